/*
 * Keeps one process-wide stack of SelectionManager objects in a LinkedList, whose last element is
 * the top.
 */
package app.core;

import java.util.LinkedList;

public class TaskStack {
    public static volatile TaskStack instance;

    public static TaskStack getInstance() {
        if (instance == null) {
            synchronized (TaskStack.class) {
                if (instance == null) {
                    instance = new TaskStack();
                }
            }
        }
        return instance;
    }

    public final LinkedList<SelectionManager> tasks = new LinkedList<>();


    /**
     * On an empty stack getTop returns a fresh SelectionManager, so destroy runs on that unused
     * object and the remove call finds nothing.
     */
    public void removeTop() {
        SelectionManager options = getTop();
        if (options != null) {
            options.destroy();
            tasks.remove(options);
        }
    }

    public SelectionManager getTop() {
        int size = tasks.size();
        // The fallback object is never pushed, so each call on an empty stack returns a different
        // instance.
        return size > 0 ? tasks.getLast() : new SelectionManager();
    }
}
