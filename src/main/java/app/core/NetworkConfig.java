package app.core;

/**
 * Network settings of AppConfig; none are read.
 */
public interface NetworkConfig {
}
