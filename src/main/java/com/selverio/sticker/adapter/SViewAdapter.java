/*
 * Lists ItemHolder entries, each shown either as a bitmap thumbnail or as a text label, with an
 * eye icon that toggles the item's selected flag. The toggle updates the model and the icon
 * directly. It then reports the position and the item to the optional BaseAdapterOnClick, so the
 * caller decides what showing or hiding means.
 */
package com.selverio.sticker.adapter;

import app.core.ItemHolder;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.selverio.sticker.R;

import java.util.List;

public class SViewAdapter extends BaseRecylerAdapter<ItemHolder> {
    private BaseAdapterOnClick onClick;

    public SViewAdapter(Context context, List<ItemHolder> list, int itemRes, BaseAdapterOnClick onClick) {
        super(context, list, itemRes);
        this.onClick=onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // The thumbnail takes precedence. A non-null bitmap hides the label view; otherwise the
        // label is shown and iv_dr is hidden, so each row shows exactly one of the two.
        if (mDatas.get(position).getThumbnail()!=null){
            holder.getImageView(R.id.iv_dr).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_text).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_dr).setImageBitmap(mDatas.get(position).getThumbnail());
        }else {
            holder.getImageView(R.id.iv_dr).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_text).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_text,mDatas.get(position).getLabel());
            // The item's getPosition value is passed as the colour argument to the holder's
            // setTextColor.
            holder.setTextColor(R.id.tv_text,mDatas.get(position).getPosition());
        }

        // A selected item shows the open-eye icon and an unselected item shows the closed-eye
        // icon.
        holder.setImageResource(R.id.iv_show,mDatas.get(position).isSelected() ? R.mipmap.s_ic_eye_show : R.mipmap.s_ic_eye_hide);
        holder.getImageView(R.id.iv_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is flipped first so that the icon set next and the item passed to the
                // callback agree. For example, selected true becomes false and the icon changes to
                // s_ic_eye_hide.
                mDatas.get(position).setSelected(!mDatas.get(position).isSelected());
                holder.setImageResource(R.id.iv_show,mDatas.get(position).isSelected() ? R.mipmap.s_ic_eye_show : R.mipmap.s_ic_eye_hide);
                // With no callback, the toggle still changes the flag and the icon, but nothing
                // else is told about it.
                if (onClick!=null){
                    onClick.baseOnClick(v,position,mDatas.get(position));
                }
            }
        });
    }
}
