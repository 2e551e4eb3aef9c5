package app.core;

/**
 * The picker's style settings, one of the groups that ComponentHolder hands out.
 */
public class StyleSettings {
}
