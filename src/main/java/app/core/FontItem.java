/*
 * Plain holder pairing a font name with its Typeface; the fields are public and also exposed
 * through getters and setters without any checks.
 */
package app.core;

import android.graphics.Typeface;

public class FontItem {
    public String fontName;
    public Typeface typeface;

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
