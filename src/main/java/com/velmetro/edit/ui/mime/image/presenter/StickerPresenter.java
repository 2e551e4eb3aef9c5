/*
 * Shows the head icon images in a two-row grid that scrolls sideways and passes a tapped image id
 * to the edit callback, to be added as a bitmap sticker. Everything is set up from the
 * constructor, so the binding must already be inflated. The adapter holds the selected position.
 */
package com.velmetro.edit.ui.mime.image.presenter;

import app.core.EditCallback;
import app.core.HeadIcons;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.velmetro.edit.R;
import com.velmetro.edit.databinding.LayoutImageEditStickerLayoutBinding;
import com.velmetro.edit.ui.mime.image.adapter.StickerAdapter;

public class StickerPresenter {

    public Context context;
    public EditCallback callback;
    public LayoutImageEditStickerLayoutBinding binding;

    public StickerPresenter(Context context, LayoutImageEditStickerLayoutBinding binding, EditCallback callback) {
        this.context = context;
        this.binding = binding;
        this.callback = callback;
        initRecycler();
    }

    public final void initRecycler() {
        // With HORIZONTAL orientation the span count of 2 sets rows, not columns, so items fill
        // top and bottom before moving right.
        binding.rv.setLayoutManager(new GridLayoutManager(context,2,GridLayoutManager.HORIZONTAL,false));

        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(12);
                // The top offset separates the two rows, while the right offset separates the
                // columns.
                outRect.top = SizeUtils.dp2px(12);
            }
        });

        StickerAdapter adapter = new StickerAdapter(context, HeadIcons.getHeadIcons(), R.layout.vbp_item_image_stickers);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Example: tapping position 5 marks it selected, redraws the grid and sends the
                // sixth head icon id; nothing is sent if no callback was given.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                if(callback!=null){
                    callback.onAddBitmapSticker(adapter.getItem(position));
                }
            }
        });
        binding.rv.setAdapter(adapter);
    }
}
