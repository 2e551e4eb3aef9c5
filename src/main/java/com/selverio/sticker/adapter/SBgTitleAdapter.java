/*
 * Binds each IconCategory in the list to one row, putting its icon resource into iv_icon and its
 * name into tv_name. The adapter keeps no selection or click state, so rows differ only by their
 * data.
 */
package com.selverio.sticker.adapter;

import app.core.IconCategory;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selverio.sticker.R;

import java.util.List;

public class SBgTitleAdapter extends BaseRecylerAdapter<IconCategory> {

    public SBgTitleAdapter(Context context, List<IconCategory> list, int itemRes) {
        super(context, list, itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setImageResource(R.id.iv_icon,mDatas.get(position).getIconResId());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());

    }
}
