/*
 * Stand-in for the Huawei video-editor SDK's row holder (beside HmsVeModule): a plain
 * RecyclerView.ViewHolder.
 */
package com.huawei.hms.videoeditor.ui.common.adapter.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RViewHolder extends RecyclerView.ViewHolder {
    public RViewHolder(View itemView) {
        super(itemView);
    }
}
