package app.core;

/**
 * The items of a FloatViewGroup menu. The group asks it for nothing yet: setAdapter only clears
 * the current items.
 */
public interface MenuAdapter {
}
