/*
 * Wraps a string; toString returns exactly that wrapped string.
 */
package app.core

class TextValue(val value: String) {

    override fun toString(): String {
        return value
    }
}
