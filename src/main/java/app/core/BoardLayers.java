/*
 * Manages a stack of drawing layers held as children of binding.flBoardLayer, where child index 0
 * is the bottom and the last child is on top. Image layers are inserted at the bottom and
 * BoardView layers are appended on top. selectedLayer holds the chosen child index and is shifted
 * whenever an insert moves that child. Tool settings are pushed to every BoardView child, and
 * image children are skipped. initLayerPanel builds a LayerPanel whose positions are used directly
 * as child indexes and fills it from collectLayerInfos, which takes a snapshot of each child.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.board.newcamera14.databinding.Dbl01FragmentBoardBinding;
import com.board.newcamera14.widget.BoardImageView;
import com.board.newcamera14.widget.BoardView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 画板图层管理器
 * - 管理多个 {@link BoardView} 与插入的图片资源。
 * - 控制图层选择 / 显隐 / 批量应用工具参数。
 * - 维护底部 {@link LayerPanel} 展示图层缩略图与状态。
 */
public class BoardLayers {

    public Context context;
    /**
     * Gives access to flBoardLayer (the layer container), boardView (the fallback target for
     * clearing) and llBottom (where the panel is shown).
     */
    public Dbl01FragmentBoardBinding binding;
    /**
     * Null until initLayerPanel runs; the layout callback registered in onAddLayer also reads it.
     */
    public LayerPanel layerPanel;

    // 当前选中图层索引
    public int selectedLayer = -1;
    // 是否使用白色背景
    public boolean backgroundWhite = true;

    public BoardLayers(Context context, Dbl01FragmentBoardBinding dataBinding) {
        this.context = context;
        this.binding = dataBinding;
    }

    /**
     * 添加一张图片资源作为底层。
     */
    public void addImageResource(int imageResId) {

        // Inserting at index 0 puts the image beneath every existing layer and moves each other
        // child up one index. selectedLayer is therefore incremented so it still points at the
        // same view: a selection of 2 becomes 3, while -1 (nothing selected) stays -1.
        FrameLayout.LayoutParams outMetrics =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        AppCompatImageView imageView = new BoardImageView(context);
        imageView.setImageResource(imageResId);

        binding.flBoardLayer.addView(imageView, 0, outMetrics);
        if (selectedLayer >= 0) {
            selectedLayer++;
        }
    }

    /**
     * 从 URL 加载图片（使用 Glide 异步获取）。
     */
    public void addImageFromUrl(String url) {

        FrameLayout.LayoutParams metrics =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        BoardImageView boardImage = new BoardImageView(context);
        // Glide loads asynchronously, so the view is added empty and shows the image once the load
        // completes; the index shift below matches addImageResource.
        Glide.with(context).load(url).into(boardImage);

        binding.flBoardLayer.addView(boardImage, 0, metrics);
        if (selectedLayer >= 0) {
            selectedLayer++;
        }
    }

