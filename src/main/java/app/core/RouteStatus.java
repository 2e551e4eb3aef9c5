package app.core;

/**
 * The route a config resolves to, under the name AgcServiceConfig uses; every value is a
 * {@link RoutePolicy}, and DEFAULT is its UNKNOWN.
 */
public interface RouteStatus {
    RoutePolicy DEFAULT = RoutePolicy.UNKNOWN;
}
