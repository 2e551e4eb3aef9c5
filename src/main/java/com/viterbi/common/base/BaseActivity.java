/*
 * Routes clicks from views that use the activity as their listener to onClickCallback, and offers
 * navigation helpers that start activities from this one. A single non-cancelable loading dialog
 * holding a ProgressBar is created on first show, reused after that, and dismissed in onDestroy.
 * mContext is this activity from onCreate on.
 */
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data-binding screens. A subclass calls setDataBindingLayout from onCreate; the
 * layout becomes the content, then initView and bindEvent run.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, P> extends AppCompatActivity implements View.OnClickListener {
    protected VB binding;
    protected AppCompatActivity mContext;
    protected P presenter;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * binding stays null until this call, and initView and bindEvent run only here, so a screen
     * that never calls it gets neither.
     */
    public void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Made once and reused, so repeated show calls do not stack several dialogs.
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        // Skipped while the activity is finishing, and a dialog already showing is left as it is.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the activity's window goes away.
        hideLoadingDialog();
        super.onDestroy();
    }
}
