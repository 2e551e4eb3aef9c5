/*
 * Holds one application-wide context: init stores the application context of the first non-null
 * argument, and later calls change nothing.
 */
package app.core;

import android.content.Context;

public class AppContextHolder {
 
    public static Context appContext;
 
    public static void init(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
 
    public static Context getAppContext() {
        return appContext;
    }
}
