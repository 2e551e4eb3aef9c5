/*
 * Stand-in for com.otaliastudios.cameraview.gesture.GestureAction of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name).
 */
package com.otaliastudios.newcamera14.gesture;

public enum GestureAction {
    NONE, AUTO_FOCUS, TAKE_PICTURE, ZOOM, EXPOSURE_CORRECTION
}
