package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a template's "image_list": the picture (a drawable name or an asset path) and where
 * it sits on the template.
 */
public class ImageLayer implements ImageSource, Serializable {
    @SerializedName("resource_name")
    private String resourceName;
    private float left;
    private float top;
    private float width;
    private float height;
    private int alpha;
    private float rotation;
    @SerializedName("scale_x")
    private float scaleX;
    @SerializedName("scale_y")
    private float scaleY;

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getImageName() {
        return resourceName;
    }

    @Override
    public String getPath() {
        return resourceName;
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
