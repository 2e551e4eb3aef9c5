/*
 * Lists ImageFile entries, each shown as a cover image in iv_title, a name in tv_name and a count
 * in tv_size. Load options are rebuilt on every bind, and the cover goes through the holder's own
 * URL loader instead of calling Glide directly.
 */
package com.selverio.sticker.adapter;

import app.core.CacheStrategy;
import app.core.ImageFile;
import app.core.ImageOptions;
import app.core.LoadPriority;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selverio.sticker.R;

import java.util.List;

public class SImageFileAdapter extends BaseRecylerAdapter<ImageFile> {
    private Context context;
    public SImageFileAdapter(Context context, List<ImageFile> list, int itemRes) {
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

        // The cover path or URL is loaded with the same base drawable as both placeholder and
        // error image, at high priority and with disk caching set to ALL.
        holder.setImageByUrlHasTag(context,R.id.iv_title,mDatas.get(position).getCover(), options);
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // Concatenating with "" turns the numeric count into a String before it reaches setText.
        holder.setText(R.id.tv_size,mDatas.get(position).getCount()+"");
    }
}
