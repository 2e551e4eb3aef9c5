/*
 * Builds a vertical list of tool names in a popup under an anchor view, with one row per entry of
 * DRAW_TYPES, and colours orange the row whose type equals the current draw type. Each show call
 * creates a new PopupWindow and stores it in popupWindow. A row click dismisses the popup first
 * and then passes that row's draw type to the listener, if one was given.
 */
package core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.board.newcamera14.R;

/**
 * Drop-down of the board's drawing tools (free pen, line, rectangle, oval, polyline, triangle).
 * The current tool is highlighted; a pick goes to the listener and closes the list.
 */
public class ShapeSelectorPopup {
    /** BoardView draw types, in the order of the names in R.array.dbl_01_shapes. */
    public static final int[] DRAW_TYPES = {123, 124, 125, 126, 128, 129};

    private final Context context;
    public PopupWindow popupWindow;

    public interface OnShapeSelectedListener {
        void onShapeSelected(int drawType);
    }

    public ShapeSelectorPopup(Context context) {
        this.context = context;
    }

    public void show(View anchor, int drawType, OnShapeSelectedListener listener) {
        // names is indexed by the same i as DRAW_TYPES, so the string array needs at least six
        // entries or names[i] throws ArrayIndexOutOfBoundsException.
        String[] names = context.getResources().getStringArray(R.array.dbl_01_shapes);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The background drawable is set along with outside-touchable and focusable so that a
        // touch outside the list dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int padding = SizeUtils.dp2px(12);
        for (int i = 0; i < DRAW_TYPES.length; i++) {
            // type is copied into a final local so each click lambda captures its own row's value
            // rather than the loop variable.
            final int type = DRAW_TYPES[i];
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setTextColor(type == drawType ? Color.parseColor("#FF953D") : Color.BLACK);
            item.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onShapeSelected(type);
                }
            });
            list.addView(item);
        }
        popupWindow.showAsDropDown(anchor);
    }
}
