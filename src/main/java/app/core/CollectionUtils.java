package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

/**
 * Small helpers shared by the loaders.
 */
public final class CollectionUtils {

    /** Posts the runnable to the main looper. */
    public static void runOnMainThread(Runnable runnable) {
        AppExecutors.getMainExecutor().execute(runnable);
    }

    /** A copy to iterate over while the source may change. */
    public static <T> List<T> copyOf(Collection<T> other) {
        return new ArrayList<>(other);
    }

    /** An empty queue with room for size items before it grows. */
    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(Math.max(size, 1));
    }
}
