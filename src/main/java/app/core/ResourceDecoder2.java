package app.core;

/**
 * Decodes a source into a resource: Glide's ResourceDecoder.
 */
public interface ResourceDecoder2<T, Z> extends com.bumptech.glide.load.ResourceDecoder<T, Z> {
}
