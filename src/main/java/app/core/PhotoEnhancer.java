package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness, contrast and saturation of a bitmap, each set from a seek-bar value of 0 to 255
 * where 127 leaves the image as it is. applyEnhance(mode) takes up the value of one setting
 * (0 saturation, 1 brightness, 2 contrast) and draws the source through all three.
 */
public class PhotoEnhancer {
    private static final float NEUTRAL = 127F;

    private final Bitmap source;
    private float brightness = NEUTRAL;
    private float contrast = NEUTRAL;
    private float saturation = NEUTRAL;
    private final ColorMatrix saturationMatrix = new ColorMatrix();
    private final ColorMatrix brightnessMatrix = new ColorMatrix();
    private final ColorMatrix contrastMatrix = new ColorMatrix();

    public PhotoEnhancer(Bitmap source) {
        this.source = source;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    /**
     * A new bitmap: the source drawn with the settings taken up so far. Saturation scales the
     * colour away from grey (0 grey, 2x at 254); brightness adds value - 127 to each channel;
     * contrast scales each channel about the middle grey 128 by value / 127. Null without a source.
     */
    public Bitmap applyEnhance(int mode) {
        if (source == null) {
            return null;
        }
        if (mode == 0) {
            saturationMatrix.setSaturation(saturation / NEUTRAL);
        } else if (mode == 1) {
            float offset = brightness - NEUTRAL;
            brightnessMatrix.set(new float[]{
                    1, 0, 0, 0, offset,
                    0, 1, 0, 0, offset,
                    0, 0, 1, 0, offset,
                    0, 0, 0, 1, 0});
        } else if (mode == 2) {
            float scale = contrast / NEUTRAL;
            float offset = 128F * (1F - scale);
            contrastMatrix.set(new float[]{
                    scale, 0, 0, 0, offset,
                    0, scale, 0, 0, offset,
                    0, 0, scale, 0, offset,
                    0, 0, 0, 1, 0});
        }
        ColorMatrix all = new ColorMatrix();
        all.postConcat(saturationMatrix);
        all.postConcat(brightnessMatrix);
        all.postConcat(contrastMatrix);
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(all));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
