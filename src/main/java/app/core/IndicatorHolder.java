/*
 * Plain mutable holder pairing an indicator seek bar with its progress values, count, text and
 * showing flag.
 */
package app.core;

import com.warkiz.widget.IndicatorSeekBar;

public class IndicatorHolder {
    public int count;
    public int integerProgress;
    public float progress;
    public IndicatorSeekBar seekBar;
    public boolean showing;
    public String text;

    public IndicatorHolder(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
