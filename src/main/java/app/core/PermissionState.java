/*
 * Holds a shared static ColorPalette, created eagerly and recreated if nulled, plus a static
 * counter read by getCounter.
 */
package app.core;

public final class PermissionState {
    public static ColorPalette instance = new ColorPalette();
    public static int counter;

    public static ColorPalette getInstance() {
        if (instance == null) instance = new ColorPalette();
        return instance;
    }

    public static int getCounter() {
        return counter;
    }
}
