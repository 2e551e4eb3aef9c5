/*
 * Holds a colour int with its hex string and component array, both derived once in the
 * constructor; later writes to color do not update them.
 */
package app.core;

import androidx.annotation.ColorInt;

public class ColorInfo {
    @ColorInt
    public int color;

    public String hexName;

    public int[] components;

    public ColorInfo(@ColorInt int color) {
        this.color = color;
        this.hexName = ColorUtils.toHexString(color);
        this.components = ColorUtils.splitComponents(color);
    }

    @ColorInt
    public int getColor() {
        return this.color;
    }
}
