package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where an entry of a trademark template sits: its top-left (left, top), rotation and scale, in
 * the units of the template's width.
 */
public abstract class LayerPlacement implements Serializable {
    private float left;
    private float top;
    private float rotation;
    @SerializedName("scale_x")
    private float scaleX;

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
