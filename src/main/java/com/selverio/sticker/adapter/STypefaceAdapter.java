/*
 * Lists typefaces and draws each name in its own Typeface, so every row previews its font. The row
 * at se gets a yellow outline and the others a grey one, and setSe moves the highlight and
 * redraws.
 */
package com.selverio.sticker.adapter;

import app.core.TypefaceItem;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selverio.sticker.R;

import java.util.List;

public class STypefaceAdapter extends BaseRecylerAdapter<TypefaceItem> {
    /**
     * Starts at 0, so the first typeface is highlighted before any call to setSe.
     */
    private int se=0;
    public STypefaceAdapter(Context context, List<TypefaceItem> list, int itemRes) {
        super(context, list, itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        holder.getTextView(R.id.tv_name).setTypeface(mDatas.get(position).getTypeface());
        if (se==position){
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.s_shape_bg_line_yellow);
        }else {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.s_shape_bg_line_grey);
        }
    }

    public int getSe() {
        return se;
    }

    public void setSe(int se) {
        this.se = se;
        // Rebinds every row so that both the old and the new highlighted row are redrawn.
        notifyDataSetChanged();
    }
}
