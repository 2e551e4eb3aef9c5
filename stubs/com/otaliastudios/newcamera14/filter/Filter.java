/*
 * Stand-in for com.otaliastudios.cameraview.filter.Filter of CameraView (com.otaliastudios:cameraview,
 * renamed to com.otaliastudios.newcamera14; served by no registry under this name). The real one is
 * a GL shader; this one is a colour matrix that the stand-in CameraView applies to its frames.
 */
package com.otaliastudios.newcamera14.filter;

import android.graphics.ColorMatrix;

public interface Filter {
    /** The colour transform this filter applies to each frame. */
    ColorMatrix getColorMatrix();
}
