/*
 * Base binding for the know fragment: final references to its event container, banner, refresh
 * layout and two recycler lists. They are set once by FragmentKnowBindingImpl, which passes the
 * views it found in that order.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentKnowBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final Banner banner;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView rvShanHaiList;
    @NonNull
    public final StkRecycleView rvShenHuaList;

    /**
     * The Impl passes views in exactly this parameter order.
     */
    public FragmentKnowBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container container, Banner banner, SmartRefreshLayout refreshLayout, StkRecycleView rvShanHaiList, StkRecycleView rvShenHuaList) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.rvShanHaiList = rvShanHaiList;
        this.rvShenHuaList = rvShenHuaList;
    }
}
