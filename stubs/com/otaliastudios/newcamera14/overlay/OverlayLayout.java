/*
 * Stand-in for com.otaliastudios.cameraview.overlay.OverlayLayout of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name). Only its LayoutParams are used: a
 * CameraView child with them is drawn on the preview, on picture snapshots and on video snapshots
 * as its flags say.
 */
package com.otaliastudios.newcamera14.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.otaliastudios.newcamera14.R;

public class OverlayLayout {

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean drawOnPreview = false;
        public boolean drawOnPictureSnapshot = false;
        public boolean drawOnVideoSnapshot = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /** A CameraView child declared in a layout with the app:layout_drawOn... flags. */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CameraView_Layout);
            drawOnPreview = a.getBoolean(R.styleable.CameraView_Layout_layout_drawOnPreview, false);
            drawOnPictureSnapshot = a.getBoolean(R.styleable.CameraView_Layout_layout_drawOnPictureSnapshot, false);
            drawOnVideoSnapshot = a.getBoolean(R.styleable.CameraView_Layout_layout_drawOnVideoSnapshot, false);
            a.recycle();
        }

        public boolean isOverlay() {
            return drawOnPreview || drawOnPictureSnapshot || drawOnVideoSnapshot;
        }
    }
}
