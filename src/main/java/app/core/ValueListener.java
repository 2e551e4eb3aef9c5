package app.core;

public interface ValueListener {
    /**
     * Receives three float values in one call.
     */
    void onValues(float a, float b, float c);
}
