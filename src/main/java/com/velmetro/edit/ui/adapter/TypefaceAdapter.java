/*
 * Lists fonts by name, draws each name in its own Typeface, and marks one row with the iv_se check
 * image. selectedIndex starts at 0. setSe moves it and redraws every row, so the mark leaves the
 * old row and appears on the new one.
 */
package com.velmetro.edit.ui.adapter;

import app.core.FontItem;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.velmetro.edit.R;

import java.util.List;

public class TypefaceAdapter extends BaseRecylerAdapter<FontItem> {
    private int selectedIndex = 0;

    public TypefaceAdapter(Context context, List<FontItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getFontName());
        holder.getTextView(R.id.tv_name).setTypeface(mDatas.get(position).getTypeface());
        if (selectedIndex == position) {
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check image's space, so row layouts don't shift
            // when the mark moves. Recycled rows also need this reset.
            holder.getImageView(R.id.iv_se).setVisibility(View.INVISIBLE);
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
