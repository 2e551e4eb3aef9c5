/*
 * Shows each BgColorItem's image in the iv view of its row, loading it through Glide with the
 * context given to the constructor.
 */
package com.velmetro.edit.ui.adapter;

import app.core.BgColorItem;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.velmetro.edit.R;

import java.util.List;

public class MaterialListAdapter extends BaseRecylerAdapter<BgColorItem> {
    private Context context;
    public MaterialListAdapter(Context context, List<BgColorItem> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Glide cancels any earlier load on the same ImageView, so a recycled row doesn't end up
        // showing a previous item's image.
        Glide.with(context).load(mDatas.get(position).getImage()).into(holder.getImageView(R.id.iv));
    }
}
