/*
 * Keeps one static listener list and calls onFinish on each listener in list order.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FinishListenerRegistry extends RouteState {

    /**
     * A copy-on-write list lets listeners be added or removed while notifyFinished iterates.
     */
    public static final List<FinishListener> listeners = new CopyOnWriteArrayList<>();

    public static void notifyFinished() {
        for (FinishListener listener : listeners) {
            listener.onFinish();
        }
    }
}
