/*
 * Spaces out items in a RecyclerView by adding a 10dp gap to the right of every item and leaving
 * the other three sides unchanged.
 */
package com.velmetro.edit.ui.mime.image.presenter;

import app.core.NoOpClickListener;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

class DrawPaintItemDecoration extends RecyclerView.ItemDecoration {

    public NoOpClickListener outer;

    public DrawPaintItemDecoration(NoOpClickListener outer) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // dp2px converts the value so the gap keeps the same physical size across screen
        // densities.
        outRect.right = SizeUtils.dp2px(10);
    }
}
