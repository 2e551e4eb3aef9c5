/*
 * Maps an input string to a generated string.
 */
package app.core;

public interface StringGenerator {
    String generate(String string);
}
