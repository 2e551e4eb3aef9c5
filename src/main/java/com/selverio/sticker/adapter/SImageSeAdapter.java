/*
 * Shows the currently chosen image paths, each with a delete button. Tapping iv_delete reports the
 * row's position and path to the BaseAdapterOnClick given at construction. The adapter never
 * changes mDatas itself, so removing the entry and refreshing the list are left to that callback.
 */
package com.selverio.sticker.adapter;

import app.core.CacheStrategy;
import app.core.ImageOptions;
import app.core.LoadPriority;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.selverio.sticker.R;

import java.util.List;

public class SImageSeAdapter extends BaseRecylerAdapter<String> {

    private BaseAdapterOnClick onClick;
    private Context context;
    public SImageSeAdapter(Context context, List<String> list, int itemRes,BaseAdapterOnClick onClick) {
        super(context, list, itemRes);
        this.context = context;
        this.onClick=onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ImageOptions options = new ImageOptions().asBase()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(LoadPriority.HIGH)
                .diskCacheStrategy(CacheStrategy.ALL);
        // Each entry is the image path or URL itself, passed unchanged to the holder's loader.
        holder.setImageByUrlHasTag(context,R.id.iv_image,mDatas.get(position), options);
        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick may be null, in which case tapping the delete button does nothing.
                if (onClick!=null)
                    onClick.baseOnClick(v,position,mDatas.get(position));
            }
        });
    }
}
