/*
 * Builds the collection fragment's binding the same way: mapBindings fills 13 slots, with the root
 * at index 0 and 12 listed view ids after it, and each slot is cast into the FragmentCollBinding
 * constructor. The imported R is the library's, so app ids are written with their full package.
 * There are no variables or expressions, so binding only clears a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentCollBindingImpl extends FragmentCollBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, meaning all bits dirty, until invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        // The container id comes from the library resources; the app ids that follow are
        // qualified.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.llCollKind1, 2);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.ivCollKind1Img, 3);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.tvCollKind1Name, 4);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.tvCollKind1Line, 5);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.llCollKind2, 6);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.ivCollKind2Img, 7);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.tvCollKind2Name, 8);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.tvCollKind2Line, 9);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.rvShanHaiList, 10);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.rvShenHuaList, 11);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.tvCollNoData, 12);
    }

    public FragmentCollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentCollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's parameter order, not in id order; for example
        // slot 5 (tvCollKind1Line) is passed before slot 4 (tvCollKind1Name).
        super(bindingComponent, root, 0, (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
                , (stark.common.basic.view.container.StkRecycleView) bindings[10]
                , (stark.common.basic.view.container.StkRecycleView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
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
            // Reports pending work until executeBindings resets the flag.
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
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
}
