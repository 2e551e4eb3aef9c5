/*
 * Provides two shared executors: one passes each Runnable to CollectionUtils.runOnMainThread, the
 * other runs it synchronously on the calling thread.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class AppExecutors2 {
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(@NonNull Runnable runnable) {
            CollectionUtils.runOnMainThread(runnable);
        }
    };
    public static final Executor directExecutor = new Executor() {
        @Override
        public final void execute(@NonNull Runnable runnable) {
            // Runs inline, so any exception propagates to the caller of execute.
            runnable.run();
        }
    };

    public static Executor getDirectExecutor() {
        return directExecutor;
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }
}
