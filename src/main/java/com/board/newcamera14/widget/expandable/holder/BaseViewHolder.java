package com.board.newcamera14.widget.expandable.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of an expandable list. viewType tells a group title row
 * ({@link #VIEW_TYPE_GROUP}) from a child row ({@link #VIEW_TYPE_CHILD}); the subclass names the
 * root view id of each kind.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_GROUP = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    public final Context context;
    public final int viewType;

    public BaseViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        this.context = context;
        this.viewType = viewType;
    }

    public abstract int getGroupViewResId();

    public abstract int getChildViewResId();

    public View getGroupView() {
        return itemView.findViewById(getGroupViewResId());
    }

    public View getChildView() {
        return itemView.findViewById(getChildViewResId());
    }
}
