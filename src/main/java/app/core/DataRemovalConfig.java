package app.core;

/**
 * Data-removal settings of AppConfig (AdSdkOptions is the one in use).
 */
public interface DataRemovalConfig {
}
