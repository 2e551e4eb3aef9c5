/*
 * Pairs one EGL display with one context and runs EGL14 surface calls on handles against them. A
 * surface is made current before it is drawn to. It can then be given a presentation time and have
 * its buffers swapped, and releaseSurface destroys it.
 */
package app.core;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;

/** An EGL display and context, and the surface operations over them (EGL14). */
public class EglCore {
    public final EGLDisplay display;
    public final EGLContext context;

    public EglCore(EGLDisplay display, EGLContext context) {
        this.display = display;
        this.context = context;
    }

    public int querySurface(EglSurfaceHandle handle, int what) {
        // EGL writes the queried attribute into a one-element array. For example,
        // EglNative.eglWidth() gives the surface width in pixels.
        int[] value = new int[1];
        EGL14.eglQuerySurface(display, handle.surface, what, value, 0);
        return value[0];
    }

    public void makeCurrent(EglSurfaceHandle handle) {
        // The same surface is bound for drawing and reading, and on failure the EGL error code
        // appears in the message in hex.
        if (!EGL14.eglMakeCurrent(display, handle.surface, handle.surface, context)) {
            throw new RuntimeException("eglMakeCurrent failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
    }

    public boolean isCurrent(EglSurfaceHandle handle) {
        // True only when this context and this surface are both current on the calling thread.
        return context.equals(EGL14.eglGetCurrentContext()) && handle.surface.equals(EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW));
    }

    public void releaseSurface(EglSurfaceHandle handle) {
        EGL14.eglDestroySurface(display, handle.surface);
    }

    public void setPresentationTime(EglSurfaceHandle handle, long nanos) {
        EGLExt.eglPresentationTimeANDROID(display, handle.surface, nanos);
    }

    public boolean swapBuffers(EglSurfaceHandle handle) {
        // A failed swap is reported by returning false, not by throwing.
        return EGL14.eglSwapBuffers(display, handle.surface);
    }
}
