/*
 * Shows brush groups as an expandable list, where each group has a title row and a child row
 * holding a 4-column grid of PaintItem brushes. The adapter keeps one selection for the whole
 * list, the selected group index and the selected brush, which every child grid it builds reads. A
 * tap in a child grid records the brush and group, tells the ChildSelectListener and rebinds the
 * whole list, so titles recolor and each grid restores its highlight by matching brush ids.
 * selectedModel lets the owner set that state from outside.
 */
package com.board.newcamera14.adapter;

import app.core.ExpandableGroup;
import app.core.PaintItem;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.board.newcamera14.R;
import com.board.newcamera14.widget.expandable.adapter.BaseRecyclerViewAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class PaintGroupAdapter extends BaseRecyclerViewAdapter<String, List<PaintItem>, PaintViewHolder> {
    private LayoutInflater mInflater;
    private Context ctx;
    private ChildSelectListener listener;
    /**
     * Starts at 0, so the first group title is highlighted before any choice is made.
     */
    private int selectedGroup = 0;
    /**
     * Null until a brush is chosen; while it is null, no grid restores a highlight.
     */
    private PaintItem selectedModel;

    public PaintGroupAdapter(Context ctx, List<ExpandableGroup<String, List<PaintItem>>> childList, ChildSelectListener listener) {
        super(ctx, childList);
        mInflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.listener = listener;
    }

    @Override
    public PaintViewHolder createRealViewHolder(Context context, View view, int viewType) {
        return new PaintViewHolder(context, view, viewType);
    }

    @Override
    public boolean canExpandAll() {
        return true;
    }

    @Override
    public void onBindGroupHolder(PaintViewHolder holder, int groupPos, int groupViewType, String isFollow) {
        holder.tvTitle.setText(isFollow);
        // The selected group gets the colored icon and an orange title; every other group gets the
        // gray icon and black text.
        if (selectedGroup == groupPos) {
            holder.ivTitleLeft.setImageResource(R.mipmap.dbl_01_icon_group);
            holder.tvTitle.setTextColor(Color.parseColor("#FF953D"));
        } else {
            holder.ivTitleLeft.setImageResource(R.mipmap.dbl_01_icon_group_gray);
            holder.tvTitle.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public void onBindChildpHolder(PaintViewHolder holder, int groupPosition, int childPosition, int viewType, List<PaintItem> data) {
        // A new PaintAdapter is built on every bind, so its selection is lost each time and has to
        // be restored from selectedModel below.
        PaintAdapter paintAdapter = new PaintAdapter(ctx, data, R.layout.dbl_01_item_paint_brush);
        paintAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PaintItem>() {
            @Override
            public void onItemClick(View view, int position, PaintItem data) {
                paintAdapter.selectPosition(position);
                selectedModel = paintAdapter.getItem(position);
                if (listener != null) {
                    listener.onChildSelected(groupPosition, childPosition, selectedModel);
                }
                selectedGroup = groupPosition;
                // Rebinding every row is what clears the highlight in other groups, because their
                // new grid adapters find no matching id.
                notifyDataSetChanged();
            }
        });
        holder.rv.setLayoutManager(new GridLayoutManager(ctx, 4));
        holder.rv.setAdapter(paintAdapter);
        // 恢复选中状态
        if (selectedModel != null) {
            // Compares ids rather than object references; on the first match the grid is marked
            // and the method returns, and with no match the grid shows no highlight.
            for (int i = 0, size = data.size(); i < size; i++) {
                if (selectedModel.getId() == data.get(i).getId()) {
                    paintAdapter.selectPosition(i);
                    return;
                }
            }
        }
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        return mInflater.inflate(R.layout.dbl_01_item_paint_group_title, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.dbl_01_item_paint_group, parent, false);
    }

    /**
     * Record the current selected model.
     *
     * @param groupPosition current group position
     * @param model         current model
     */
    public void selectedModel(int groupPosition, PaintItem model) {
        // Only stores the state; the caller must refresh the list for the titles and grids to show
        // it.
        this.selectedGroup = groupPosition;
        this.selectedModel = model;
    }

    /**
     * Item 被选中的监听器
     */
    public interface ChildSelectListener {
        /**
         * Receives the group and child row positions of the tapped grid together with the chosen
         * brush.
         */
        void onChildSelected(int groupPosition, int childPosition, PaintItem data);
    }

}
