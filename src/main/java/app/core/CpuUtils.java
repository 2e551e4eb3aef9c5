/*
 * Reports how many processors the Java runtime says are available.
 */
package app.core;

public final class CpuUtils {
    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
