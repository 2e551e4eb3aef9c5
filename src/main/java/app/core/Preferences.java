package app.core;

/**
 * The picker's preference settings, one of the groups that ComponentHolder hands out.
 */
public class Preferences {
}
