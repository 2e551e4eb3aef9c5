/*
 * Mutable serializable box for a long that prints as its bare number.
 */
package app.core;

import java.io.Serializable;

public final class LongHolder implements Serializable {

    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
