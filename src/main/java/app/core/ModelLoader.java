/*
 * Interface for turning a model into LoadData. handles says whether a model is accepted.
 * buildLoadData returns, for the given size and Glide Options, the cache keys plus a DataFetcher,
 * or null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.Options;

/**
 * 模型加载器，用于将模型数据加载为数据类型。
 */
public interface ModelLoader<Model, Data> {

    boolean handles(@NonNull Model model);

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    /**
     * Immutable bundle holding the primary CacheKey, a list of alternate keys and the DataFetcher
     * that produces the data.
     */
    class LoadData<Data> {
        public final CacheKey sourceKey;
        public final List<CacheKey> alternateKeys;

        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // Uses an empty, unmodifiable list when no alternate keys are given.
            this(sourceKey, Collections.<CacheKey>emptyList(), fetcher);
        }

        public LoadData(@NonNull CacheKey sourceKey, @NonNull List<CacheKey> alternateKeys,
                        @NonNull DataFetcher<Data> fetcher) {
            // Each argument passes through Checks.checkNotNull before it is stored.
            this.sourceKey = Checks.checkNotNull(sourceKey);
            this.alternateKeys = Checks.checkNotNull(alternateKeys);
            this.fetcher = Checks.checkNotNull(fetcher);
        }
    }


}
