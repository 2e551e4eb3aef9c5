package app.core;

/**
 * Small helpers shared by the loaders.
 */
public final class CollectionUtils {

    /** Posts the runnable to the main looper. */
    public static void runOnMainThread(Runnable runnable) {
        AppExecutors.getMainExecutor().execute(runnable);
    }
}
