/*
 * View.OnClickListener whose onClick has an empty body, so clicks do nothing.
 */
package app.core;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
