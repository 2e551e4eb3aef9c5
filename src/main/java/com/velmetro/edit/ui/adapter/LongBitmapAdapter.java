/*
 * Lists images from string sources, each in a RoundImageView with a shared corner radius, and
 * sizes a spacer view after each image. Callers set the radius and spacer size through setRadius,
 * setHeight or setV. The first two redraw at once, while setV only stores its three values, which
 * take effect at the next bind.
 */
package com.velmetro.edit.ui.adapter;

import app.core.CacheStrategy;
import app.core.ImageOptions;
import app.core.BitmapDecodeFormat;
import app.core.LoadPriority;

import android.content.Context;
import android.widget.LinearLayout;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selverio.sticker.widget.view.RoundImageView;
import com.velmetro.edit.R;

import java.util.List;

public class LongBitmapAdapter extends BaseRecylerAdapter<String> {
    private Context context;
    /**
     * Spacer size in pixels, applied to the spacer's height or to its width depending on isV; it
     * stays 0 until set.
     */
    private int height = 0;
    private int radius = 1;
    private boolean isV = true;
    public LongBitmapAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        ((RoundImageView) holder.getView(R.id.iv_read)).setRadius(radius);
        // The options are rebuilt on every bind: center-crop, the base error drawable as both
        // placeholder and failure image, high priority, no fade, RGB_565 decoding and full disk
        // caching.
        ImageOptions requestOptions = new ImageOptions().centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(LoadPriority.HIGH)
                .dontAnimate()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .format(BitmapDecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(CacheStrategy.ALL);

        holder.setImageByUrlHasTag(context, R.id.iv_read, mDatas.get(position), requestOptions);

        // The cast requires the view_height spacer to sit inside a LinearLayout, because any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getView(R.id.view_height).getLayoutParams();
        if (isV) {
            layoutParams.height = height;
        } else {
            // When isV is false only the width is set, so the height keeps whatever the layout
            // gave it.
            layoutParams.width = height;
        }

        holder.getView(R.id.view_height).setLayoutParams(layoutParams);
    }

    public void setHeight(int height) {
        this.height = height;
        notifyDataSetChanged();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        notifyDataSetChanged();
    }

    public void setV(boolean isV, int height, int radius) {
        this.height = height;
        this.radius = radius;
        // There is no notifyDataSetChanged here, so the caller must refresh the list after setV
        // before visible rows change.
        this.isV = isV;
    }
}
