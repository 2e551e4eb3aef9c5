package app.core;

/**
 * What ConverterFactory.createReader builds a converter from.
 */
public interface ReadableSource {
}
