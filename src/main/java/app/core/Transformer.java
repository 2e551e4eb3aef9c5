package app.core;

/**
 * Maps one argument of type ARG to a value of type V.
 */
public interface Transformer<ARG, V> {
    /**
     * Maps the argument to a value of type V.
     *
     * @param arg the value to map
     */
    V apply(ARG arg);
}
