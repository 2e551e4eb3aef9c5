/*
 * Stand-in for com.byazt.os.yn (obfuscated mediation SDK annotation, not served by any registry).
 */
package com.byazt.os;

public @interface yn {
    int[] yn();
}
