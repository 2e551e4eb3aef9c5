package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a template's "image_list": the picture (a drawable name or an asset path) and where
 * it sits on the template.
 */
public class ImageLayer extends LayerPlacement implements ImageSource {
    @SerializedName("resource_name")
    private String resourceName;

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
}
