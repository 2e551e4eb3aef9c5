package app.core;

/**
 * The image engine interface that GlideEngine implements: the same four methods as ImageLoader.
 */
public interface zx extends ImageLoader {
}
