package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a template's "text_list": the text, its colour ("#AARRGGBB") and size, and where it
 * sits on the template.
 */
public class TextLayer extends LayerPlacement {
    private String text;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("text_size")
    private float textSize;

    public String getText() {
        return text;
    }

    public String getColor() {
        return textColor;
    }

    public String getColorHex() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }
}
