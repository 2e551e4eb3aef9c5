/*
 * Stand-in for com.byazt.ld.za (obfuscated mediation SDK class, not served by any registry):
 * turns the SDK's mediation data into what com.byazt.wt.dh holds; here it is passed as is.
 */
package com.byazt.ld;

public class za {
    public static Object yn(Object data) {
        return data;
    }
}
