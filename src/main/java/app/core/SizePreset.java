/*
 * Defines the output size choices: each preset pairs an icon resource, a display label, a width
 * and height, and a ready-made dimension string. getDefaultSizes builds the fixed catalogue, and
 * the getters only expose the public fields.
 */
package app.core;

import android.content.Context;

import com.board.newcamera14.R;

import java.util.ArrayList;
import java.util.List;

public class SizePreset {
    public int iconResId;
    public String label;
    public int width;
    public int height;
    public String dimensionText;

    public SizePreset(int iconResId, String label, int width, int height, String dimensionText) {
        this.iconResId = iconResId;
        this.label = label;
        this.width = width;
        this.height = height;
        this.dimensionText = dimensionText;
    }

    // Static method to return the predefined list of size presets
    public static List<SizePreset> getDefaultSizes(Context context) {
        // A new list is built on each call, so a caller may change it without affecting later
        // calls; the context is used only to resolve the two localized labels.
        List<SizePreset> sizes = new ArrayList<>();
        sizes.add(new SizePreset(R.mipmap.dbl_01_icon_size_01, "9:16", 1080, 1920, "1080x1920PX"));
        sizes.add(new SizePreset(R.mipmap.dbl_01_icon_size_02, "3:4", 1080, 1440, "1080x1440PX"));
        sizes.add(new SizePreset(R.mipmap.dbl_01_icon_size_03, "1:1", 1080, 1080, "1080x1080PX"));
        sizes.add(new SizePreset(R.mipmap.dbl_01_icon_size_04, "16:9", 1080, 607, "1080x607PX"));
        sizes.add(new SizePreset(R.mipmap.dbl_01_icon_size_05, "4:3", 1080, 810, "1080x810PX"));
        sizes.add(new SizePreset(R.mipmap.dbl_01_icon_size_06, context.getString(R.string.dbl_01_menu_01), 1080, 2244, "1080x2244PX"));
        // From here on width and height are millimetres rather than pixels, so callers must rely
        // on dimensionText or the label to tell the units apart; for example, A4 is stored as 210
        // by 297.
        sizes.add(new SizePreset(R.mipmap.dbl_01_icon_size_07, "A4", 210, 297, "210x297mm"));
        sizes.add(new SizePreset(R.mipmap.dbl_01_icon_size_07, "A5", 148, 210, "148x210mm"));
        sizes.add(new SizePreset(R.mipmap.dbl_01_icon_size_07, context.getString(R.string.dbl_01_menu_02), 100, 148, "100x148mm"));
        return sizes;
    }

    // Getter methods
    public int getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getDimensionText() {
        return dimensionText;
    }

    public int getWidth() {
        return width;
    }
}
