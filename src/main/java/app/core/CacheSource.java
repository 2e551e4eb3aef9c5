/*
 * Lists the five origins of a loaded value that CacheStrategy checks before caching it.
 */
package app.core;

public enum CacheSource {
    
    LOCAL,
    
    REMOTE,
    
    DATA_DISK_CACHE,
    
    RESOURCE_DISK_CACHE,
    
    MEMORY_CACHE
}
