/*
 * Item decoration that reserves a fixed space below each row of a RecyclerView.
 */
package com.board.newcamera14.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Leaves an 8dp gap under every row of a list.
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public SimplePaddingDecoration(Context context) {
        // Converted once at construction; for example, 8 dp at density 2.0 is 16 px.
        padding = SizeUtils.dp2px(8.0f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set; the other sides stay at the zero that RecyclerView sets
        // before each call.
        outRect.bottom = padding;
    }
}
