package app.core;

import androidx.annotation.NonNull;

/**
 * Builds a ModelLoader for one model and data type.
 */
public interface ModelLoaderFactory<T, Y> {

    @NonNull
    ModelLoader<T, Y> build(@NonNull LoaderFactoryRegistry registry);
}
