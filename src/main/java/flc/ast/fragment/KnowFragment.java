/*
 * Browses two remote resource lists, a ShanHai grid and a ShenHua vertical list, chosen by swiping
 * a two-page banner. Selecting a banner page sets isKind and selUrl and resets page to 1. getData
 * then asks StkResApi for that page, converts the results into MyCollBean and either replaces or
 * extends the matching adapter's data. Pull-to-refresh and load-more drive the page counter. The
 * resets counters let late responses be dropped once a newer page-1 request has been made for the
 * same list.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuanqi.youhe.qwe.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.adapter.ShanHaiAdapter;
import flc.ast.adapter.ShenHuaAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.FragmentKnowBinding;
import flc.ast.utils.MyStkResMovieExtra;

import i3.a_2;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class KnowFragment extends BaseNoModelFragment<FragmentKnowBinding> {

    private ShanHaiAdapter shanHaiAdapter;
    private ShenHuaAdapter shenHuaAdapter;
    /**
     * Delay in milliseconds passed to the finish calls, so the refresh indicators close after this
     * delay instead of when the response arrives.
     */
    private int refreshTime = 200;
    /**
     * One-based page number shared by both lists; it returns to 1 on pull-to-refresh and on every
     * banner page change.
     */
    private int page = 1;
    /**
     * Page-1 requests asked so far for each list (ShanHai, ShenHua).
     */
    private final int[] resets = new int[2];
    /**
     * Endpoint that getData reads at request time, so it must be set before each request.
     */
    private String selUrl = "";
    // false: ShanHai list, true: ShenHua list
    private boolean isKind = false;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.rvShanHaiList.setLayoutManager(new GridLayoutManager(mContext, 2));
        shanHaiAdapter = new ShanHaiAdapter();
        mDataBinding.rvShanHaiList.setAdapter(shanHaiAdapter);
        shanHaiAdapter.setOnItemClickListener(this);
        mDataBinding.rvShenHuaList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        shenHuaAdapter = new ShenHuaAdapter();
        mDataBinding.rvShenHuaList.setAdapter(shenHuaAdapter);
        shenHuaAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getBanner();
        // Set before the first getData because that call reads it.
        selUrl = "http://api.tagres.example/api/tag/getTagResourceList/tncw4SjQ9DD";
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the returned items are appended
                // when the callback arrives.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which bumps this list's reset counter and replaces
                // the adapter's data.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyCollBean myCollBean = (MyCollBean) adapter.getItem(position);
        gotoDetails(myCollBean);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_know;
    }

    private void getData() {
        // Requests four items per page. The callback fires later, so the list and page are taken
        // now, when it is asked for; a tab switch in between cannot put results in the other list.
        final boolean isKind = this.isKind;
        final int page = this.page;
        final int list = isKind ? 1 : 0;
        // Example: ShanHai page 1 raises resets[0] to 1, so reset is 1. Load-more for page 2 also
        // captures 1. A pull-to-refresh before page 2 answers raises resets[0] to 2. Page 2's
        // callback then sees 1 != 2 and is dropped, so a stale page cannot land after the fresh
        // first page.
        final int reset = page == 1 ? ++resets[list] : resets[list];
        // Four items are requested per page. Passing MyStkResMovieExtra.class is what makes the
        // cast of each item's extra data below hold.
        StkResApi.getTagResourceListWithExtraData(null, selUrl, StkResApi.createParamMap(page, 4), true, MyStkResMovieExtra.class, new a_2() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkResBeanExtraData> mData = (List<StkResBeanExtraData>) obj;
                // A failed or empty response, or one asked for before a later page 1 of its list,
                // leaves the current list as it was.
                if (success && mData != null && reset == resets[list]) {
                    List<MyCollBean> mCData = new ArrayList<>();
                    for (StkResBeanExtraData myBean : mData) {
                        // Each result becomes a MyCollBean built from its URL, thumbnail, name,
                        // the pinyin from its extra data and its description.
                        mCData.add(new MyCollBean(myBean.getUrl(), myBean.getThumbUrl(), myBean.getName(), ((MyStkResMovieExtra) myBean.getExtraData()).getPinyin(), myBean.getDesc(), false));
                    }
                    if (isKind) {
                        // The first page replaces the adapter's list, and later pages are appended
                        // to it.
                        if (page == 1) {
                            shenHuaAdapter.setList(mCData);
                        } else {
                            shenHuaAdapter.addData(mCData);
                        }
                    } else {
                        if (page == 1) {
                            shanHaiAdapter.setList(mCData);
                        } else {
                            shanHaiAdapter.addData(mCData);
                        }
                    }
                }
            }
        });
    }

    private void getBanner() {
        // Two entries, one for each banner page; onPageSelected maps position 0 to ShanHai and
        // position 1 to ShenHua.
        List<Integer> bannerData = new ArrayList<>();
        bannerData.add(0);
        bannerData.add(1);
        MyBannerAdapter bannerAdapter = new MyBannerAdapter(bannerData, mContext);
        mDataBinding.banner.setAdapter(bannerAdapter);
        mDataBinding.banner.setBannerGalleryEffect(0, 20, 20, 1.0f);
        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        isKind = false;
                        selUrl = "http://api.tagres.example/api/tag/getTagResourceList/tncw4SjQ9DD";
                        mDataBinding.rvShanHaiList.setVisibility(View.VISIBLE);
                        mDataBinding.rvShenHuaList.setVisibility(View.GONE);
                        break;
                    case 1:
                        isKind = true;
                        selUrl = "http://api.tagres.example/api/tag/getTagResourceList/EYAIfDNeBFa";
                        mDataBinding.rvShanHaiList.setVisibility(View.GONE);
                        mDataBinding.rvShenHuaList.setVisibility(View.VISIBLE);
                        break;
                }
                // The page is reset after either case so that the newly chosen list loads from its
                // first page.
                page = 1;
                getData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Auto-looping is off, so the page, and with it the shown list, changes only when the user
        // swipes.
        mDataBinding.banner.isAutoLoop(false);
    }

    private void gotoDetails(MyCollBean myBean) {
        // The static fields are set before startActivity so the detail screen can read them.
        // isShenHua takes the banner's current tab.
        HomeDetailsActivity.isKnow = true;
        HomeDetailsActivity.isShenHua = isKind;
        HomeDetailsActivity.myBean = myBean;
        startActivity(HomeDetailsActivity.class);
    }
}
