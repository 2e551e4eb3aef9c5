/*
 * Holds an optional RxJava Scheduler; the no-argument constructor leaves it null.
 */
package app.core;

import rx.Scheduler;

public class SchedulerConfig {

    public final Scheduler scheduler;

    public SchedulerConfig() {
        scheduler = null;
    }

    public SchedulerConfig(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
