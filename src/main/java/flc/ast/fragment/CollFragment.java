/*
 * Shows the user's saved collection in two tabs, reading one JSON list stored in shared
 * preferences under "COLLECT_DATA" and splitting it by each bean's isShenHua flag. The isKind
 * field picks the tab. Clicking a tab header restyles both headers through clearView, flips isKind
 * and reloads through getData, which fills either the two-column grid or the vertical list, or
 * shows the empty message. onResume reloads as well, so changes saved elsewhere appear on return.
 * Tapping an item hands it to HomeDetailsActivity through that activity's static fields.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuanqi.youhe.qwe.R;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.adapter.ShanHaiAdapter;
import flc.ast.adapter.ShenHuaAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.FragmentCollBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class CollFragment extends BaseNoModelFragment<FragmentCollBinding> {

    private ShanHaiAdapter shanHaiAdapter;
    private ShenHuaAdapter shenHuaAdapter;
    /**
     * Reused buffer: getData clears it and refills it with the current tab's entries before
     * passing it to that tab's adapter.
     */
    private List<MyCollBean> listShow = new ArrayList<>();
    // false: ShanHai collection tab, true: ShenHua collection tab
    private boolean isKind = false;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.llCollKind1.setOnClickListener(this);
        mDataBinding.llCollKind2.setOnClickListener(this);
        // ShanHai entries show in a two-column grid and ShenHua entries in a vertical list; both
        // adapters report taps to this fragment's onItemClickCallback.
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

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because getData fills both adapters only with MyCollBean items.
        MyCollBean myCollBean = (MyCollBean) adapter.getItem(position);
        gotoDetails(myCollBean);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_coll;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llCollKind1:
                // Clicking the tab that is already selected returns at once, so there is no
                // restyle or reload.
                if (!isKind) {
                    return;
                }
                // clearView must run before the chosen header is highlighted: it resets both
                // headers and hides both lists, so calling it afterwards would undo the highlight.
                clearView();
                isKind = false;
                mDataBinding.ivCollKind1.setImageResource(R.drawable.shj1);
                mDataBinding.tvCollKind1.setTextColor(Color.parseColor("#6D4A28"));
                mDataBinding.tvCollKind1.setTextSize(18);
                mDataBinding.vCollKind1Line.setBackgroundColor(Color.parseColor("#6D4A28"));
                mDataBinding.rvShanHaiList.setVisibility(View.VISIBLE);
                // getData filters on isKind, so it runs only after the flag has been switched.
                getData();
                break;
            case R.id.llCollKind2:
                if (isKind) {
                    return;
                }
                clearView();
                isKind = true;
                mDataBinding.ivCollKind2.setImageResource(R.drawable.sgsh2);
                mDataBinding.tvCollKind2.setTextColor(Color.parseColor("#6D4A28"));
                mDataBinding.tvCollKind2.setTextSize(18);
                mDataBinding.vCollKind2Line.setBackgroundColor(Color.parseColor("#6D4A28"));
                mDataBinding.rvShenHuaList.setVisibility(View.VISIBLE);
                getData();
                break;
        }
    }

    private void getData() {
        listShow.clear();
        // A missing key yields the empty default, which skips parsing and leaves listShow empty,
        // so the no-data message is shown.
        String result = SPUtil.getString(mContext, "COLLECT_DATA", "");
        if (!TextUtils.isEmpty(result)) {
            List<MyCollBean> dataList = GsonUtils.fromJson(result, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (dataList != null && dataList.size() > 0) {
                for (MyCollBean myCollBean : dataList) {
                    // For example, stored entries A (isShenHua true) and B (false) with isKind
                    // false leave listShow holding only B.
                    if (myCollBean.isShenHua == isKind) {
                        listShow.add(myCollBean);
                    }
                }
            }
        }
        // Each branch toggles only its own list together with the shared tvNoData view; on an
        // empty result the adapter keeps its old items, but its list is hidden.
        if (isKind) {
            if (listShow.size() > 0) {
                shenHuaAdapter.setList(listShow);
                mDataBinding.rvShenHuaList.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
            } else {
                mDataBinding.rvShenHuaList.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (listShow.size() > 0) {
                shanHaiAdapter.setList(listShow);
                mDataBinding.rvShanHaiList.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
            } else {
                mDataBinding.rvShanHaiList.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Puts both headers in the unselected style: text size 15 instead of 18, and the highlight
     * colour string with an alpha prefix added, so the text and underline look faded.
     */
    private void clearView() {
        mDataBinding.ivCollKind1.setImageResource(R.drawable.shj11);
        mDataBinding.ivCollKind2.setImageResource(R.drawable.sgsh22);
        mDataBinding.tvCollKind1.setTextColor(Color.parseColor("#506D4A28"));
        mDataBinding.tvCollKind2.setTextColor(Color.parseColor("#506D4A28"));
        mDataBinding.tvCollKind1.setTextSize(15);
        mDataBinding.tvCollKind2.setTextSize(15);
        mDataBinding.vCollKind1Line.setBackgroundColor(Color.parseColor("#506D4A28"));
        mDataBinding.vCollKind2Line.setBackgroundColor(Color.parseColor("#506D4A28"));
        mDataBinding.rvShanHaiList.setVisibility(View.GONE);
        mDataBinding.rvShenHuaList.setVisibility(View.GONE);
    }

    private void gotoDetails(MyCollBean myBean) {
        // The static fields are set before startActivity so the detail screen can read them.
        // isShenHua mirrors the current tab, which matches the flag of every item shown in it.
        HomeDetailsActivity.isKnow = true;
        HomeDetailsActivity.isShenHua = isKind;
        HomeDetailsActivity.myBean = myBean;
        startActivity(HomeDetailsActivity.class);
    }

    @Override
    public void onResume() {
        // The list is reloaded on every resume, so items added or removed on the detail screen are
        // reflected.
        super.onResume();
        getData();
    }
}
