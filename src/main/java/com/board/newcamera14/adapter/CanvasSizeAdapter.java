/*
 * Binds each SizePreset in the list to a row layout, showing its icon, label and dimension text
 * side by side so a canvas size can be picked.
 */
package com.board.newcamera14.adapter;

import app.core.SizePreset;

import android.content.Context;

import com.board.newcamera14.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CanvasSizeAdapter extends BaseRecylerAdapter<SizePreset> {
    public CanvasSizeAdapter(Context context, List<SizePreset> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // All three views of a row read from the same preset at this position.
        holder.setImageResource(R.id.iv,mDatas.get(position).getIconResId());
        holder.setText(R.id.tv_name,mDatas.get(position).getLabel());
        holder.setText(R.id.tv_size,mDatas.get(position).getDimensionText());

    }

    public void selectPosition(int position) {

    }
}
