/*
 * Holds opaque ARGB color values in public, mutable fields, each read through a ColorInt getter;
 * the class is Serializable, so a whole palette can travel as one object.
 */
package app.core;

import androidx.annotation.ColorInt;

import java.io.Serializable;

public class ColorPalette implements Serializable {
    public int lightBackground = 0xFFF4F4F4;    // 对应 #F4F4F4
    public int darkText = 0xFF333333;           // 对应 #333333
    public int lightGray = 0xFFDDDDDD;          // 对应 #DDDDDD
    public int gray = 0xFF666666;               // 对应 #666666
    public int accentColor = 0xFF0081FF;        // 对应 #0081FF
    public int white = 0xFFFFFFFF;              // 对应 #FFFFFF
    /**
     * Kept as its own field although it starts equal to darkText, so either can be changed without
     * affecting the other.
     */
    public int darkGray = 0xFF333333;           // 对应 #333333

    @ColorInt
    public int getLightBackground() {
        return lightBackground;
    }

    @ColorInt
    public int getDarkGray() {
        return darkGray;
    }

    @ColorInt
    public int getWhite() {
        return white;
    }

    @ColorInt
    public int getAccentColor() {
        return accentColor;
    }

    @ColorInt
    public int getGray() {
        return gray;
    }

    @ColorInt
    public int getDarkText() {
        return darkText;
    }

    @ColorInt
    public int getLightGray() {
        return lightGray;
    }
}
