/*
 * Callback for a fling gesture, given two motion events and velocities.
 */
package app.core;

import android.view.MotionEvent;

public interface FlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
