package app.core;

import rx.Scheduler;

public class KeyedSchedulerHolder<T, K> extends SchedulerConfig {

    public final AbstractDao<T, K> groupSource;

    public KeyedSchedulerHolder(AbstractDao<T,K> groupSource) {
        // Passes a null scheduler to SchedulerConfig, which decides what null means.
        this(groupSource, null);
    }
    public KeyedSchedulerHolder(AbstractDao<T,K> groupSource, Scheduler scheduler) {
        super(scheduler);
        this.groupSource = groupSource;
    }
}
