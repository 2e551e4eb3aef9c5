package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a template's "text_list": the text, its colour ("#AARRGGBB") and size, and where it
 * sits on the template.
 */
public class TextLayer implements Serializable {
    private String text;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("text_size")
    private float textSize;
    private float left;
    private float top;
    private float rotation;
    @SerializedName("scale_x")
    private float scaleX;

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

    public float getX() {
        return left;
    }

    public float getY() {
        return top;
    }

    public float getRotation() {
        return rotation;
    }

    public float getScale() {
        return scaleX;
    }
}
