/*
 * Stand-in for com.adsdk.event.EventSdkManager (ad SDK event reporting, not served by any
 * registry). Nothing is reported; it only keeps the application context.
 */
package com.adsdk.event;

import android.content.Context;

public class EventSdkManager {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }
}
