/*
 * Binds a list of ARGB color ints to swatch rows. Each ColorView gets its color and whether its
 * position equals the selected index; the owner updates that index on click and then refreshes the
 * list.
 */
package com.velmetro.edit.ui.mime.image.adapter;

import android.content.Context;

import com.board.newcamera14.widget.ColorView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.velmetro.edit.R;

import java.util.List;

public class ColorAdapter extends BaseRecylerAdapter<Integer> {

    /**
     * Starts at 0, so the first swatch shows as selected before any click.
     */
    private int selectedIndex = 0;
    public ColorAdapter(Context context, List<Integer> data, int itemMoudleId) {
        super(context, data, itemMoudleId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        ((ColorView)holder.getView(R.id.color_view)).setColorState(mDatas.get(pos),pos == selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
