/*
 * Sends debug lines under the fixed tag VtbLog and error lines under the caller's tag, with any
 * object turned to text.
 */
package com.viterbi.common.utils;

import android.util.Log;

/**
 * Log lines under one tag.
 */
public class VtbLogUtil {
    private static final String TAG = "VtbLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
