/*
 * Connects to the default EGL display, picks an ES 2 pbuffer config, and makes a 1x1 pbuffer
 * surface and an ES 2 context current just long enough to query GL_MAX_TEXTURE_SIZE. It then
 * releases and destroys them and terminates the display. Each failed step yields 0.
 */
package app.core;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/**
 * The largest texture side the device's OpenGL ES 2 allows, read through a small off-screen EGL
 * context; 0 when it cannot be read.
 */
public final class GlLimits {

    public static int getMaxTextureSize() {
        try {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            // The major and minor versions land in version[0] and version[1]; a failed initialize
            // means no usable display.
            if (display == null || !EGL14.eglInitialize(display, version, 0, version, 1)) {
                return 0;
            }
            try {
                int[] attributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                        EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
                EGLConfig[] configs = new EGLConfig[1];
                int[] count = new int[1];
                // Only one config is needed; a count of 0 means none supports both ES 2 rendering
                // and pbuffers.
                if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                    return 0;
                }
                EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                        new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
                EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                        new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
                int[] maxSize = new int[1];
                // glGetIntegerv needs a current context; if this fails, maxSize stays 0 and so
                // does the result.
                if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
                    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
                    // Releases the context from this thread before it is destroyed.
                    EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                }
                EGL14.eglDestroyContext(display, context);
                EGL14.eglDestroySurface(display, surface);
                return maxSize[0];
            } finally {
                // Runs on every exit from the inner block, early returns included.
                EGL14.eglTerminate(display);
            }
        } catch (RuntimeException | LinkageError e) {
            // LinkageError covers the native EGL or GL bindings failing to load.
            return 0;
        }
    }
}
