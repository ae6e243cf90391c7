/*
 * Builds the know fragment's binding: mapBindings fills a 6-slot array, with the root at index 0
 * and the container, banner, refresh layout and two lists after it, and the slots are passed in
 * that order to FragmentKnowBinding. The layout has no variables, so binding only tracks and
 * clears a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentKnowBindingImpl extends FragmentKnowBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 means fully dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        // Each value is the view's index in the bindings array.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.myBanner, 2);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.refreshKnow, 3);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.rvShanHaiList, 4);
        sViewsWithIds.put(chuanqi.youhe.qwe.R.id.rvShenHuaList, 5);
    }

    public FragmentKnowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentKnowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (stark.common.basic.view.container.StkEvent1Container) bindings[1]
                , (com.youth.banner.Banner) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[4]
                , (stark.common.basic.view.container.StkRecycleView) bindings[5]
                );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be retrieved from the view later.
        setRootTag(root);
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
            // True until executeBindings has run after the last invalidation.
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
        // No observed fields exist, so changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
