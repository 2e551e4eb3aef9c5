/*
 * Callbacks from a RangeSeekBar: value changes with a flag for user origin, plus the start and
 * stop of touch tracking for each thumb.
 */
package app.core;

import com.jaygoo.widget.RangeSeekBar;

public interface RangeSeekBarListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
