/*
 * Stand-in for com.warkiz.widget.IndicatorSeekBar (served by no registry): app.core.IndicatorHolder
 * only holds one, so it is the framework's seek bar under the library's name.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
