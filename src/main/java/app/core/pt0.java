package app.core;

/**
 * Told the size a load target wants (the loader's size-ready callback).
 */
public interface pt0 {
    void onSizeReady(int width, int height);
}
