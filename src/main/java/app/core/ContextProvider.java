/*
 * Supplies an Android Context and, through getRequestManager, a ManagerProvider.
 */
package app.core;

import android.content.Context;

public interface ContextProvider {

    Context getContext();

    ManagerProvider getRequestManager();
}
