/*
 * Gives every RecyclerView item the same inset on all four sides, converting the dp value to
 * pixels with the view's screen density.
 */
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same padding, in dp, around every item.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int paddingDp;

    public ItemDecorationPading(int paddingDp) {
        this.paddingDp = paddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rounded to whole pixels, e.g. 5 dp at density 2.75 is 13.75, so 14; neighbouring items
        // end up two paddings apart.
        int padding = Math.round(paddingDp * view.getResources().getDisplayMetrics().density);
        outRect.set(padding, padding, padding, padding);
    }
}
