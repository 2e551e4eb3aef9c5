package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fetches the data of one model for the loader. Glide's DataFetcher takes Glide's Priority and
 * reports Glide's DataSource; this one the app's LoadPriority and CacheSource.
 */
public interface DataFetcher<T> {

    interface DataCallback<T> {
        void onDataReady(@Nullable T data);
    }

    void loadData(@NonNull LoadPriority priority, @NonNull DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    @NonNull
    Class<T> getDataClass();

    @NonNull
    CacheSource getDataSource();
}
