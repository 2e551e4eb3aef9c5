/*
 * Stand-in for com.otaliastudios.cameraview.filter.Filters of CameraView (com.otaliastudios:cameraview,
 * renamed to com.otaliastudios.newcamera14; served by no registry under this name): the built-in
 * filters the app names, each a colour matrix.
 */
package com.otaliastudios.newcamera14.filter;

import android.graphics.ColorMatrix;

public enum Filters {
    NONE(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0}),
    BLACK_AND_WHITE(new float[]{0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0}),
    SEPIA(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}),
    INVERT_COLORS(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}),
    /** Lifts the shadows: every channel scaled up and brightened. */
    FILL_LIGHT(new float[]{1.2f, 0, 0, 0, 40, 0, 1.2f, 0, 0, 40, 0, 0, 1.2f, 0, 40, 0, 0, 0, 1, 0});

    private final float[] matrix;

    Filters(float[] matrix) {
        this.matrix = matrix;
    }

    public Filter newInstance() {
        final float[] values = matrix.clone();
        return () -> new ColorMatrix(values);
    }
}
