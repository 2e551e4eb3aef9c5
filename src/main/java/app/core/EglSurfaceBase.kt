package app.core

/**
 * Common base class for EGL surfaces.
 */
open class EglSurfaceBase(val eglCore: EglCore, var eglSurface: EglSurfaceHandle) {

    /**
     * -1 means no width is cached; getWidth then asks EGL on every call instead.
     */
    var cachedWidth: Int = -1
        private set

    var cachedHeight: Int = -1
        private set

    /**
     * Returns the surface's width, in pixels.
     *
     * Queries EGL while no width is cached.
     */
    fun getWidth(): Int {
        var width = cachedWidth
        // Any negative value counts as uncached; the queried width is returned but not stored.
        if (width < 0) {
            width = eglCore.querySurface(eglSurface, EglNative.eglWidth())
        }
        return width
    }

    /**
     * Returns the surface's height, in pixels.
     */
    fun getHeight(): Int {
        var h = cachedHeight
        if (h < 0) {
            h = eglCore.querySurface(eglSurface, EglNative.eglHeight())
        }
        return h
    }

    /**
     * Make this surface current.
     */
    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    fun isCurrent(): Boolean {
        return eglCore.isCurrent(eglSurface)
    }

    /**
     * Release the EGL surface.
     */
    open fun releaseSurface() {
        eglCore.releaseSurface(eglSurface)
        // The handle is replaced and both sizes are reset, so later size calls query EGL with the
        // no-surface handle.
        eglSurface = EglNative.noSurface()
        cachedWidth = -1
        cachedHeight = -1
    }

    /**
     * Sends the presentation time stamp to EGL.
     */
    fun setPresentationTime(presentationTimeNsecs: Long) {
        eglCore.setPresentationTime(eglSurface, presentationTimeNsecs)
    }
}
