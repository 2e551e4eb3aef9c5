/*
 * Binds each BgColorItem's image resource to the iv_layout view of its row, with no selection or
 * click handling, so the rows only mirror the list passed to the constructor.
 */
package com.velmetro.edit.ui.adapter;

import app.core.BgColorItem;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.velmetro.edit.R;

import java.util.List;

public class PuzzleBgAdapter extends BaseRecylerAdapter<BgColorItem> {
    public PuzzleBgAdapter(Context context, List<BgColorItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_layout, mDatas.get(position).getImage());
    }
}
