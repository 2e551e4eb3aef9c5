/*
 * Holds the two switch values as given, fixed at construction.
 */
package app.core;

/**
 * Snapshot of the ad and splash switches (0 = off).
 */
public class AdSwitch {
    public final int adEnabled;
    public final int splashEnabled;

    public AdSwitch(int adEnabled, int splashEnabled) {
        this.adEnabled = adEnabled;
        this.splashEnabled = splashEnabled;
    }

    /**
     * Returns the raw int rather than a boolean, so callers must compare it with 0.
     */
    public int isAdEnabled() {
        return adEnabled;
    }

    public int isSplashEnabled() {
        return splashEnabled;
    }
}
