/*
 * Shows sticker images given as integer resource ids and reports taps through a Handler. The type
 * passed in picks the row layout: 1 uses one layout and any other value uses the second. The type
 * also picks the message code sent on a tap: types 1, 2 and 4 send what 1, type 3 sends what 2,
 * and other types send nothing. Each message carries the position in arg1 and the resource id in
 * obj.
 */
package com.velmetro.edit.ui.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velmetro.edit.R;

import java.util.ArrayList;
import java.util.List;

public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.MyViewHolder> {
    /**
     * The adapter's own copy of the items. A null list at construction leaves it empty rather than
     * null.
     */
    private List<Integer> mDatas = new ArrayList<>();
    private Handler handler;
    private int type;
    public StickersAdapter(List<Integer> datas, Handler handler, int type) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        this.handler = handler;
        this.type = type;
    }

    /**
     * Appends datas after the current items and redraws every row. datas must not be null, since
     * addAll would throw.
     */
    public void addAllAndClear(List<Integer> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Integer jgImageListBean = mDatas.get(position);
        // Glide loads the integer as a resource id and shows the base error drawable if the load
        // fails.
        Glide.with(holder.imageView).load(jgImageListBean).error(R.drawable.ic_base_error).into(holder.imageView);


        //事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                    case 2:
                    case 4:
                        sendHandler(1, position);
                        break;
                    case 3:
                        sendHandler(2, position);
                        break;
                }
            }
        });
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(type == 1 ? R.layout.vbp_item_head_stickers : R.layout.vbp_item_head_stickers1, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.avater);
        }
    }

    /**
     * Does nothing when no handler was given. str becomes message.what, and the item is read from
     * the list again, so obj holds the id at that position when the row is tapped.
     */
    public void sendHandler(int str, int position) {
        if (handler != null) {
            Message message = new Message();
            message.what = str;
            message.arg1 = position;
            message.obj = mDatas.get(position);
            handler.sendMessage(message);
        }
    }
}
