/*
 * Shows trademark templates in a home list as a thumbnail plus a title. Glide loads the first
 * layer's image name from the app assets into iv_title_02, and the first text entry's text goes
 * into tv_name_02. Nothing here catches exceptions, so a template with no layers or no text
 * entries fails during binding.
 */
package com.selverio.sticker.adapter;

import app.core.CacheStrategy;
import app.core.ImageOptions;
import app.core.LoadPriority;
import app.core.TrademarkTemplate;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selverio.sticker.R;

import java.util.List;

public class STrademarkHomeAdapter extends BaseRecylerAdapter<TrademarkTemplate> {
    private Context context;
    public STrademarkHomeAdapter(Context context, List<TrademarkTemplate> list, int itemRes) {
        super(context, list, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ImageOptions options = new ImageOptions().asBase()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(LoadPriority.HIGH)
                .diskCacheStrategy(CacheStrategy.ALL);

        Glide.with(context)
                .load("file:///android_asset/"+mDatas.get(position).getLayers().get(0).getImageName())
                .apply(options)
                .into(holder.getImageView(R.id.iv_title_02));
        holder.setText(R.id.tv_name_02,mDatas.get(position).getTexts().get(0).getText());
    }
}
