/*
 * Shows one filtered preview bitmap per row, with its filter name taken from a separate string
 * array. The row at the selected index is highlighted by coloring its rounded border and its
 * label. The bitmap list and the name array are matched by position, so both must hold the same
 * order.
 */
package com.velmetro.edit.ui.mime.image.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.velmetro.edit.R;

import java.util.List;

public class FilterAdapter extends BaseRecylerAdapter<Bitmap> {

    private int selectedIndex = 0;
    /**
     * Must be set through setFilters before rows are bound, because convert reads filters[pos] and
     * getFilters(index) by the same position as the bitmap list.
     */
    private String[] filters;

    public FilterAdapter(Context context, List<Bitmap> bitmapList, int itemMoudleId) {
        super(context, bitmapList, itemMoudleId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        holder.getImageView(R.id.avater).setImageBitmap(mDatas.get(pos));
        holder.setText(R.id.tv_filter_name,filters[pos]);

        RoundedImageView round = (RoundedImageView)holder.getView(R.id.avater);
        TextView tv_filter_name = (TextView)holder.getView(R.id.tv_filter_name);
        int color;
        if(selectedIndex == pos){
            color = 0xFF897FF4;
            round.setBorderColor(color);
            tv_filter_name.setTextColor(color);
        }else{
            // An alpha byte of 00 makes the unselected border fully transparent.
            color = 0x0069BDFE;
            round.setBorderColor(color);

            color = 0xFF333333;
            tv_filter_name.setTextColor(color);
        }
    }

    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    public String getFilters(int index) {
        return filters[index];
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
