/*
 * Gives EGL14's width and height attribute names for EglCore.querySurface, and wraps
 * EGL_NO_SURFACE as a handle.
 */
package app.core;

import android.opengl.EGL14;

/** The EGL14 constants the surface classes use. */
public final class EglNative {
    private EglNative() {
    }

    public static int eglWidth() {
        return EGL14.EGL_WIDTH;
    }

    public static int eglHeight() {
        return EGL14.EGL_HEIGHT;
    }

    public static EglSurfaceHandle noSurface() {
        return new EglSurfaceHandle(EGL14.EGL_NO_SURFACE);
    }
}
