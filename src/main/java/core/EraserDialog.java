/*
 * Shows a titled PaintSeekBarView, started at the given width, in a title-less dialog and forwards
 * each reported progress value to the PaintResultListener as the new eraser width.
 */
package core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import app.core.PaintResultListener;

import com.blankj.utilcode.util.SizeUtils;
import com.board.newcamera14.R;
import com.board.newcamera14.widget.PaintSeekBarView;

/**
 * Dialog with one slider for the eraser width; each change goes to the listener at once.
 */
public class EraserDialog extends Dialog {
    private final int eraserWidth;
    private final PaintResultListener listener;
    /**
     * Public so callers can reach the slider; it stays null until onCreate runs.
     */
    public PaintSeekBarView seekBarView;

    public EraserDialog(Context context, int eraserWidth, PaintResultListener listener) {
        super(context);
        this.eraserWidth = eraserWidth;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        seekBarView = new PaintSeekBarView(getContext());
        int padding = SizeUtils.dp2px(16);
        seekBarView.setPadding(padding, padding, padding, padding);
        seekBarView.setBackgroundColor(0xFFFFFFFF);
        seekBarView.setTitle(getContext().getString(R.string.dbl_01_eraser_size));
        seekBarView.setProgress(eraserWidth);
        // A null listener drops the changes; the dialog keeps no width of its own, so the caller
        // holds the current value.
        seekBarView.setListener(progress -> {
            if (listener != null) {
                listener.onWidthChanged(progress);
            }
        });
        setContentView(seekBarView);
    }
}
