/*
 * Builds the detail screen binding by letting mapBindings fill a 13-slot array. Slot 0 holds the
 * root and slots 1 to 12 hold the views whose ids are listed in sViewsWithIds. Each slot is cast
 * and passed to the base constructor. The layout has no variables or expressions, so a rebind only
 * clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import chuanqi.youhe.qwe.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityHomeDetailsBindingImpl extends ActivityHomeDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        // The value for each id is its index in the bindings array; index 0 is kept for the root
        // layout.
        sViewsWithIds.put(R.id.ivHomeDetailsImg, 1);
        sViewsWithIds.put(R.id.ivHomeDetailsBack, 2);
        sViewsWithIds.put(R.id.llHomeDetailsOpen, 3);
        sViewsWithIds.put(R.id.llHomeDetailsView, 4);
        sViewsWithIds.put(R.id.tvHomeDetailsName, 5);
        sViewsWithIds.put(R.id.tvHomeDetailsPinYin, 6);
        sViewsWithIds.put(R.id.tvHomeDetailsDownload, 7);
        sViewsWithIds.put(stark.common.api.R.id.container, 8);
        sViewsWithIds.put(R.id.tvHomeDetailsDesc, 9);
        sViewsWithIds.put(R.id.llHomeDetailsColl, 10);
        sViewsWithIds.put(R.id.ivHomeDetailsColl, 11);
        sViewsWithIds.put(R.id.tvHomeDetailsShare, 12);
    }

    public ActivityHomeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the 12 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityHomeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are bound; for example slot 8, the
        // container id, becomes eventContainer.
        super(bindingComponent, root, 0, (stark.common.basic.view.container.StkEvent1Container) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[1]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (stark.common.basic.view.AdaptionSizeTextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to rebind, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to copy into views; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
