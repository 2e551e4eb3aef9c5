package app.core;

import android.opengl.EGLSurface;

/** An EGL surface as EglCore takes it. */
public final class EglSurfaceHandle {
    public final EGLSurface surface;

    public EglSurfaceHandle(EGLSurface surface) {
        this.surface = surface;
    }
}
