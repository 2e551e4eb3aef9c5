/*
 * Stand-in for com.byazt.os.Marker (obfuscated ad SDK annotation, not served by any registry).
 */
package com.byazt.os;

public @interface Marker {
    int[] ids();
}
