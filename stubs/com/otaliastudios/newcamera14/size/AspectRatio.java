/*
 * Stand-in for com.otaliastudios.cameraview.size.AspectRatio of CameraView (com.otaliastudios:cameraview, renamed to
 * com.otaliastudios.newcamera14; served by no registry under this name).
 */
package com.otaliastudios.newcamera14.size;

public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Parses "x:y", e.g. "4:3"; anything else throws NumberFormatException. */
    public static AspectRatio parse(String string) {
        String[] parts = string.split(":");
        if (parts.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        return new AspectRatio(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    /** Width over height. */
    public float toFloat() {
        return (float) x / y;
    }
}
