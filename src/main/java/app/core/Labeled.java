/*
 * Contract for anything that can supply a display label string.
 */
package app.core;

public interface Labeled {

    String getLabel();

}
