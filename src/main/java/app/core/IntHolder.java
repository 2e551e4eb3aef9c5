/*
 * Mutable serializable integer box whose string form is the bare number.
 */
package app.core;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
