/*
 * Stand-in for com.otaliastudios.cameraview.controls.Flash of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name).
 */
package com.otaliastudios.newcamera14.controls;

public enum Flash {
    OFF, ON, AUTO
}
