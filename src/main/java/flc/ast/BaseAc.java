/*
 * Gives each subclass a bound content view and a shared progress dialog. onCreate(Bundle) asks the
 * subclass's onCreate() for a layout id and binds it with DataBindingUtil. It then calls
 * initView() before initData(), so both can already use mDataBinding and mContext. Clicks from
 * views that use this activity as their listener reach onClickCallback, which does nothing unless
 * it is overridden.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's activities: binds the layout that onCreate() names and hands clicks to
 * onClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog dialog;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected void onClickCallback(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void showDialog(String text) {
        dismissDialog();
        // The dialog has no title, spins without a set end and cannot be cancelled by the user.
        // Dismissing first keeps at most one dialog tracked.
        dialog = ProgressDialog.show(this, null, text, true, false);
    }

    public void dismissDialog() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
