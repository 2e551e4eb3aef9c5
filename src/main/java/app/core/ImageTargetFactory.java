package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageTargetFactory {
  @NonNull
  @SuppressWarnings("unchecked")
  public <Z> Target<ImageView, Z> createTarget(
      @NonNull ImageView view, @NonNull Class<Z> clazz) {
    // Bitmap must match exactly, but any Drawable subclass is accepted; every other class throws.
    if (Bitmap.class.equals(clazz)) {
      return (Target<ImageView, Z>) new BitmapTarget2(view);
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return (Target<ImageView, Z>) new DrawableTarget(view);
    } else {
      throw new IllegalArgumentException(
          "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
  }
}
