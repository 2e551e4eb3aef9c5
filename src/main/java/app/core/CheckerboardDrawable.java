/*
 * Paints a two-color checkerboard across the whole canvas. The constructor takes the tile size and
 * colors from a Builder, which defaults to 25 px and two opaque colors. createShader then draws
 * one 2×2-tile bitmap, and a repeating BitmapShader on paint tiles it; draw just fills the canvas
 * with that paint. The shader is built once, so later changes to tileSize or the colors take
 * effect only after createShader runs again.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * <p>透明背景色</>
 */

public class CheckerboardDrawable extends Drawable {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int tileSize;
    public int color1;
    public int color2;

    public CheckerboardDrawable(Builder builder) {
        tileSize = Builder.tileSizeOf(builder);
        color1 = Builder.color1Of(builder);
        color2 = Builder.color2Of(builder);
        createShader();
    }

    public CheckerboardDrawable() {
        this(new Builder());
    }

    public static class Builder {
        public int tileSize = 25;
        public int color1 = 0xFFFFFFFF;
        public int color2 = 0xFFCBCBCB;

        public Builder setTileSize(int size) {
            tileSize = size;
            return this;
        }

        /**
         * These static accessors read the builder's fields for the drawable's constructor.
         */
        public static int tileSizeOf(Builder b) {
            return b.tileSize;
        }

        @ColorInt
        public int getColor1() {
            return color1;
        }

        public Builder setColor1(@ColorInt int color1) {
            this.color1 = color1;
            return this;
        }

        public static int color1Of(Builder b) {
            return b.color1;
        }

        @ColorInt
        public int getColor2() {
            return color2;
        }

        public Builder setColor2(@ColorInt int color2) {
            this.color2 = color2;
            return this;
        }

        public static int color2Of(Builder b) {
            return b.color2;
        }

        public int getTileSize() {
            return tileSize;
        }

        public CheckerboardDrawable build() {
            return new CheckerboardDrawable(this);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawPaint(paint);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /**
     * Offsets rect in place, so each call moves it from where the last call left it rather than
     * from the origin.
     */
    public final void drawTile(Canvas canvas, Rect rect, Paint paint, int x, int y) {
        rect.offset(x, y);
        canvas.drawRect(rect, paint);
    }

    public final void createShader() {
        // tileSize must be positive, since Bitmap.createBitmap rejects a zero or negative size.
        int doubleShader = tileSize * 2;
        Bitmap bitmap = Bitmap.createBitmap(doubleShader, doubleShader, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect rect = new Rect(0, 0, tileSize, tileSize);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color1);
        // With tileSize 25, the rect stays at (0,0) for the top-left tile, then moves +(25,25) to
        // the bottom-right tile in color1. It then moves by (-25,0) to the bottom-left and by
        // (+25,-25) to the top-right in color2, giving the diagonal pattern.
        drawTile(canvas, rect, paint, 0, 0);
        drawTile(canvas, rect, paint, tileSize, tileSize);
        paint.setColor(color2);
        drawTile(canvas, rect, paint, -tileSize, 0);
        drawTile(canvas, rect, paint, tileSize, -tileSize);
        // REPEAT in both directions tiles the 50×50 bitmap (for tileSize 25) across any bounds.
        this.paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }
}
