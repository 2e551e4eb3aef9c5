/*
 * Stand-in for com.otaliastudios.cameraview.gesture.Gesture of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name).
 */
package com.otaliastudios.newcamera14.gesture;

public enum Gesture {
    PINCH, TAP, LONG_TAP, SCROLL_VERTICAL
}
