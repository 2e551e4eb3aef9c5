/*
 * A mutable value of three ints, compared field by field. equals needs the exact same class.
 * hashCode folds the fields with 31, so (1, 2, 3) hashes to (1*31+2)*31+3 = 1026.
 */
package app.core;

public class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        IntTriple triple = (IntTriple) other;
        if (this.first != triple.first) {
            return false;
        }
        if (this.second != triple.second) {
            return false;
        }
        return this.third == triple.third;
    }

    public int hashCode() {
        return ((this.first * 31) + this.second) * 31 + this.third;
    }

}
