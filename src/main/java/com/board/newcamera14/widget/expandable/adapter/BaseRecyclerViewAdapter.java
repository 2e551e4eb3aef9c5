/*
 * Flattens the groups into a single run of list positions. getItemCount counts each title plus the
 * children of open groups, and locate maps a position back to its group and child. The view-type,
 * create and bind steps all rely on that mapping. Subclasses supply the row views, holders and
 * per-row binding. toggle changes a group's open state and redraws the whole list.
 */
package com.board.newcamera14.widget.expandable.adapter;

import app.core.ExpandableGroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.board.newcamera14.widget.expandable.holder.BaseViewHolder;

import java.util.List;

/**
 * Expandable list over a RecyclerView: each group is a title row followed, while it is open, by
 * its child rows. A tap on a title opens or closes the group; when canExpandAll is false, opening
 * one group closes the others.
 */
public abstract class BaseRecyclerViewAdapter<G, C, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context context;
    /**
     * Positions are recomputed from this list on every call, so any change made to it outside
     * toggle needs a notify call on the adapter.
     */
    protected final List<ExpandableGroup<G, C>> groups;

    public BaseRecyclerViewAdapter(Context context, List<ExpandableGroup<G, C>> groups) {
        this.context = context;
        this.groups = groups;
    }

    public abstract VH createRealViewHolder(Context context, View view, int viewType);

    public abstract boolean canExpandAll();

    public abstract void onBindGroupHolder(VH holder, int groupPos, int groupViewType, G groupData);

    /**
     * childPos counts from 0 within the group, not across the whole list.
     */
    public abstract void onBindChildpHolder(VH holder, int groupPos, int childPos, int viewType, C childData);

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    /**
     * The group and child index of a list position; child -1 for a title row.
     */
    public int[] locate(int position) {
        // Example: group 0 is open with 2 children and group 1 is closed; positions 0, 1, 2 and 3
        // give {0,-1}, {0,0}, {0,1} and {1,-1}, and position 4 throws.
        int index = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (index == position) {
                return new int[] {g, -1};
            }
            index++;
            ExpandableGroup.Data<G, C> data = groups.get(g).getData();
            if (data.isExpanded()) {
                int size = data.getItems().size();
                // index already points past the title, so position - index is the child's offset
                // within the group.
                if (position < index + size) {
                    return new int[] {g, position - index};
                }
                index += size;
            }
        }
        // Reached for any position at or beyond getItemCount, including any position when there
        // are no groups.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ExpandableGroup<G, C> group : groups) {
            count++;
            if (group.getData().isExpanded()) {
                // Closed groups add only their title row.
                count += group.getData().getItems().size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each call walks the groups from the start, so the cost grows with the position.
        return locate(position)[1] < 0 ? BaseViewHolder.VIEW_TYPE_GROUP : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type chosen by getItemViewType decides which of the subclass's row views is
        // created.
        View view = viewType == BaseViewHolder.VIEW_TYPE_GROUP ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(context, view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int[] at = locate(position);
        ExpandableGroup.Data<G, C> data = groups.get(at[0]).getData();
        if (at[1] < 0) {
            onBindGroupHolder(holder, at[0], BaseViewHolder.VIEW_TYPE_GROUP, data.getTitle());
            // The captured group index stays correct because toggle calls notifyDataSetChanged,
            // which rebinds every row.
            holder.itemView.setOnClickListener(v -> toggle(at[0]));
        } else {
            onBindChildpHolder(holder, at[0], at[1], BaseViewHolder.VIEW_TYPE_CHILD, data.getItems().get(at[1]));
        }
    }

    public void toggle(int groupPos) {
        ExpandableGroup.Data<G, C> data = groups.get(groupPos).getData();
        if (data.isExpanded()) {
            data.collapse();
        } else {
            // With single-open mode, every group is collapsed first, including the one about to
            // open, so at most one group stays open.
            if (!canExpandAll()) {
                for (ExpandableGroup<G, C> group : groups) {
                    group.getData().collapse();
                }
            }
            data.expand();
        }
        // A full refresh is used because opening one group can shift or remove rows across many
        // groups.
        notifyDataSetChanged();
    }
}
