package app.core;

/**
 * The data region a config's gateway is reached in; UNKNOWN until the region or gateway URL says.
 */
public enum RoutePolicy implements RouteStatus {
    UNKNOWN, CHINA, GERMANY, RUSSIA, SINGAPORE
}
