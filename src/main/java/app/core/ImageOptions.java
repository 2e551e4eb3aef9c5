package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options for the image lists: a centre-cropped thumbnail, the load priority and
 * the disk-cache rule given as the app's LoadPriority and CacheStrategy.
 */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {

    /**
     * The base look of a list thumbnail: scaled to fill the view and cropped to its centre.
     */
    @NonNull
    public ImageOptions asBase() {
        return centerCrop();
    }

    @NonNull
    public ImageOptions priority(@NonNull LoadPriority priority) {
        return priority(Priority.valueOf(priority.name()));
    }

    @NonNull
    public ImageOptions format(@NonNull BitmapDecodeFormat format) {
        return format(com.bumptech.glide.load.DecodeFormat.valueOf(format.name()));
    }

    /**
     * Glide asks the given strategy, through a DiskCacheStrategy, whether to cache each load.
     */
    @NonNull
    public ImageOptions diskCacheStrategy(@NonNull final CacheStrategy strategy) {
        return diskCacheStrategy(new DiskCacheStrategy() {
            @Override
            public boolean isDataCacheable(DataSource dataSource) {
                return strategy.isDataCacheableFor(CacheSource.valueOf(dataSource.name()));
            }

            @Override
            public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                    EncodeStrategy encodeStrategy) {
                return strategy.isResourceCacheableFor(isFromAlternateCacheKey,
                        CacheSource.valueOf(dataSource.name()), Call.valueOf(encodeStrategy.name()));
            }

            @Override
            public boolean decodeCachedResource() {
                return strategy.isResourceCacheable();
            }

            @Override
            public boolean decodeCachedData() {
                return strategy.isDataCacheable();
            }
        });
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof ImageOptions && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
