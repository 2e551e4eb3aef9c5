/*
 * Stand-in for com.jaygoo.widget.RangeSeekBar (served by no registry): app.core.RangeSeekBarListener
 * only names it in its callbacks, so it is a plain view under the library's name.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
