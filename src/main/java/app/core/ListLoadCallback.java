/*
 * Callback reporting a list load as either canceled or finished with an ArrayList.
 */
package app.core;

import java.util.ArrayList;

public interface ListLoadCallback<T> {
    void onCancel();
    void onLoaded(ArrayList<T> list);
}
