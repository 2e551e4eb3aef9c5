/*
 * Creates a title-less Dialog at construction and inflates the given layout as its content. When
 * the dialog has a window, it is pinned to the bottom at full width and content height. Subclasses
 * reach the views through contentView.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the wheel pickers: inflates the picker layout into a dialog at the bottom of the screen.
 */
public abstract class CalendarPicker {
    public final Dialog dialog;
    public final View contentView;

    public CalendarPicker(Context context, int layoutRes) {
        dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
