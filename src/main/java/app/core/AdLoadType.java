/*
 * Two load kinds, UNKNOWN and LOAD, with no further state attached.
 */
package app.core;

public enum AdLoadType {
    UNKNOWN,
    LOAD
}
