/*
 * Picks each banner page's image from its data value: 0 gives shj1, and any other value gives
 * sgsh2.
 */
package flc.ast.adapter;

import android.content.Context;

import chuanqi.youhe.qwe.R;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of two pages: 0 shows ShanHai, 1 shows ShenHua.
 */
public class MyBannerAdapter extends BannerImageAdapter<Integer> {

    public MyBannerAdapter(List<Integer> data, Context context) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data == 0 ? R.drawable.shj1 : R.drawable.sgsh2);
    }
}
