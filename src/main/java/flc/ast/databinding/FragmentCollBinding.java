/*
 * Holds one collection page's views as final fields, set once by the constructor from views that
 * the concrete subclass finds. Nothing in this class binds data or observes it, and the views are
 * only passed through to ViewDataBinding's state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Typed view references for fragment_coll. The parameter order must match the slot casts in
 * FragmentCollBindingImpl.
 */
public abstract class FragmentCollBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivCollKind1;
    @NonNull
    public final ImageView ivCollKind2;
    @NonNull
    public final StkLinearLayout llCollKind1;
    @NonNull
    public final StkLinearLayout llCollKind2;
    @NonNull
    public final StkRecycleView rvShanHaiList;
    @NonNull
    public final StkRecycleView rvShenHuaList;
    @NonNull
    public final TextView vCollKind1Line;
    @NonNull
    public final TextView tvCollKind1;
    @NonNull
    public final TextView vCollKind2Line;
    @NonNull
    public final TextView tvCollKind2;
    @NonNull
    public final TextView tvNoData;

    public FragmentCollBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container container, ImageView ivCollKind1, ImageView ivCollKind2, StkLinearLayout llCollKind1, StkLinearLayout llCollKind2, StkRecycleView rvShanHaiList, StkRecycleView rvShenHuaList, TextView vCollKind1Line, TextView tvCollKind1, TextView vCollKind2Line, TextView tvCollKind2, TextView tvNoData) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivCollKind1 = ivCollKind1;
        this.ivCollKind2 = ivCollKind2;
        this.llCollKind1 = llCollKind1;
        this.llCollKind2 = llCollKind2;
        this.rvShanHaiList = rvShanHaiList;
        this.rvShenHuaList = rvShenHuaList;
        this.vCollKind1Line = vCollKind1Line;
        this.tvCollKind1 = tvCollKind1;
        this.vCollKind2Line = vCollKind2Line;
        this.tvCollKind2 = tvCollKind2;
        this.tvNoData = tvNoData;
    }
}
