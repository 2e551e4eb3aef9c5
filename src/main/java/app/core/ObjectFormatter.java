/*
 * Formats a sender, action and value into one string.
 */
package app.core;

public interface ObjectFormatter extends SeparatorFilter {
    String format(Object sender, String action, Object value);
}
