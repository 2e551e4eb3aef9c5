package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears a long-press drag in a DragRecyclerView: the row picked up, each step over another row,
 * and the release. Screens override the ones they use.
 */
public interface ItemMoveListener {
    /** The dragged row is over the target row; true when the move was taken. */
    boolean onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder);

    default void onItemSelected(RecyclerView.ViewHolder viewHolder) {
    }

    default void onItemRelease(RecyclerView.ViewHolder viewHolder) {
    }
}
