/*
 * A small dialog showing a message and one OK button. The constructor sets the layout, the text
 * and the click handler, and sizes the window. The static show only builds the dialog and does not
 * display it. Pressing OK calls the listener if one is set; otherwise it dismisses the dialog.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.luck.picture.lib.R;

public class RemindDialog extends Dialog implements View.OnClickListener {
    public final TextView okButton;
    public final TextView contentView;
    public RemindDialog.ConfirmListener listener;

    public static RemindDialog show(Context context, String content) {
        return new RemindDialog(context, content);
    }

    public RemindDialog(Context context, String content) {
        super(context, R.style.Picture_Theme_Dialog);
        this.setContentView(R.layout.ps_remind_dialog);
        this.okButton = (TextView)this.findViewById(R.id.btnOk);
        this.contentView = (TextView)this.findViewById(R.id.tv_content);
        this.contentView.setText(content);
        this.okButton.setOnClickListener(this);
        this.applyWindowStyle();
    }

    /**
     * Reads, edits and writes back the window attributes; the edits take effect only through the
     * setAttributes call.
     */
    public final void applyWindowStyle() {
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = -2;
        p.height = -2;
        p.gravity = 17;
        this.getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        this.getWindow().setAttributes(p);
    }

    /**
     * A listener, once set, takes over from the default dismissal, so it must close the dialog
     * itself if that is wanted.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btnOk) {
            if (this.listener != null) {
                this.listener.onClick(v);
            } else {
                this.dismiss();
            }
        }

    }

    public interface ConfirmListener {
        void onClick(View view);
    }
}
