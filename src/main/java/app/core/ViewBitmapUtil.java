package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * Bitmaps handed to other apps, views drawn into bitmaps, and freeing bitmaps that are no longer shown.
 */
public class ViewBitmapUtil {

    /**
     * Puts the bitmap into the gallery and sends it (ACTION_SEND) to the activity className of
     * the app packageName. With addWatermark the app's name is first drawn in the lower left
     * corner of a copy.
     */
    public static void share(Activity activity, String packageName, String className, Bitmap bitmap,
                             boolean addWatermark, ShareCallback callback) {
        try {
            Bitmap image = bitmap;
            if (addWatermark) {
                image = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                paint.setTextSize(Math.max(12, image.getWidth() / 20f));
                new Canvas(image).drawText(activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString(),
                        paint.getTextSize() / 2, image.getHeight() - paint.getTextSize() / 2, paint);
            }
            String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), image,
                    String.valueOf(System.currentTimeMillis()), null);
            if (url == null) {
                throw new IllegalStateException("the gallery did not take the image");
            }
            Uri uri = Uri.parse(url);
            activity.startActivity(new Intent(Intent.ACTION_SEND)
                    .setClassName(packageName, className)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            callback.onShared(uri);
        } catch (Exception e) {
            callback.onFailed(e);
        }
    }

    /**
     * The view as it is drawn now, at its laid-out size; null while it has no size.
     */
    public static Bitmap captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static void recycleAll(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            recycle(bitmap);
        }
    }
}
