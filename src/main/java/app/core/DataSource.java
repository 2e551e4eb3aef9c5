/*
 * Labels where loaded data came from: NETWORK, DISC_CACHE or MEMORY_CACHE.
 */
package app.core;

public enum DataSource {
  NETWORK,
  DISC_CACHE,
  MEMORY_CACHE,
}
