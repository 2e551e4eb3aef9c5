package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * A BaseActivity whose layout sits under a title bar: back image, title, and a right image and a
 * right title that stay hidden until shown. The bar itself stays hidden until initToolBar, so
 * screens with their own title bar show none of it.
 */
public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P> extends BaseActivity<VB, P> {
    private View toolBar;

    @Override
    public void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.activity_wrapper_base);
        toolBar = findViewById(R.id.wrapper_title_bar);
        toolBar.setVisibility(View.GONE);
        getRightImageRight().setVisibility(View.GONE);
        getImageViewLeft().setOnClickListener(v -> finish());
        ViewGroup content = findViewById(R.id.fl_wrapper_content);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        toolBar.setVisibility(View.VISIBLE);
        getTopicTitle().setText(title);
    }

    public void setToolBarBg(Drawable background) {
        toolBar.setBackground(background);
    }

    public View getToolBar() {
        return toolBar;
    }

    public TextView getTopicTitle() {
        return toolBar.findViewById(R.id.tv_title);
    }

    public ImageView getImageViewLeft() {
        return toolBar.findViewById(R.id.iv_title_back);
    }

    public ImageView getRightImageRight() {
        return toolBar.findViewById(R.id.iv_title_right);
    }

    public TextView getRightTitle() {
        return toolBar.findViewById(R.id.tv_title_right);
    }

    public void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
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
