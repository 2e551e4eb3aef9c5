/*
 * Shows a drop-down list of fixed canvas sizes and reports the picked label to a caller's
 * listener. show builds the PopupWindow and its data-bound layout once, on the first call, then
 * refills the list each time and positions the popup under the anchor. A click forwards the label
 * string to itemClickListener and then dismisses. binding and popupWindow stay null until the
 * first show, so populateList and getContentWidth must not be called before it.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.board.newcamera14.R;
import com.board.newcamera14.adapter.CanvasPxAdapter;
import com.board.newcamera14.databinding.Dbl01LayoutCanvasPxBinding;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CanvasSizePopup {

    public Context context;

    public Dbl01LayoutCanvasPxBinding  binding;
    public PopupWindow popupWindow;

    public BaseRecylerAdapter.OnItemClickLitener<String> itemClickListener;

    public CanvasSizePopup(Context context, BaseRecylerAdapter.OnItemClickLitener<String> itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    public int getContentWidth() {
        // measure(0,0) passes an UNSPECIFIED spec, so the width is the content's natural width
        // rather than one limited by a parent.
        popupWindow.getContentView().measure(0,0);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    public final void populateList() {
        List<String> datas = new ArrayList<>();
        // Labels reach the listener as plain strings; any parsing of width and height is left to
        // the caller.
        datas.add("64x64 px");
        datas.add("128x128 px");
        datas.add("256x256 px");
        datas.add("512x512 px");
        datas.add("720x1080 px");
        datas.add("1080x1920 px");

        binding.rv.setLayoutManager(new LinearLayoutManager(context));

        BaseRecylerAdapter<String> adapter = new CanvasPxAdapter(context, datas, R.layout.dbl_01_item_canvas_px);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String model) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view,position,model);
                }
                dismiss();
            }
        });
        binding.rv.setAdapter(adapter);

    }

    public void show(View anchor) {
        if (context == null) {
            return;
        }
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_canvas_px, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);
        }

        // A new adapter is set on every show, so the list is rebuilt rather than reused.
        populateList();

        if (anchor == null) {
            anchor = popupWindow.getContentView();
        }
        int[] outLocations = new int[2];
        anchor.getLocationOnScreen(outLocations);
        // The x offset right-aligns the popup with the anchor: an anchor 300 px wide and content
        // 200 px wide give an offset of 100.
        popupWindow.showAsDropDown(anchor, anchor.getMeasuredWidth()-getContentWidth(),0,0);
    }
}
