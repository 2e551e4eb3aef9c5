/*
 * Shows a popup listing layer bitmaps, with an add button and a visibility toggle, and reports
 * user choices through LayerListener. show creates the binding and popup on its first call and
 * reuses them afterwards. setItems and the measuring methods rely on that binding and popup, so
 * show must run before them. The toggle state lives in visible: show sets it from its argument,
 * and clicks flip it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.board.newcamera14.R;
import com.board.newcamera14.adapter.LayerAdapter;
import com.board.newcamera14.databinding.Dbl01LayoutBoardLayerBinding;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class LayerPanel {


    public Context context;
    public Dbl01LayoutBoardLayerBinding binding;
    public LayerAdapter adapter;
    public PopupWindow popupWindow;
    public LayerListener listener;
    /**
     * Visibility toggle state. It drives the toggle icon and the value passed to
     * onVisibilityChanged.
     */
    public boolean visible;

    public interface LayerListener {
        void onItemSelected(int index);

        void onItemButtonClick(int index, boolean selected);

        void onVisibilityChanged(boolean on);

        void onAddLayer();
    }

    public LayerPanel(Context context, LayerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Measuring with UNSPECIFIED lets the wrap-content view report its natural size. show uses
     * this size to place the popup.
     */
    public int getContentHeight() {
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return popupWindow.getContentView().getMeasuredHeight();
    }

    public int getContentWidth() {
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    /**
     * The add button is forwarded only when a listener is set. The visibility toggle always flips
     * its state and icon, then notifies the listener if there is one.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add_layer && listener != null) {
            listener.onAddLayer();
        } else if (view.getId() == R.id.iv_layer_visibility) {
            visible = !visible;
            binding.bgLayer.ivLayerVisibility.setImageResource(visible ? R.mipmap.dbl_01_icon_layer_visible : R.mipmap.dbl_01_icon_layer_invisible);
            if (listener != null) {
                listener.onVisibilityChanged(visible);
            }
        }
    }

    /**
     * Every call builds a new adapter that starts empty, so any items set earlier are dropped. The
     * icon is synced first because show changes visible just before calling this.
     */
    public final void initRecyclerView() {
        binding.bgLayer.ivLayerVisibility.setImageResource(visible ? R.mipmap.dbl_01_icon_layer_visible : R.mipmap.dbl_01_icon_layer_invisible);

        // The third argument, reverseLayout=true, puts position 0 at the bottom of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true);
        binding.rvLayer.setLayoutManager(layoutManager);
        adapter = new LayerAdapter(context, null, R.layout.dbl_01_item_layer,
                new BaseRecylerAdapter.ButtonClickListener<BitmapHolder>() {
                    @Override
                    public void onButtonClick(View view, int position, BitmapHolder object) {
                        if (listener != null) {
                            // The adapter item's getRecycled value is what gets passed as the
                            // selected flag.
                            listener.onItemButtonClick(position, object.getRecycled());
                        }
                    }
                });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The selection mark is updated and the list redrawn before the listener hears of
                // the change.
                adapter.selectPosition(position);
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        binding.rvLayer.setAdapter(adapter);
    }

    /**
     * Replaces all items and marks the selected position. It creates the adapter only if none
     * exists yet.
     */
    public void setItems(List<BitmapHolder> stack, int selected) {
        if (adapter == null) {
            initRecyclerView();
        }
        adapter.addAllAndClear(stack);
        adapter.selectPosition(selected);
        adapter.notifyDataSetChanged();
    }

    public void show(View anchor, boolean showOnSuper) {
        if (context == null) {
            return;
        }
        // Set before initRecyclerView so that the icon drawn there matches the state requested by
        // the caller.
        visible = showOnSuper;
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_layer, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //点击popupWindow以外的区域，popupWindow可以消失。
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // With the transparent background set, focus and outside touch let a tap outside the
            // popup dismiss it.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.setOnClickListener(this::onClick);
            binding.bgLayer.ivLayerVisibility.setOnClickListener(this::onClick);
        }
        // Because this runs on every show, setItems must be called after show for the items to
        // appear.
        initRecyclerView();
        // With no anchor, the activity's window is used and the popup sits above its bottom edge.
        int anchorOffset = 0;
        if (anchor == null) {
            if (!(context instanceof Activity)) return;
            anchor = ((Activity) context).getWindow().getDecorView();
            // The decor view's height shifts the reference point from the window's top to its
            // bottom edge.
            anchorOffset = anchor.getHeight();
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The popup sits 10dp in from the right edge of the screen and 10dp above the reference
        // point. For example, a 1080px screen, 300px content width and 10dp=30px give x=750. A
        // decor view of 2400px at top 0 with 600px content height gives y=2400-600-30=1770.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth() - getContentWidth() - SizeUtils.dp2px(10), location[1] + anchorOffset - getContentHeight() - SizeUtils.dp2px(10));
    }
}
