/*
 * Declares two per-class builders: a Serializer read from a ReadableSource, and an
 * ObjectDeserializer2 made from a ki0.
 */
package app.core;

import app.core.ki0;

public interface ConverterFactory {
     Serializer createReader(ReadableSource readableSource, Class clazz);
     ObjectDeserializer2 createWriter(ki0 config, Class clazz);
}
