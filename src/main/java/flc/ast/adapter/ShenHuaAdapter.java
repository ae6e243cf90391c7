/*
 * Lists MyCollBean items through a StkSingleSpanProvider and ShenHuaProvider, which loads each
 * image with Glide and shows the name exactly as stored, with no prefix stripping and no pinyin.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import chuanqi.youhe.qwe.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCollBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShenHuaAdapter extends StkProviderMultiAdapter<MyCollBean> {

    public ShenHuaAdapter() {
        addItemProvider(new StkSingleSpanProvider(100 * 2 + 5));
        addItemProvider(new ShenHuaProvider());
    }

    public class ShenHuaProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_shenhua;
        }

        @Override
        public int getItemViewType() {
            // Type 1 is the view type this provider serves.
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyCollBean item = (MyCollBean) o;
            Glide.with(getContext()).load(item.img).into((ImageView) baseViewHolder.getView(R.id.ivShenHuaItemImg));
            // The raw name is used, so a bracketed prefix stays visible here, unlike in
            // ShanHaiAdapter.
            baseViewHolder.setText(R.id.tvShenHuaName, item.name);
        }
    }
}
