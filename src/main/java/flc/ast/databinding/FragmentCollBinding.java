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

    public FragmentCollBinding(Object obj, View view, int i, StkEvent1Container stkEvent1Container, ImageView imageView, ImageView imageView2, StkLinearLayout stkLinearLayout, StkLinearLayout stkLinearLayout2, StkRecycleView stkRecycleView, StkRecycleView stkRecycleView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.container = stkEvent1Container;
        this.ivCollKind1 = imageView;
        this.ivCollKind2 = imageView2;
        this.llCollKind1 = stkLinearLayout;
        this.llCollKind2 = stkLinearLayout2;
        this.rvShanHaiList = stkRecycleView;
        this.rvShenHuaList = stkRecycleView2;
        this.vCollKind1Line = textView;
        this.tvCollKind1 = textView2;
        this.vCollKind2Line = textView3;
        this.tvCollKind2 = textView4;
        this.tvNoData = textView5;
    }
}
