/*
 * Shows a grid of jigsaw layouts as small PuzzleView cells and reports which one is tapped.
 * refreshData replaces the whole list and redraws. onCreateViewHolder sizes each cell from screen
 * density, and onBindViewHolder gives the cell its layout plus a click handler. On a tap, the
 * handler reports a type (0 for the three Alt layouts, 1 otherwise) and the layout's theme to the
 * listener.
 */
package com.velmetro.edit.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AltLayoutOne;
import app.core.AltLayoutThree;
import app.core.AltLayoutTwo;
import app.core.NumberStraightLayout;

import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout list of the jigsaw: each layout drawn small, its areas empty. A tap reports the layout's type (0 for
 * the Alt layouts, 1 for the others, as PuzzleLayoutFactory.createLayout takes it) and its theme.
 */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.LayoutHolder> {

    public interface OnLayoutClickListener {
        void onItemClick(int type, int theme);
    }

    /**
     * Owned by the adapter. refreshData copies the caller's items into it, so later changes to the
     * caller's list show only after the next refresh.
     */
    private final List<PuzzleLayout> layouts = new ArrayList<>();
    private OnLayoutClickListener onItemClickListener;

    public void setOnItemClickListener(OnLayoutClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void refreshData(List<PuzzleLayout> layouts) {
        this.layouts.clear();
        this.layouts.addAll(layouts);
        // Redraws every cell, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LayoutHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are in dp times density. For example, at density 3 a cell is 168×168 px with 12 px
        // margins and 6 px piece padding.
        float density = parent.getResources().getDisplayMetrics().density;
        PuzzleView view = new PuzzleView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((int) (56 * density), (int) (56 * density));
        params.setMargins((int) (4 * density), (int) (4 * density), (int) (4 * density), (int) (4 * density));
        view.setLayoutParams(params);
        view.setPiecePadding(2 * density);
        return new LayoutHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LayoutHolder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        ((PuzzleView) holder.itemView).setPuzzleLayout(layout);
        // The handler is rebuilt on each bind, so it always holds the layout at this position.
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still gets taps.
            if (onItemClickListener != null) {
                // Any of the three Alt classes gives type 0, and every other layout gives type 1.
                boolean alt = layout instanceof AltLayoutOne || layout instanceof AltLayoutTwo
                        || layout instanceof AltLayoutThree;
                onItemClickListener.onItemClick(alt ? 0 : 1, ((NumberStraightLayout) layout).getTheme());
            }
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    static class LayoutHolder extends RecyclerView.ViewHolder {
        LayoutHolder(@NonNull PuzzleView itemView) {
            super(itemView);
        }
    }
}
