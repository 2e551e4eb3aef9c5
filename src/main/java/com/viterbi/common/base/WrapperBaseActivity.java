package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * A BaseActivity whose layout sits under a title bar: back image, title, and a right image (with
 * its word) and a right title that stay hidden until shown. The bar is made on first use
 * (initToolBar or any of its getters), so screens with their own title bar get none of it.
 */
public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P> extends BaseActivity<VB, P> {
    private View toolBar;

    @Override
    public void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.activity_wrapper_base);
        ViewGroup content = findViewById(R.id.fl_wrapper_content);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        getTopicTitle().setText(title);
    }

    public void setToolBarBg(Drawable background) {
        getToolBar().setBackground(background);
    }

    public View getToolBar() {
        if (toolBar == null) {
            toolBar = ((ViewStub) findViewById(R.id.vs_wrapper_title_bar)).inflate();
            toolBar.findViewById(R.id.iv_title_right).setVisibility(View.GONE);
            toolBar.findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        }
        return toolBar;
    }

    public TextView getTopicTitle() {
        return getToolBar().findViewById(R.id.tv_title);
    }

    public ImageView getImageViewLeft() {
        return getToolBar().findViewById(R.id.iv_title_back);
    }

    public ImageView getRightImageRight() {
        return getToolBar().findViewById(R.id.iv_title_right);
    }

    public TextView getRightTitle() {
        return getToolBar().findViewById(R.id.tv_title_right);
    }

    public void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
        getToolBar().findViewById(R.id.tv_title_right_word).setVisibility(View.VISIBLE);
    }

    public void showRightTitle() {
        getRightTitle().setVisibility(View.VISIBLE);
    }

    public void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this);
    }

    public void setRightTitleOnClickListener() {
        getRightTitle().setOnClickListener(this);
    }
}
