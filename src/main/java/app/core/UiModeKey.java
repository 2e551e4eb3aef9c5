/*
 * Cache key that pairs another key, from ContextSignature.obtain, with the night-mode bits of the
 * UI configuration, so entries cached under light and dark mode stay apart. equals, hashCode and
 * the disk digest all cover both parts.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements CacheKey {

  public final CacheKey wrappedKey;
  public final int uiMode;

  public UiModeKey(int uiMode, CacheKey wrappedKey) {
    this.uiMode = uiMode;
    this.wrappedKey = wrappedKey;
  }

  @NonNull
  public static CacheKey create(@NonNull Context context) {
    CacheKey wrappedKey = ContextSignature.obtain(context);
    // Masking keeps only the night-mode bits, so other uiMode bits, such as the UI type, do not
    // split the cache.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeKey(uiMode, wrappedKey);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeKey) {
      UiModeKey other = (UiModeKey) o;
      return uiMode == other.uiMode && wrappedKey.equals(other.wrappedKey);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return DimensionUtil.hash(wrappedKey, uiMode);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    wrappedKey.updateDiskCacheKey(messageDigest);
    // uiMode is written after the wrapped key as four big-endian bytes, ByteBuffer's default
    // order.
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }
}
