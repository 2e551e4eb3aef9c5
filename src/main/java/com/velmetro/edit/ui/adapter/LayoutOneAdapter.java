/*
 * Shows a list of BgColorItem images and highlights one row by index. convert draws each item's
 * image resource and gives only the row at selectedIndex the blue outline background. setSe
 * changes the index and redraws every row, so the old row and the new row both update.
 */
package com.velmetro.edit.ui.adapter;

import app.core.BgColorItem;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.velmetro.edit.R;

import java.util.List;

public class LayoutOneAdapter extends BaseRecylerAdapter<BgColorItem> {
    /**
     * Index of the highlighted row. It starts at 0, so the first item is marked before any choice,
     * and a value outside the list marks no row.
     */
    private int selectedIndex = 0;
    public LayoutOneAdapter(Context context, List<BgColorItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_layout, mDatas.get(position).getImage());
        if (selectedIndex == position) {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.vbp_shape_blue_line);
        } else {
            // Clearing the background is needed because a recycled view may still carry the
            // outline from a row that was selected earlier.
            holder.getView(R.id.con_layout).setBackground(null);
        }
    }

    public int getSe() {
        return selectedIndex;
    }

    public void setSe(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
