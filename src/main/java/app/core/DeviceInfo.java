package app.core;

/**
 * The device a request is made on (RequestContext holds it; nothing reads it yet).
 */
public interface DeviceInfo {
}
