/*
 * Loads each Integer item into the row image through Glide, which treats an Integer model as a
 * resource id, and keeps a selected position that click handlers set.
 */
package com.velmetro.edit.ui.mime.image.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.velmetro.edit.R;

import java.util.List;

public class StickerAdapter extends BaseRecylerAdapter<Integer> {

    /**
     * -1 means no item has been picked yet, unlike the other adapters, which start at 0.
     */
    private int selectedIndex = -1;

    public StickerAdapter(Context context, List<Integer> data, int itemMoudleId) {
        super(context, data, itemMoudleId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        Glide.with(holder.itemView).load(mDatas.get(pos)).into(holder.getImageView(R.id.avater));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
