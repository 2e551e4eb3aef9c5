/*
 * Binds a list of color ints to ColorView cells and tracks one selected index, telling each cell
 * whether it is the selected one.
 */
package com.board.newcamera14.adapter;

import android.content.Context;

import com.board.newcamera14.R;
import com.board.newcamera14.widget.ColorView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PaintColorAdapter extends BaseRecylerAdapter<Integer> {
    public PaintColorAdapter(Context context, List<Integer> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    /**
     * -1 means no color is selected, since no position equals it.
     */
    private int selectedIndex = -1;

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ColorView colorView = (ColorView) holder.getView(R.id.color_view);
        colorView.setColorState(mDatas.get(position), position == selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Only stores the index; the caller must refresh the list for the cells to redraw their
        // selected state.
        this.selectedIndex = selectedIndex;
    }
}
