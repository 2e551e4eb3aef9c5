/*
 * A Glide Encoder for Resource values that can also create a Call from the given Options.
 */
package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;

public interface Provider<T> extends Encoder<Resource<T>> {
    @NonNull
    Call createCall(@NonNull Options options);
}
