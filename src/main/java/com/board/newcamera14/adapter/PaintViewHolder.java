/*
 * Holds the views for both row kinds of the paint group list: the title icon and text for group
 * rows and the grid RecyclerView for child rows. A view that is absent from a row's layout is left
 * null, as findViewById returns null when no view has that id.
 */
package com.board.newcamera14.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.board.newcamera14.R;
import com.board.newcamera14.widget.expandable.holder.BaseViewHolder;

public class PaintViewHolder extends BaseViewHolder {
    public ImageView ivTitleLeft;
    public TextView tvTitle;
    public RecyclerView rv;

    public PaintViewHolder(final Context context, final View itemView, final int viewType) {
        super(context, itemView, viewType);
        rv = itemView.findViewById(R.id.rv);
        ivTitleLeft = itemView.findViewById(R.id.iv_title_left);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public int getGroupViewResId() {
        // These two ids name the containers the base holder uses to tell group layouts from child
        // layouts.
        return R.id.group;
    }

    @Override
    public int getChildViewResId() {
        return R.id.child;
    }
}
