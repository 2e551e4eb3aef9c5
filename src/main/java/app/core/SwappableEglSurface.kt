package app.core

/**
 * An EGL surface that can swap buffers.
 */
abstract class SwappableEglSurface(eglCore: EglCore, eglSurface: EglSurfaceHandle) : EglSurfaceBase(eglCore, eglSurface) {

    /**
     * Calls [EglCore.swapBuffers] for the surface.
     */
    fun swapBuffers(): Boolean {
        // The Boolean from EglCore is returned unchanged to the caller.
        return eglCore.swapBuffers(eglSurface)
    }
}
