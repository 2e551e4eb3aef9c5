package app.core;

import androidx.annotation.NonNull;

/**
 * Supplies Resource results and also creates a Call for the given Options. The Call must never be
 * null.
 */
public interface Provider<T> extends ResultSource<Resource<T>> {
    @NonNull
    Call createCall(@NonNull Options options);
}
