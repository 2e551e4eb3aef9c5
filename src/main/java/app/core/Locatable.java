/*
 * Exposes a latitude and a longitude as doubles.
 */
package app.core;

public interface Locatable {
    double getLatitude();

    double getLongitude();
}
