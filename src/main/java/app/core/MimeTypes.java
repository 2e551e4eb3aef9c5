/*
 * Static helpers that classify media by MIME prefix or by file extension, return fixed image MIME
 * strings and take a file name from a path. MIME checks are case-sensitive prefix matches, except
 * the exact GIF and case-insensitive WebP checks; extension checks lowercase the path first.
 */
package app.core;

import android.text.TextUtils;

public final class MimeTypes {
  public static String getBmpMimeType() {
    return "image/bmp";
  }

  public static String getHeicMimeType() {
    return "image/heic";
  }

  public static String getGifMimeType() {
    return "image/gif";
  }

  public static String getJpegMimeType() {
    return "image/jpeg";
  }

  public static String getWbmpMimeType() {
    return "image/vnd.wap.wbmp";
  }

  public static String getWebpMimeType() {
    return "image/webp";
  }

  public static String getXmsBmpMimeType() {
    return "image/x-ms-bmp";
  }

  /**
   * An empty path matches any MIME type; otherwise both sides reduce to a media code, e.g.
   * "video/mp4" and "video/avi" both give 2 and match.
   */
  public static boolean isSameMediaType(String path, String mimeType) {
    if (TextUtils.isEmpty(path)) {
      return true;
    }
    return getMediaType(path) == getMediaType(mimeType);
  }

  public static boolean isAudio(String mimeType) {
    return mimeType != null && mimeType.startsWith("audio");
  }

  /**
   * Gives 2 for a "video" prefix, 3 for "audio" and 1 for anything else, including null or empty
   * input, so images and unknown types share 1.
   */
  public static int getMediaType(String path) {
    int mimeType = 1;
    if (TextUtils.isEmpty(path)) {
      return mimeType;
    }
    if (path.startsWith("video")) {
      mimeType = 2;
    } else if (path.startsWith("audio")) {
      mimeType = 3;
    }
    return mimeType;
  }

  public static boolean isHttpUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    return url.startsWith("http") || url.startsWith("https");
  }

  public static boolean isGif(String mimeType) {
    // Only the all-lowercase and all-uppercase subtype spellings match.
    return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
  }

  public static boolean isHeic(String mimeType) {
    if (TextUtils.isEmpty(mimeType)) {
      return false;
    }
    return mimeType.startsWith(getHeicMimeType());
  }

  public static boolean isBmp(String mimeType) {
    if (TextUtils.isEmpty(mimeType)) {
      return false;
    }

    return mimeType.startsWith(getBmpMimeType())
            || mimeType.startsWith(getXmsBmpMimeType())
            || mimeType.startsWith(getWbmpMimeType());
  }

  public static boolean isImage(String mimeType) {
    return mimeType != null && mimeType.startsWith("image");
  }

  public static boolean isVideo(String mimeType) {
    return mimeType != null && mimeType.startsWith("video");
  }

  public static boolean isWebp(String mimeType) {
    return mimeType != null && mimeType.equalsIgnoreCase("image/webp");
  }

  public static boolean isContentUri(String mimeType) {
    if (TextUtils.isEmpty(mimeType)) {
      return false;
    }
    return mimeType.startsWith("content://");
  }

  /**
   * Returns the text after the last slash, e.g. "/a/b/c.jpg" gives "c.jpg"; no slash gives an
   * empty string, and a null path throws inside the try, is logged and also gives an empty string.
   */
  public static String getFileName(String path) {
    String fileName = "";
    try {
      int startIndex = path.lastIndexOf("/");
      if (startIndex != -1) {
        fileName = path.substring(startIndex + 1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return fileName;
  }

  public static boolean isGifFile(String path) {
    // These extension checks call toLowerCase on the path directly, so they need non-null input.
    return path.toLowerCase().endsWith(".gif");
  }

  public static boolean isAudioFile(String path) {
    return path.toLowerCase().endsWith(".amr") || path.toLowerCase().endsWith(".mp3");
  }

  public static boolean isMp4File(String path) {
    return path.toLowerCase().endsWith(".mp4");
  }
}
