/*
 * Callback that fills a RecyclerView view holder for the item at a position.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBinder {

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
