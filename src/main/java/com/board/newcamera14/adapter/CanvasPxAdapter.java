/*
 * Shows a list of strings in a recycler list by putting each string into the tv_name text view of
 * the given row layout.
 */
package com.board.newcamera14.adapter;

import android.content.Context;

import com.board.newcamera14.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CanvasPxAdapter extends BaseRecylerAdapter<String> {

    public CanvasPxAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The position indexes straight into mDatas, so row n shows the nth string of the list.
        holder.setText(R.id.tv_name,mDatas.get(position));
    }

    public void selectPosition(int position) {

    }
}
