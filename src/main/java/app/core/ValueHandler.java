package app.core;

/**
 * Decides whether an entry is written: false drops it. value is null where only the name is known.
 */
public interface ValueHandler extends SeparatorFilter {
    boolean apply(Object source, String name, Object value);
}
