package app.core;

/**
 * A font row of the font picker: FontItem's name and typeface, the name set as its label.
 */
public class TypefaceItem extends FontItem {

    public void setLabel(String label) {
        setFontName(label);
    }

    public String getName() {
        return getFontName();
    }
}
