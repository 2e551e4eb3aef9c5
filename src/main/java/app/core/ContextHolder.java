/*
 * Holds one static Context, stored as the application context when the given one has one, else as
 * given.
 */
package app.core;

import android.content.Context;

public class ContextHolder {

    public static Context context;

    public static void setContext(Context ctx) {
        Context app = ctx == null ? null : ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
