/*
 * Shows BgColorItem images in cards of half-screen width, with heights that follow each item's
 * ratio, and reports card taps to an optional listener. Data arrives through setData, which only
 * stores the list reference. Until then the adapter reports zero items, and after it the caller
 * must notify the adapter itself. onCreateViewHolder inflates the card layout, and
 * onBindViewHolder sizes the image and sets both the resource and the click handler.
 */
package com.velmetro.edit.ui.adapter;

import app.core.ImageOptions;
import app.core.BgColorItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.velmetro.edit.R;

import java.util.ArrayList;

public class WaterfallImageAdapter extends RecyclerView.Adapter<WaterfallImageAdapter.WaterfallViewHolder> {
    /**
     * Held by reference, not copied, so changes to the caller's list show up at the next bind or
     * refresh.
     */
    private ArrayList<BgColorItem> mDatas;
    private Context mContext;
    private LayoutInflater inflater;
    private final ImageOptions mRequestOptions;
    //点击回调
    private OnItemClickListener onItemClickListener;

    //点击事件回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public WaterfallImageAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mRequestOptions = new ImageOptions()
                .placeholder(R.color.colorBlack333);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final WaterfallViewHolder holder, final int position) {
        BgColorItem item = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // The width is half the screen minus 8 dp. Example: a 1080 px screen at density 3 gives
        // 540 - 24 = 516 px.
        int width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(8.0f);
        layoutParams.width = width;
        // A ratio of 0 would divide by zero, so the height wraps the image instead. Example: ratio 2
        // gives 516 / 2 = 258 px, and the cast truncates.
        if (item.getRatio() != 0) {
            layoutParams.height = (int) (width / item.getRatio());
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder.imageView.setImageResource(item.getImage());
        // The listener sits on the card, so a tap anywhere on it counts, and it passes the
        // position from this bind.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public WaterfallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.vbp_item_water_fall, parent, false);
        WaterfallViewHolder vh = new WaterfallViewHolder(v);
        return vh;
    }

    public class WaterfallViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public CardView card_view;

        public WaterfallViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.water_fall_img);
            card_view = itemView.findViewById(R.id.card_view);
        }
    }

    public void setData(ArrayList<BgColorItem> list) {
        // Passing null empties the list at the next refresh, since getItemCount then returns 0.
        mDatas = list;
    }

    /**
     * 点击事件回调
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
