/*
 * Counts down on the view's own message queue. startCountdown resets left to seconds, shows it and
 * posts tick a second later. Each tick lowers left and reposts itself until left reaches zero.
 * Detaching from the window removes the pending tick, so the chain stops with the view.
 */
package com.viterbi.basecore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Skip button of a splash ad: counts down from 5 seconds ("跳过 5" .. "跳过 1"), then reports onFinish.
 */
public class SplashSkipButton extends AppCompatTextView {

    public interface CountdownListener {
        void onStart();

        void onPause();

        void onFinish();
    }

    public int seconds = 5;
    public int left;
    public CountdownListener countdownListener;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With seconds at 5, the ticks show 4, 3, 2 and 1, and the fifth tick, about five
            // seconds after start, reports onFinish without reposting; a seconds of 0 or less
            // finishes at the first tick.
            left--;
            if (left <= 0) {
                if (countdownListener != null) countdownListener.onFinish();
                return;
            }
            setText("跳过 " + left);
            postDelayed(this, 1000);
        }
    };

    public SplashSkipButton(Context context) {
        this(context, null);
    }

    public SplashSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownListener(CountdownListener listener) {
        this.countdownListener = listener;
    }

    public void startCountdown() {
        // Drops a pending tick first, so a restart does not run two chains at once, which would
        // lower left twice per second.
        removeCallbacks(tick);
        left = seconds;
        setText("跳过 " + left);
        if (countdownListener != null) countdownListener.onStart();
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // onPause fires only while time is left; after onFinish left is 0, so detaching then
        // reports nothing.
        if (left > 0 && countdownListener != null) countdownListener.onPause();
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
