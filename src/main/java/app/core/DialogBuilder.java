/*
 * Builds an AlertDialog with a positive and a negative button, from a title, message, button texts
 * and a listener gathered through chained setters. Each button click goes to the listener's
 * confirm or cancel.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * A two-button prompt (confirm / cancel).
 */
public class DialogBuilder {

    public interface OnClickListener {
        void cancel();

        void confirm();
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String message;
        public String confirmText;
        public String cancelText;
        public OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog build() {
            // Title, message and button texts are read here, so setting them later does not change
            // this dialog, while the listener is read at click time. The dialog cannot be
            // cancelled, so back presses and outside touches do not close it and only the two
            // buttons do.
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(confirmText, (dialog, which) -> {
                        // A null listener is allowed, and the click then only closes the dialog.
                        if (listener != null) listener.confirm();
                    })
                    .setNegativeButton(cancelText, (dialog, which) -> {
                        if (listener != null) listener.cancel();
                    })
                    .create();
        }
    }
}
