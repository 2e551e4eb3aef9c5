/*
 * A drawable that shows the same image in every state but tints it with tintColor, using SRC_ATOP,
 * while the view is selected. Reporting itself as stateful makes views pass state changes to
 * onStateChange. That method sets or clears the filter before the normal state handling runs.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class TintStateDrawable extends StateListDrawable {
    public int tintColor;

    public TintStateDrawable(Drawable drawable, int color) {
        this.tintColor = color;
        this.addState(new int[]{android.R.attr.state_selected}, drawable);
        this.addState(new int[0], drawable);
    }

    public boolean isStateful() {
        return true;
    }

    public boolean onStateChange(int[] stateSet) {
        boolean stateful = false;

        for(int state : stateSet) {
            if(state == android.R.attr.state_selected) {
                stateful = true;
            }
        }

        if(stateful) {
            super.setColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            super.clearColorFilter();
        }

        return super.onStateChange(stateSet);
    }
}
