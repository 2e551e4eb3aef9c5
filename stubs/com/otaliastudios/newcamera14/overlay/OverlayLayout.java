/*
 * Stand-in for com.otaliastudios.cameraview.overlay.OverlayLayout of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name). Only its LayoutParams are used: a
 * CameraView child with them is drawn on the preview, on picture snapshots and on video snapshots
 * as its flags say.
 */
package com.otaliastudios.newcamera14.overlay;

import android.widget.FrameLayout;

public class OverlayLayout {

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean drawOnPreview = false;
        public boolean drawOnPictureSnapshot = false;
        public boolean drawOnVideoSnapshot = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
