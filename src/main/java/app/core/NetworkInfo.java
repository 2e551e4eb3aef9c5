package app.core;

/**
 * The network state a request is made under (RequestContext holds it; nothing reads it yet).
 */
public interface NetworkInfo {
}
