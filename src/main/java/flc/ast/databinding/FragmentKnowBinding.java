package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Typed references for fragment_know. It shares the rvShanHaiList and rvShenHuaList ids with the
 * collection fragment.
 */
public abstract class FragmentKnowBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final Banner banner;
    /**
     * A SmartRefreshLayout wraps the lists for pull-to-refresh and load-more.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView rvShanHaiList;
    @NonNull
    public final StkRecycleView rvShenHuaList;

    /**
     * The parameter order must match the slot casts in FragmentKnowBindingImpl.
     */
    public FragmentKnowBinding(Object obj, View view, int i, StkEvent1Container stkEvent1Container, Banner banner, SmartRefreshLayout smartRefreshLayout, StkRecycleView stkRecycleView, StkRecycleView stkRecycleView2) {
        super(obj, view, i);
        this.container = stkEvent1Container;
        this.banner = banner;
        this.refreshLayout = smartRefreshLayout;
        this.rvShanHaiList = stkRecycleView;
        this.rvShenHuaList = stkRecycleView2;
    }
}
