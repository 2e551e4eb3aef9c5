/*
 * Lists icon categories and highlights one of them. convert gives the row whose position equals se
 * a yellow outline and every other row a grey one. Callers move the highlight through setSe, which
 * redraws all rows.
 */
package com.selverio.sticker.adapter;

import app.core.IconCategory;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selverio.sticker.R;

import java.util.List;

public class SIconTitleAdapter extends BaseRecylerAdapter<IconCategory> {
    /**
     * Starts at 0, so the first row is highlighted before setSe is ever called. A value outside
     * the list range leaves every row grey.
     */
    private int se=0;
    public SIconTitleAdapter(Context context, List<IconCategory> list, int itemRes) {
        super(context, list, itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setImageResource(R.id.iv_icon,mDatas.get(position).getIconResId());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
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
        // A full refresh is used because both the previously highlighted row and the new one must
        // be rebound.
        notifyDataSetChanged();
    }
}
