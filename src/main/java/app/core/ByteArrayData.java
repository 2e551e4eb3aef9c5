/*
 * Wraps one non-null object as a cache key whose equality, hash and disk-cache digest all come
 * from that object, so keys over equal objects are interchangeable.
 */
package app.core;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ByteArrayData implements CacheKey {
    public final Object value;
    public ByteArrayData(@NonNull Object value) {
        this.value = Checks.checkNotNull(value);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ByteArrayData) {
            ByteArrayData otherKey = (ByteArrayData) other;
            return value.equals(otherKey.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + value + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The digest input is the object's string form encoded with the interface charset, so
        // objects with equal strings produce the same disk key.
        messageDigest.update(value.toString().getBytes(CacheKey.CHARSET));
    }
}
