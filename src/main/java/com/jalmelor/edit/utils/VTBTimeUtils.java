package com.jalmelor.edit.utils;

/**
 * Times the screens stamp on what they save.
 */
public class VTBTimeUtils {

    /**
     * The current date and time as milliseconds since the epoch.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
