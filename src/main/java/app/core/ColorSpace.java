/*
 * Names two color spaces, SRGB and DISPLAY_P3, as enum constants.
 */
package app.core;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3
}
