/*
 * Handles the shadow picker's cancel button by closing the dialog, leaving the swatch colour and
 * the shadow listener untouched.
 */
package app.core;

import android.content.DialogInterface;

public class ShadowDismissListener implements DialogInterface.OnClickListener{
    public final ShadowColorClickListener clickListener;

    public ShadowDismissListener(ShadowColorClickListener clickListener) {
        this.clickListener=clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
