/*
 * Merges the previous string with the current one into a single result.
 */
package app.core;

public interface StringCombiner {
    String combine(String before, String current);
}
