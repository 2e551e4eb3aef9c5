/*
 * Callback that receives a whole list of typed results at once.
 */
package app.core;

import java.util.List;

public interface ListCallback<T> {
    void onListResult(List<T> results);
}
