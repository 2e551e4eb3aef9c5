/*
 * Receives WheelView scroll events for start, ongoing scrolling, item changes and scroll end, each
 * with the wheel and, except at start, an integer.
 */
package app.core;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelScrollListener {
    void onWheelItemChanged(WheelView wheelView, int i);

    void onWheelScrollEnd(WheelView wheelView, int i);

    void onWheelScrolling(WheelView wheelView, int i);

    void onWheelScrollStart(WheelView wheelView);
}
