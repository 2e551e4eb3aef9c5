/*
 * Renders trademark templates as previews filled with a name and slogan supplied by the caller.
 * For each template, convert sets the background colour when it is given as a hex string. It then
 * picks one of two layouts by the first layer's scale and fills in the name, the slogan, their
 * colours and the first layer's drawable. The name and slogan are shared by all rows and set
 * through setName, which only stores them.
 */
package com.selverio.sticker.adapter;

import app.core.ResourceUtil;
import app.core.TrademarkTemplate;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.VtbLogUtil;
import com.selverio.sticker.R;

import java.util.List;

public class STrademarkAdapter extends BaseRecylerAdapter<TrademarkTemplate> {
    private Context context;
    /**
     * Shared by every row and null until setName is called.
     */
    private String name,slogan;
    public STrademarkAdapter(Context context, List<TrademarkTemplate> list, int itemRes) {
        super(context, list, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Any exception while binding is caught and logged, which leaves the row partly bound.
        // This includes a template with no layers or with fewer than two text entries, where a
        // list lookup goes out of range.
        try {
            // Colours that do not start with "#" are skipped, so the view keeps whatever
            // background it already has.
            if (mDatas.get(position).getBackgroundColor().startsWith("#")){
                holder.getView(R.id.con_bg).setBackgroundColor(ResourceUtil.parseColorOrDefault(mDatas.get(position).getBackgroundColor()));
            }
            // A scale of exactly 100 shows con_01 with tv_name, tv_slogan and iv_title. Any other
            // value, such as 80, shows con_02 with the _02 views. Only one of the two layouts is
            // visible at a time.
            if (mDatas.get(position).getLayers().get(0).getScale()==100){
                holder.getView(R.id.con_01).setVisibility(View.VISIBLE);
                holder.getView(R.id.con_02).setVisibility(View.GONE);
                holder.setText(R.id.tv_name,name);
                holder.setText(R.id.tv_slogan,slogan);
                // Text entry 0 supplies the name colour and text entry 1 supplies the slogan
                // colour.
                holder.getTextView(R.id.tv_name).setTextColor(ResourceUtil.parseColorOrDefault(mDatas.get(position).getTexts().get(0).getColor()));
                holder.getTextView(R.id.tv_slogan).setTextColor(ResourceUtil.parseColorOrDefault(mDatas.get(position).getTexts().get(1).getColor()));
                // The layer's image name is resolved to a drawable resource id at runtime through
                // the context.
                holder.getImageView(R.id.iv_title).setImageResource(ResourceUtil.getDrawableResId(context,mDatas.get(position).getLayers().get(0).getImageName()));
            }else {
                holder.getView(R.id.con_01).setVisibility(View.GONE);
                holder.getView(R.id.con_02).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_name_02,name);
                holder.setText(R.id.tv_slogan_02,slogan);
                holder.getTextView(R.id.tv_name_02).setTextColor(ResourceUtil.parseColorOrDefault(mDatas.get(position).getTexts().get(0).getColor()));
                holder.getTextView(R.id.tv_slogan_02).setTextColor(ResourceUtil.parseColorOrDefault(mDatas.get(position).getTexts().get(1).getColor()));
                holder.getImageView(R.id.iv_title_02).setImageResource(ResourceUtil.getDrawableResId(context,mDatas.get(position).getLayers().get(0).getImageName()));
            }

        }catch (Exception e){
            VtbLogUtil.e("-------------------------", "Exception"+e.getMessage());
            e.printStackTrace();
        }
    }

    public String getName() {
        return name;
    }

    public String getSlogan() {
        return slogan;
    }

    /**
     * Stores both values without a refresh, so rows that are already visible show them only once
     * they are rebound.
     */
    public void setName(String name,String slogan) {
        this.name = name;
        this.slogan = slogan;
    }
}
