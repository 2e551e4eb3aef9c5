/*
 * Adds long-press drag-to-reorder to a RecyclerView through one ItemTouchHelper attached in the
 * constructor. Dragging is off until setLongPressDragEnabled(true). The helper reports the
 * pick-up, each move and the release to the ItemMoveListener set with setOnItemMoveListener. The
 * view itself holds no data: whether a move is accepted depends only on what the listener returns.
 */
package com.velmetro.edit.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ItemMoveListener;

/**
 * A RecyclerView whose rows can be reordered by a long-press drag (when enabled); the pick-up,
 * each move and the release go to the ItemMoveListener, which moves the data.
 */
public class DragRecyclerView extends RecyclerView {
    /**
     * Defaults to false, so nothing can be dragged until it is enabled.
     */
    private boolean longPressDragEnabled;
    private ItemMoveListener onItemMoveListener;

    public DragRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DragRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // One helper per view, created and attached here and kept only through the attachment.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                // Dragging is allowed in all four directions. Swipe flags are 0, so onSwiped is
                // never reached.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder src, @NonNull ViewHolder target) {
                // Without a listener every move is refused, so the rows stay where they are.
                return onItemMoveListener != null && onItemMoveListener.onItemMove(src, target);
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Read at each long press, so toggling takes effect on the next press.
                return longPressDragEnabled;
            }

            @Override
            public void onSelectedChanged(@Nullable ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // The helper passes null when the drag ends, so the listener hears only about the
                // pick-up here.
                if (viewHolder != null && onItemMoveListener != null) {
                    onItemMoveListener.onItemSelected(viewHolder);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                // Runs after the drop, once the row has settled, and reports the release even when
                // no move happened.
                super.clearView(recyclerView, viewHolder);
                if (onItemMoveListener != null) {
                    onItemMoveListener.onItemRelease(viewHolder);
                }
            }
        }).attachToRecyclerView(this);
    }

    /**
     * Can be changed at any time. A drag already in progress goes on until release.
     */
    public void setLongPressDragEnabled(boolean enabled) {
        this.longPressDragEnabled = enabled;
    }

    public void setOnItemMoveListener(ItemMoveListener listener) {
        // May be null, which refuses moves and drops the callbacks.
        this.onItemMoveListener = listener;
    }
}
