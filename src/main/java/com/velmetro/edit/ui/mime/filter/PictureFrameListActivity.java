/*
 * Lists materials in a two-column grid whose data and title depend on the "type" extra. Type 0
 * shows ResourceCatalog.getTextStickers() titled "热门推荐". Any other value shows
 * getBorderHighlights(), and only type 1 changes the title to "更多推荐", so type 2 would show border
 * highlights under "热门推荐". A banner ad is loaded into the container, and the back button finishes
 * the activity.
 */
package com.velmetro.edit.ui.mime.filter;

import app.core.AdManager;
import app.core.ResourceCatalog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.VbpActivityPictureFrameListBinding;
import com.velmetro.edit.ui.adapter.MaterialListAdapter;

/**
 * 边框装饰列表
 */
public class PictureFrameListActivity extends WrapperBaseActivity<VbpActivityPictureFrameListBinding, BasePresenter> {
    private int type;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    @Override
    public void initView() {
        // A missing extra defaults to 0, which selects text stickers.
        type = getIntent().getIntExtra("type", 0);
        binding.includeTitle.setTitleStr("热门推荐");
        if (type == 1){
            binding.includeTitle.setTitleStr("更多推荐");
        }
        binding.rv.setLayoutManager(new GridLayoutManager(mContext,2));
        // Adds spacing between the two columns, converting 16dp to pixels for the device density.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(16), false));
        MaterialListAdapter materialListAdapter = new MaterialListAdapter(mContext,  type  == 0 ? ResourceCatalog.getTextStickers() : ResourceCatalog.getBorderHighlights(), R.layout.layout_material_list_item2);
        binding.rv.setAdapter(materialListAdapter);
        AdManager.getInstance().showBanner(this,binding.container);
    }
    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * Entry point that passes the type through the intent that initView reads.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PictureFrameListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_picture_frame_list);

    }
}
