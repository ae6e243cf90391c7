/*
 * Lists MyCollBean items through two item providers: a StkSingleSpanProvider and ShanHaiProvider.
 * ShanHaiProvider loads each item's image with Glide and shows its name, with the bracketed prefix
 * removed, followed by its pinyin in parentheses.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import chuanqi.youhe.qwe.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCollBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShanHaiAdapter extends StkProviderMultiAdapter<MyCollBean> {

    public ShanHaiAdapter() {
        addItemProvider(new StkSingleSpanProvider(105 * 2 + 25));
        addItemProvider(new ShanHaiProvider());
    }

    public class ShanHaiProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_shanhai;
        }

        @Override
        public int getItemViewType() {
            // Type 1 is the view type this provider serves.
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyCollBean item = (MyCollBean) o;
            Glide.with(getContext()).load(item.img).into((ImageView) baseViewHolder.getView(R.id.ivShanHaiItemImg));
            // An item named "【A】B" with pinYin "b" is shown as "B (b)".
            baseViewHolder.setText(R.id.tvShanHaiItemName, getName(item.name) + " (" + item.pinYin + ")");
        }
    }

    // Drops the bracketed prefix that ends with "】"
    private String getName(String name) {
        // Same rule as the detail screen: null, empty or names without "】" pass through unchanged,
        // and "【A】B" becomes "B".
        if (TextUtils.isEmpty(name) || !name.contains("】")) return name;
        String[] names = name.split("】");
        return names[1];
    }
}
