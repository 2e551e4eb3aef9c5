/*
 * Builds a Dialog for a given Context whenever one is needed.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {
    Dialog createDialog(Context context);
}
