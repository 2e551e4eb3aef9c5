/*
 * Stand-in for com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing (the xinlan
 * image-edit library's filters, a native library that no registry serves): the filters named in
 * R.array.iel_filters, computed in Java on the pixels. Index 0 is the original image.
 */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

  /**
   * filterPhoto under the name the text/sticker/filter editor calls.
   */
  public static Bitmap OooO00o(Bitmap bitmap, int index) {
    return filterPhoto(bitmap, index);
  }

  /**
   * A new bitmap: the filter at index (of R.array.iel_filters) over the bitmap, which stays as
   * it is; null for an index that names no filter.
   */
  public static Bitmap filterPhoto(Bitmap bitmap, int index) {
    if (bitmap == null || index < 0 || index > 7) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    for (int i = 0; i < pixels.length; i++) {
      int a = pixels[i] >>> 24;
      int r = (pixels[i] >> 16) & 0xFF;
      int g = (pixels[i] >> 8) & 0xFF;
      int b = pixels[i] & 0xFF;
      int[] rgb;
      switch (index) {
        case 1: { // black and white
          int l = Math.round(0.299f * r + 0.587f * g + 0.114f * b);
          rgb = new int[] {l, l, l};
          break;
        }
        case 2: // sepia
          rgb = new int[] {Math.round(0.393f * r + 0.769f * g + 0.189f * b),
              Math.round(0.349f * r + 0.686f * g + 0.168f * b),
              Math.round(0.272f * r + 0.534f * g + 0.131f * b)};
          break;
        case 3: // negative
          rgb = new int[] {255 - r, 255 - g, 255 - b};
          break;
        case 4: // warm
          rgb = new int[] {r + 30, g + 10, b - 30};
          break;
        case 5: // cool
          rgb = new int[] {r - 30, g, b + 30};
          break;
        case 6: // contrast
          rgb = new int[] {Math.round((r - 128) * 1.5f + 128), Math.round((g - 128) * 1.5f + 128),
              Math.round((b - 128) * 1.5f + 128)};
          break;
        case 7: // brighten
          rgb = new int[] {r + 40, g + 40, b + 40};
          break;
        default:
          rgb = new int[] {r, g, b};
      }
      pixels[i] = a << 24 | clamp(rgb[0]) << 16 | clamp(rgb[1]) << 8 | clamp(rgb[2]);
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
  }

  private static int clamp(int value) {
    return Math.max(0, Math.min(255, value));
  }
}
