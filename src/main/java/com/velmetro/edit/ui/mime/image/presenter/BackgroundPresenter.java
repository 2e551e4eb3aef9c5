/*
 * Fills a horizontal list with the scratch image ids and reports a tapped item to the edit
 * callback as the new background. The constructor wires everything at once, so the binding must be
 * inflated before the presenter is built. The list's selection state lives in its StickerAdapter.
 */
package com.velmetro.edit.ui.mime.image.presenter;

import app.core.EditCallback;
import app.core.HeadIcons;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.LayoutImageEditBackgroundLayoutBinding;
import com.velmetro.edit.ui.mime.image.adapter.StickerAdapter;

public class BackgroundPresenter {

    public Context context;
    public EditCallback callback;
    public LayoutImageEditBackgroundLayoutBinding binding;

    public BackgroundPresenter(Context context, LayoutImageEditBackgroundLayoutBinding binding, EditCallback callback) {
        this.context = context;
        this.binding = binding;
        this.callback = callback;
        initRecycler();
    }

    public final void initRecycler() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));

        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each item gets a 12dp gap on its right, including the last one.
                outRect.right = SizeUtils.dp2px(12);
            }
        });

        StickerAdapter adapter = new StickerAdapter(context, HeadIcons.getScratchIds(), R.layout.vbp_item_image_stickers);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The selection is stored and the whole list redrawn before the callback runs. The
                // id sent is the item at the tapped position, so position 3 sends the fourth
                // scratch id.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                // With a null callback the selection still changes, but nothing is reported.
                if(callback!=null){
                    callback.onAddBackground(adapter.getItem(position));
                }
            }
        });
        binding.rv.setAdapter(adapter);
    }
}
