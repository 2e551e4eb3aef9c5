/*
 * Enumerates three animation modes: ALWAYS, LAST and FADE.
 */
package app.core;

public enum AnimationMode {
    ALWAYS,
    LAST,
    FADE
}
