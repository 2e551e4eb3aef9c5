/*
 * Lists industry items with an icon and a name, outlining the row at index se in yellow and every
 * other row in grey. setSe moves the highlight and refreshes all rows.
 */
package com.selverio.sticker.adapter;

import app.core.IndustryItem;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selverio.sticker.R;

import java.util.List;

public class SIndustryAdapter extends BaseRecylerAdapter<IndustryItem> {
    /**
     * -1 matches no position, so no row is highlighted until setSe is called. This differs from
     * the icon and typeface adapters, which start at 0.
     */
    private int se=-1;
    public SIndustryAdapter(Context context, List<IndustryItem> list, int itemRes) {
        super(context, list, itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setImageResource(R.id.iv_ic,mDatas.get(position).getIconResId());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        if (se==position){
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.s_shape_bg_line_yellow);
        }else {
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.s_shape_bg_line_grey);
        }
    }

    public int getSe() {
        return se;
    }

    public void setSe(int se) {
        this.se = se;
        // Rebinds every row so that the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }
}
