/*
 * Wraps a Glide Key so it can serve as the app's CacheKey, with equality, hash and disk-key bytes
 * all taken from the wrapped key.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.AndroidResourceSignature;

import java.security.MessageDigest;

/**
 * The cache key of an app's resources: Glide's AndroidResourceSignature (package and version) as a
 * CacheKey.
 */
public final class ContextSignature implements CacheKey {
    public final Key key;

    public ContextSignature(Key key) {
        this.key = key;
    }

    @NonNull
    public static CacheKey obtain(@NonNull Context context) {
        return new ContextSignature(AndroidResourceSignature.obtain(context));
    }

    @Override
    public boolean equals(Object o) {
        // Only another ContextSignature can be equal, and hashCode uses the same key, so equal
        // signatures always hash alike.
        return o instanceof ContextSignature && key.equals(((ContextSignature) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }
}
