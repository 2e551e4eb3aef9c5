/*
 * Lists BitmapHolder layers as rows with a preview image, a numbered name and a visibility toggle,
 * and highlights one selected row. The owner calls selectPosition to mark a row and must then
 * refresh the list itself, because this class does not notify. Tapping the toggle flips the
 * holder's recycled flag, swaps the icon at once and forwards the tap to the ButtonClickListener.
 */
package com.board.newcamera14.adapter;

import app.core.BitmapHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.board.newcamera14.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class LayerAdapter extends BaseRecylerAdapter<BitmapHolder> {
    private Context context;
    /**
     * -1 means no row is highlighted, since no position equals it.
     */
    private int selectedPosition = -1;


    private ButtonClickListener<BitmapHolder> buttonClickListener;

    public LayerAdapter(Context context, List<BitmapHolder> mDatas, int layoutId, ButtonClickListener<BitmapHolder> buttonClickListener) {
        super(context, mDatas, layoutId);
        this.buttonClickListener = buttonClickListener;
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageBitmap(R.id.iv_layer_preview, mDatas.get(position).getBitmap());
        holder.getView(R.id.iv_layer_preview).setBackgroundResource(R.mipmap.dbl_01_icon_layer_bg_small);
        // Names are 1-based: the row at position 0 is formatted with 1 into the dbl_01_hint_01
        // pattern.
        holder.setText(R.id.tv_layer_name, MessageFormat.format(context.getString(R.string.dbl_01_hint_01), position + 1));
        if (selectedPosition == position){
            holder.itemView.setBackgroundColor(Color.parseColor("#FF953D"));
        }else {
            // The background has to be cleared because rows are reused; without this, an old
            // highlight would stay on a recycled row.
            holder.itemView.setBackground(null);
        }
        // A true recycled flag shows the visible icon, and false shows the invisible one.
        holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).getRecycled() ? R.mipmap.dbl_01_icon_layer_visible : R.mipmap.dbl_01_icon_layer_invisible);
        holder.getView(R.id.iv_layer_visibility).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped in the data first, so the icon update and the listener both
                // see the new value.
                mDatas.get(position).setRecycled(!mDatas.get(position).getRecycled());
                holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).getRecycled() ? R.mipmap.dbl_01_icon_layer_visible : R.mipmap.dbl_01_icon_layer_invisible);
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick(v, position, mDatas.get(position));
                }
            }
        });

    }

    public void selectPosition(int position) {
        // Only stores the index; the highlight appears after the list is rebound.
        selectedPosition = position;
    }


}
