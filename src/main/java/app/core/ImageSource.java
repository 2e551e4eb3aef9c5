package app.core;

/**
 * An image entry of a trademark template, read by the path of its picture.
 */
public interface ImageSource {
    String getPath();
}
