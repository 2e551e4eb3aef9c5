/*
 * Five fixed, stateless strategies use four predicates to say whether raw data and resources may
 * be cached, and whether one particular load should be written. isDataCacheable and
 * isResourceCacheable ignore the load. The For variants look at its CacheSource, and AUTOMATIC
 * also looks at the cache key and the encode strategy. Every variant refuses values that came from
 * MEMORY_CACHE. Because no instance holds state, all five can be shared freely.
 */
package app.core;

public abstract class CacheStrategy {

    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataCacheableFor(CacheSource dataSource) {
            // Only REMOTE data is stored; LOCAL and every cache source give false.
            return dataSource == CacheSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheableFor(
                boolean isFromAlternateCacheKey, CacheSource dataSource, Call encodeStrategy) {
            // Refuses only a resource read from the resource disk cache or memory, so REMOTE,
            // LOCAL and DATA_DISK_CACHE give true; the other two arguments are not consulted.
            return dataSource != CacheSource.RESOURCE_DISK_CACHE && dataSource != CacheSource.MEMORY_CACHE;
        }
    };

    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isDataCacheableFor(CacheSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCacheableFor(
                boolean isFromAlternateCacheKey, CacheSource dataSource, Call encodeStrategy) {
            return false;
        }
    };

    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isDataCacheableFor(CacheSource dataSource) {
            // Accepts LOCAL, REMOTE and RESOURCE_DISK_CACHE, refusing data that already came from
            // the data disk cache or memory.
            return dataSource != CacheSource.DATA_DISK_CACHE && dataSource != CacheSource.MEMORY_CACHE;
        }

        @Override
        public boolean isResourceCacheableFor(
                boolean isFromAlternateCacheKey, CacheSource dataSource, Call encodeStrategy) {
            return false;
        }
    };

    public static final CacheStrategy RESOURCE = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataCacheableFor(CacheSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCacheableFor(
                boolean isFromAlternateCacheKey, CacheSource dataSource, Call encodeStrategy) {
            // Uses the same source rule as the resource check in ALL.
            return dataSource != CacheSource.RESOURCE_DISK_CACHE && dataSource != CacheSource.MEMORY_CACHE;
        }
    };

    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataCacheableFor(CacheSource dataSource) {
            // Same rule as ALL: data is stored only when it came from REMOTE.
            return dataSource == CacheSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheableFor(
                boolean isFromAlternateCacheKey, CacheSource dataSource, Call encodeStrategy) {
            // && binds tighter than ||, so this reads ((alternate key and DATA_DISK_CACHE) or
            // LOCAL) and TRANSFORMED. For example, LOCAL with Call.TRANSFORMED gives true,
            // DATA_DISK_CACHE also needs isFromAlternateCacheKey, and REMOTE always gives false.
            return (isFromAlternateCacheKey && dataSource == CacheSource.DATA_DISK_CACHE || dataSource == CacheSource.LOCAL)
                    && encodeStrategy == Call.TRANSFORMED;
        }
    };

    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    public abstract boolean isDataCacheableFor(CacheSource dataSource);

    /**
     * Only AUTOMATIC reads isFromAlternateCacheKey and encodeStrategy; the other variants decide
     * from dataSource alone or return a constant.
     */
    public abstract boolean isResourceCacheableFor(
            boolean isFromAlternateCacheKey, CacheSource dataSource, Call encodeStrategy);
}
