/*
 * Shows images that ship inside the app's assets, where each list entry is a path relative to the
 * assets folder. Each time a row is bound, convert builds load options and hands the asset URL to
 * Glide, which loads the image into iv_icon. The placeholder and the error image are the same base
 * drawable, so a missing asset looks the same as one still loading.
 */
package com.selverio.sticker.adapter;

import app.core.CacheStrategy;
import app.core.ImageOptions;
import app.core.LoadPriority;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selverio.sticker.R;

import java.util.List;

public class SIconSeAdapter extends BaseRecylerAdapter<String> {
    private Context context;
    public SIconSeAdapter(Context context, List<String> list, int itemRes) {
        super(context, list, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ImageOptions options = new ImageOptions().asBase()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(LoadPriority.HIGH)
                .diskCacheStrategy(CacheStrategy.ALL);
        Glide.with(context)
                .load("file:///android_asset/"+mDatas.get(position))
                .apply(options)
                .into(holder.getImageView(R.id.iv_icon));

    }
}
