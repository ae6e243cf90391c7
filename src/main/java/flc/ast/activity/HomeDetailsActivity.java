/*
 * Shows one MyCollBean taken from the static myBean, with its image, name, pinyin and description,
 * and offers download, share, an expand toggle and add or remove from a collection. The collection
 * is a JSON list of MyCollBean stored through SPUtil under the key "COLLECT_DATA". isColl() reads
 * that list to set the icon and flag, addColl appends to it and cancelColl removes from it, always
 * matching entries by image URL. Callers set myBean, isKnow and isShenHua before launching,
 * because initData and onClickCallback do nothing while myBean is null.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import chuanqi.youhe.qwe.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.bean.MyCollBean;
import flc.ast.databinding.ActivityHomeDetailsBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class HomeDetailsActivity extends BaseAc<ActivityHomeDetailsBinding> {

    /**
     * Static, so it is shared by every instance and stays set after the activity closes; a new
     * launch shows whatever was assigned last.
     */
    public static MyCollBean myBean;
    private boolean isOpen = false;
    /**
     * Cached result of the last collection check; onClickCallback chooses add or cancel from this
     * flag, not from a fresh read of storage.
     */
    private boolean isColl = false;
    /**
     * When false, initData hides the collect button, so the collection cannot be changed from this
     * screen.
     */
    public static boolean isKnow = false;
    /**
     * Stamped onto myBean by addColl, so the saved entry records which list it came from.
     */
    public static boolean isShenHua = false;

    @Override
    public int onCreate() {
        return R.layout.activity_home_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.downloadText.setOnClickListener(this);
        mDataBinding.shareText.setOnClickListener(this);
        mDataBinding.openLayout.setOnClickListener(this);
        mDataBinding.collLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a bean no view is filled, and the layout keeps its default content.
        if (myBean == null) return;
        Glide.with(this).load(myBean.img).into(mDataBinding.imageView);
        // For a name such as "【A】B" only "B" is shown.
        mDataBinding.nameText.setText(getName(myBean.name));
        mDataBinding.pinYinText.setText("「" + myBean.pinYin + "」");
        mDataBinding.descText.setText(myBean.desc);
        mDataBinding.collLayout.setVisibility(isKnow ? View.VISIBLE : View.GONE);
        // Runs last so the icon reflects the stored collection each time data is loaded.
        isColl();
    }

    @Override
    public void onClickCallback(View v) {
        if (myBean == null) return;
        switch (v.getId()) {
            // These ids are the download, share, open and collect views bound in initView.
            case R.id.tvHomeDetailsDownload:
                downloadImg(myBean.img);
                break;
            case R.id.tvHomeDetailsShare:
                shareImg(myBean.getImg());
                break;
            case R.id.llHomeDetailsOpen:
                // Each tap flips the flag and shows or hides the extra panel to match.
                isOpen = !isOpen;
                mDataBinding.viewLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                break;
            case R.id.llHomeDetailsColl:
                if (isColl) {
                    cancelColl();
                } else {
                    addColl();
                }
                break;
            default:
                break;
        }
    }

    private void downloadImg(String url) {
        // The dialog stays up until the download's onComplete or onFail dismisses it.
        showDialog(getString(R.string.download_ing));
        Downloader.newTask(mContext)
            .url(url)
            .saveToPublic(true)
            .fileName(System.currentTimeMillis() + ".png")
            .start(new Downloader.ICallback() {
                @Override
                public void onStart(int taskId) {

                }

                @Override
                public void onProgress(long downloadBytes, long totalBytes, int progress) {

                }

                @Override
                public void onComplete(@NonNull Uri uri) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.download_suc);
                }

                @Override
                public void onFail(FailCause cause) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.download_def);
                }
            });
    }

    private void isColl() {
        // Resets to "not collected" first, so missing or empty stored data leaves the shoucang1
        // icon.
        isColl = false;
        mDataBinding.collIcon.setImageResource(R.drawable.shoucang1);
        String collectData = SPUtil.getString(mContext, "COLLECT_DATA", "");
        if (!TextUtils.isEmpty(collectData)) {
            // The TypeToken keeps the generic element type, so Gson can build MyCollBean objects
            // instead of raw maps.
            Type type = new TypeToken<List<MyCollBean>>() {}.getType();
            List<MyCollBean> srcList = GsonUtils.fromJson(collectData, type);
            if (srcList != null && srcList.size() > 0) {
                // The loop does not stop at the first match; duplicates only set the same flag
                // again.
                for (MyCollBean myCollBean : srcList) {
                    if (myCollBean.getImg().equals(myBean.getImg())) {
                        isColl = true;
                        mDataBinding.collIcon.setImageResource(R.drawable.shoucang2);
                    }
                }
            }
        }
    }

    // Drops the bracketed prefix that ends with "】"
    private String getName(String name) {
        if (TextUtils.isEmpty(name) || !name.contains("】")) return name;
        // For "【A】B" the split gives ["【A", "B"], so index 1 is "B"; with a second "】" only the
        // text between the first and second one is kept.
        String[] names = name.split("】");
        return names[1];
    }

    /**
     * Appends without checking for an existing entry; onClickCallback calls it only while isColl
     * is false.
     */
    private void addColl() {
        showDialog(getString(R.string.add_coll_ing));
        List<MyCollBean> srcBeanList = new ArrayList<>();
        // Sets the flag on the shared static bean itself before it is serialized.
        myBean.isShenHua = isShenHua;
        srcBeanList.add(myBean);
        String collectData = SPUtil.getString(mContext, "COLLECT_DATA", "");
        String toColl;
        if (!TextUtils.isEmpty(collectData)) {
            Type type = new TypeToken<List<MyCollBean>>() {}.getType();
            List<MyCollBean> collectList = GsonUtils.fromJson(collectData, type);
            // A stored list that parses to null or empty is replaced by the single new entry.
            if (collectList != null && collectList.size() > 0) {
                collectList.addAll(srcBeanList);
                toColl = GsonUtils.toJson(collectList);
            } else {
                toColl = GsonUtils.toJson(srcBeanList);
            }
        } else {
            toColl = GsonUtils.toJson(srcBeanList);
        }
        // Storage is written at once; only the icon and flag wait for the delay below.
        SPUtil.putString(mContext, "COLLECT_DATA", toColl);

        // The delay keeps the progress dialog on screen for 500 ms before the icon switches to
        // shoucang2.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                isColl = true;
                mDataBinding.collIcon.setImageResource(R.drawable.shoucang2);
            }
        }, 500);
    }

    private void cancelColl() {
        showDialog(getString(R.string.cancel_coll_ing));
        String collectData = SPUtil.getString(mContext, "COLLECT_DATA", "");
        if (!TextUtils.isEmpty(collectData)) {
            Type type = new TypeToken<List<MyCollBean>>() {}.getType();
            List<MyCollBean> srcList = GsonUtils.fromJson(collectData, type);
            if (srcList != null && srcList.size() > 0) {
                // Walks from the end, so a removal shifts no entry that is still to be checked.
                for (int i = srcList.size() - 1; i >= 0; i--) {
                    if (srcList.get(i).getImg().equals(myBean.getImg())) {
                        srcList.remove(i);
                    }
                }
                // An emptied list is saved as an empty JSON array, which isColl and addColl then
                // treat like no data.
                String toColl = GsonUtils.toJson(srcList);
                SPUtil.putString(mContext, "COLLECT_DATA", toColl);
            }
        }
        // The icon and flag reset even when nothing was stored or removed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                isColl = false;
                mDataBinding.collIcon.setImageResource(R.drawable.shoucang1);
            }
        }, 500);
    }

    /**
     * Shares the image URL as plain text through the system chooser, not the image file.
     */
    private void shareImg(String url) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
