/*
 * Stand-in for com.otaliastudios.cameraview.CameraListener of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name).
 */
package com.otaliastudios.newcamera14;

public abstract class CameraListener {
    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }
}
