/*
 * Handles the stroke picker's cancel button by closing the dialog; the swatch keeps its colour and
 * nothing is reported.
 */
package app.core;

import android.content.DialogInterface;

public class StrokeDismissListener implements DialogInterface.OnClickListener{
    public final StrokeColorClickListener clickListener;

    public StrokeDismissListener(StrokeColorClickListener clickListener) {
        this.clickListener=clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
