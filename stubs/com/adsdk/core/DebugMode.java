/*
 * Stand-in for com.adsdk.core.DebugMode (ad SDK, not served by any registry).
 */
package com.adsdk.core;

public class DebugMode {
    public static boolean enabled;

    public static void enable() {
        enabled = true;
    }
}
