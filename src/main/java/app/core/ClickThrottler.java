/*
 * Forwards touch events to one listener but drops any event arriving too soon after the last
 * forwarded one.
 */
package app.core;

import android.view.MotionEvent;

/**
 * 通用触摸事件防抖器，防止高频触发触摸事件
 * 每次调用 [dispatch] 时, 最小等待 [minIntervalMs] 毫秒触发下一次事件, 不满足条件的事件会被丢弃
 *
 * @param minIntervalMs 每次 [TouchListener] 触发的最小时间间隔 (毫秒)
 */
public class ClickThrottler {
    public long lastClickTime = 0;
    public int minIntervalMs;
    public TouchListener listener;

    public ClickThrottler(TouchListener listener) {
        this(16, listener);// 默认最快60Hz
    }

    public ClickThrottler(int minIntervalMs, TouchListener listener) {
        this.minIntervalMs = minIntervalMs;
        this.listener = listener;
    }

    public void dispatch(MotionEvent motionEvent) {
        if (listener == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // The check uses <=, so with the default of 16 ms an event exactly 16 ms after the last
        // forwarded one is dropped. Dropped events do not move lastClickTime.
        if (now - lastClickTime <= minIntervalMs) {
            return;
        }
        lastClickTime = now;
        listener.onTouch(motionEvent);
    }

}
