@file:JvmName("Closer")

package app.core

import java.io.Closeable

/**
 * Closes a possibly null [Closeable] the way a try-with-resources statement does.
 *
 * @param closeable the resource to be closed, which may be null
 * @param errorInjector the error already caught, or null if none; errors from closing are added to it as suppressed
 */
fun closeSafely(closeable: Closeable?, errorInjector: Throwable?) {
    if (closeable == null) {
        return
    }
    // With no earlier error, a failure from close propagates to the caller.
    if (errorInjector == null) {
        closeable.close()
    } else {
        try {
            closeable.close()
        } catch (closeErr: Throwable) {
            // Keeps the earlier error primary; the close failure is attached to it instead of
            // replacing it.
            ThrowableUtils.addSuppressed(errorInjector, closeErr)
        }
    }
}
