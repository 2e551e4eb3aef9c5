/*
 * Stand-in for com.xinlan.imageeditlibrary.BaseActivity (the xinlan image-edit library, served by
 * no registry): the library's loading dialog, a spinner with a message.
 */
package com.xinlan.imageeditlibrary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

  /** A loading dialog, not yet shown, with the message titleId. */
  public static Dialog getLoadingDialog(Context context, int titleId, boolean canCancel) {
    ProgressDialog dialog = new ProgressDialog(context);
    dialog.setCancelable(canCancel);
    dialog.setMessage(context.getString(titleId));
    return dialog;
  }
}
