/*
 * Stand-in for com.otaliastudios.cameraview.internal.CropHelper of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name).
 */
package com.otaliastudios.newcamera14.internal;

import android.graphics.Rect;

import com.otaliastudios.newcamera14.size.AspectRatio;
import com.otaliastudios.newcamera14.size.Size;

public class CropHelper {

    /** The largest rect of the target ratio centred in a frame of the given size. */
    public static Rect computeCrop(Size currentSize, AspectRatio targetRatio) {
        int currentWidth = currentSize.getWidth();
        int currentHeight = currentSize.getHeight();
        float target = targetRatio.toFloat();
        float current = (float) currentWidth / currentHeight;
        int x, y, width, height;
        if (current > target) {
            height = currentHeight;
            width = Math.round(height * target);
            y = 0;
            x = Math.round((currentWidth - width) / 2F);
        } else {
            width = currentWidth;
            height = Math.round(width / target);
            y = Math.round((currentHeight - height) / 2F);
            x = 0;
        }
        return new Rect(x, y, x + width, y + height);
    }
}
