/*
 * Checks Closer.closeSafely both ways. With an earlier error, the failing close is added to it as
 * suppressed; with null, the close error itself is thrown.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.io.Closeable;
import java.io.IOException;

public class CloserTest {
    @Test
    public void firstErrorStaysAndCloseErrorIsSuppressedOrThrown() {
        IOException closeError = new IOException("close");
        Closeable failing = () -> {
            throw closeError;
        };
        IllegalStateException first = new IllegalStateException("first");
        Closer.closeSafely(failing, first);
        assertArrayEquals(new Throwable[]{closeError}, first.getSuppressed());

        // AssertionError is not an Exception, so it escapes the catch and fails the test if
        // nothing is thrown.
        try {
            Closer.closeSafely(failing, null);
            throw new AssertionError("close error must propagate without an earlier one");
        } catch (Exception e) {
            assertSame(closeError, e);
        }
    }
}