    /**
     * 将画笔参数应用到所有 BoardView。
     */
    public void applyColor(int color) {
        int imgCnt = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < imgCnt; i++) {
            View view = binding.flBoardLayer.getChildAt(i);
            // Only BoardView children receive the value; image layers are skipped.
            if (view instanceof BoardView) {
                ((BoardView) view).setBrushSize(color);
            }
        }
    }

    /**
     * 标记选中的图层，其余图层取消选中。
     */
    public final void selectLayerView(int selectedIndex) {

        // Index i is the child index in flBoardLayer, so selectedIndex must use the same
        // numbering. Image children are skipped, and a value outside the range leaves every
        // BoardView unselected.
        int imgCnt = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < imgCnt; i++) {
            View view = binding.flBoardLayer.getChildAt(i);
            if (view instanceof BoardView) {
                ((BoardView) view).setLayerSelected(selectedIndex == i);
            }
        }
    }

    /**
     * 清除当前选中的图层内容或主画板内容。
     */
    public void clearSelectedLayer() {

        BoardView img;
        int imgCnt = binding.flBoardLayer.getChildCount();
        // With no valid selection the main binding.boardView is cleared instead. A selected image
        // layer is left untouched because it is not a BoardView.
        if (selectedLayer < 0 || selectedLayer >= imgCnt) {
            img = binding.boardView;
        } else {
            View view = binding.flBoardLayer.getChildAt(selectedLayer);
            if (view instanceof BoardView) {
                img = (BoardView) view;
            } else {
                return;
            }
        }
        img.clearBoard();
    }

    /**
     * 收集所有图层的快照及其可见状态
     */
    public final List<BitmapHolder> collectLayerInfos() {
        List<BitmapHolder> layerInfos = new ArrayList<>();
        int imgCnt = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < imgCnt; i++) {
            View layer = binding.flBoardLayer.getChildAt(i);
            // Adds one entry per child in child order, so a list position matches the child index
            // that the LayerPanel callbacks pass back. Each entry holds a snapshot from
            // ViewUtils.toBitmap and whether the child is VISIBLE.
            layerInfos.add(new BitmapHolder(ViewUtils.toBitmap(layer), layer.getVisibility() == View.VISIBLE));
        }
        // When nothing is selected the top child becomes the selection; with no children this
        // gives -1 again.
        if (selectedLayer < 0) {
            selectedLayer = imgCnt - 1;
        }
        return layerInfos;
    }

    public void setPaintModel2(PaintItem paintItemModel) {
        // Pushes the PaintItem to every BoardView layer, so selecting another layer keeps the same
        // paint settings.
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = binding.flBoardLayer.getChildAt(i);
            if (view instanceof BoardView) {
                ((BoardView) view).setPaintModel(paintItemModel);
            }
        }
    }

    /**
     * Same broadcast as above for eraser width; image layers are ignored.
     */
    public void setEraserWidth2(int width) {
        int imgCnt = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < imgCnt; i++) {
            View layerView = binding.flBoardLayer.getChildAt(i);
            if (layerView instanceof BoardView) {
                ((BoardView) layerView).setEraserWidth(width);
            }
        }
    }

    /**
     * Calls createCurrentTool on every BoardView layer; image layers have no tool.
     */
    public void resetBoardViews() {
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = binding.flBoardLayer.getChildAt(i);
            if (view instanceof BoardView) {
                ((BoardView) view).createCurrentTool();
            }
        }
    }

    /**
     * Sets the draw type on every BoardView layer, so all layers use the same type.
     */
    public void setDrawType2(int drawType) {
        int count = binding.flBoardLayer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = binding.flBoardLayer.getChildAt(i);
            if (view instanceof BoardView) {
                ((BoardView) view).setDrawType(drawType);
            }
        }
    }

    public void initLayerPanel() {
        layerPanel = new LayerPanel(context, new LayerPanel.LayerListener() {

            @Override
            public void onItemSelected(int position) {
                // Stores the panel position as the child index and marks only that BoardView as
                // selected.
                selectedLayer = position;
                selectLayerView(selectedLayer);
            }

            @Override
            public void onItemButtonClick(int position, boolean visible) {
                // INVISIBLE hides the layer but keeps its place in the container, so child indexes
                // and panel positions stay aligned.
                binding.flBoardLayer.getChildAt(position).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onVisibilityChanged(boolean white) {
                backgroundWhite = white;
                // White fills the area behind all layers; TRANSPARENT lets whatever lies beneath
                // flBoardLayer show through.
                binding.flBoardLayer.setBackgroundColor(backgroundWhite ? Color.WHITE : Color.TRANSPARENT);
            }

            @Override
            public void onAddLayer() {
                // 在布局完成后加入新图层并刷新面板（确保 BoardView 已测量/布局完毕）
                binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // The listener is registered before addBoardView so it catches the layout pass
                    // that the new view triggers. It removes itself after the first call, so the
                    // panel refreshes once per added layer.
                    @Override
                    public void onGlobalLayout() {
                        // addBoardView has already made the new top layer the selection, so the
                        // panel shows it as selected.
                        layerPanel.setItems(collectLayerInfos(), selectedLayer);
                        binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                addBoardView();
            }
        });

        // The panel is shown with the current background choice before it is filled. In setItems
        // the collectLayerInfos argument is evaluated first, so any top-layer default it sets is
        // already in selectedLayer.
        layerPanel.show(binding.llBottom, backgroundWhite);
        layerPanel.setItems(collectLayerInfos(), selectedLayer);
    }

    /**
     * 添加新的绘图层（自绘 BoardView），大小填满父布局，默认铺满并在顶层。
     */
    public final void addBoardView() {

        // Adding without an index places the new BoardView last, on top of every other layer.
        // selectedLayer becomes its index, count minus one; with two existing children it becomes
        // 2.
        FrameLayout.LayoutParams outMetrics =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        BoardView boardView = new BoardView(context);
        binding.flBoardLayer.addView(boardView, outMetrics);

        selectedLayer = binding.flBoardLayer.getChildCount() - 1;
    }

}
