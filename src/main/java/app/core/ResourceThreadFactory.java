/*
 * Supplies threads for ActiveResourceTracker's default executor; each call returns a new,
 * unstarted thread whose task is wrapped in a PriorityRunnable.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * {@link ResourceThreadFactory} <Br>
 * 创建以后台优先级运行的 "glide-active-resources" 线程
 */
public class ResourceThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        return new Thread(new PriorityRunnable(this, runnable), "glide-active-resources");
    }
}
