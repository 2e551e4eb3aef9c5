/*
 * Stand-in for com.marker.os.Marker (ad SDK annotation, not served by any registry).
 */
package com.marker.os;

public @interface Marker {
    int[] values();
}
