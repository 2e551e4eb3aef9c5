package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stands in for the puzzle piece of the puzzle library com.xiaopo.flying.puzzle (obfuscated build, not served): a
 * picture shown in one area of the layout, turned by its rotation, mirrored by its flips and scaled about the
 * area's centre so that it covers the area.
 */
public class OooO0OO {
    Bitmap bitmap;
    float rotation;
    boolean flipHorizontal;
    boolean flipVertical;
    private final Matrix matrix = new Matrix();

    OooO0OO(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** A new picture, shown unturned and unmirrored. */
    void replace(Bitmap bitmap) {
        this.bitmap = bitmap;
        rotation = 0;
        flipHorizontal = false;
        flipVertical = false;
    }

    void draw(Canvas canvas, PuzzleLayout.Area area, float padding, float radian, Paint paint) {
        if (bitmap == null) {
            return;
        }
        RectF rect = area.getAreaRect(padding);
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        double angle = Math.toRadians(rotation);
        float cos = (float) Math.abs(Math.cos(angle));
        float sin = (float) Math.abs(Math.sin(angle));
        float scale = Math.max(rect.width() / (w * cos + h * sin), rect.height() / (w * sin + h * cos));
        matrix.reset();
        matrix.postTranslate(-w / 2, -h / 2);
        matrix.postScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
        matrix.postRotate(rotation);
        matrix.postScale(scale, scale);
        matrix.postTranslate(rect.centerX(), rect.centerY());
        canvas.save();
        canvas.clipPath(area.getAreaPath(padding, radian));
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
