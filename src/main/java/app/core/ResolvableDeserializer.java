package app.core;

/**
 * A deserializer built for one declared type, looked up again once a field's type variable is resolved.
 */
public interface ResolvableDeserializer {
}
