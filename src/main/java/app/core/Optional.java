/*
 * Value holder where null means absent: the constructor accepts null, of() rejects it, and get()
 * throws when nothing is held. Equality and hashing delegate to the held value.
 */
package app.core;

import java.util.NoSuchElementException;

public final class Optional<T> {
    /**
     * Shared absent instance; empty() returns it cast to the requested type, which holds since it
     * carries no value.
     */
    public static final Optional<?> EMPTY = new Optional<Object>(null);

    public static<T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public final T value;

    public Optional(final T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(final T value) {
        return new Optional<>(ObjectUtils.requireNonNull(value));
    }

    /**
     * Same as getValue(): throws NoSuchElementException when absent, so check isPresent() first.
     */
    public T get() {
        return getValue();
    }

    public boolean isPresent() {
        return value != null;
    }

    public T getValue() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }

        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Optional)) {
            return false;
        }

        Optional<?> otherOptional = (Optional<?>) other;

        return ObjectUtils.equals(value, otherOptional.value);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(value);
    }

    @Override
    public String toString() {
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }
}
