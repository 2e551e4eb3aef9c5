package app.core;

/**
 * What ConverterFactory.createWriter builds a converter from.
 */
public class ki0 {
}
