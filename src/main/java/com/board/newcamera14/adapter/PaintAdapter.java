/*
 * Shows paint items as icons in a grid, using an item's active icon over its plain icon, and marks
 * one selected item by showing the v_bg view behind it. selectPosition stores the index and
 * rebinds all rows.
 */
package com.board.newcamera14.adapter;

import app.core.PaintItem;

import android.content.Context;
import android.view.View;

import com.board.newcamera14.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PaintAdapter extends BaseRecylerAdapter<PaintItem> {
    private int selectedPosition = -1;

    public PaintAdapter(Context context, List<PaintItem> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        PaintItem paintItem = getItem(position);
        // A zero active icon id means none is set, so the plain icon is used instead.
        if (paintItem.getActiveIconResId() != 0) {
            holder.setImageResource(R.id.iv_paint, paintItem.getActiveIconResId());
        } else {
            holder.setImageResource(R.id.iv_paint, paintItem.getIconResId());
        }
        // INVISIBLE rather than GONE keeps each cell the same size whether it is selected or not.
        holder.getView(R.id.v_bg).setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
