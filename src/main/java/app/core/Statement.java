package app.core;

/**
 * A compiled SQL statement of a DatabaseAccess.
 */
public interface Statement {
}
