/*
 * Stand-in for com.adsdk.core.SdkGuard (ad SDK, not served by any registry): whether the SDK
 * must skip work in this process. The stand-in runs in one process and never skips.
 */
package com.adsdk.core;

public class SdkGuard {
    public static boolean shouldSkip() {
        return false;
    }
}
