package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A logo template as the template JSON holds it: its size, its background (a colour "#..." or a
 * drawable name), its pictures ("image_list") and its texts ("text_list").
 */
public class TrademarkTemplate implements Serializable {
    private int width;
    private int height;
    @SerializedName("background_res_name")
    private String backgroundResName;
    @SerializedName("key_words")
    private List<String> keyWords;
    @SerializedName("image_list")
    private List<ImageLayer> imageList;
    @SerializedName("text_list")
    private List<TextLayer> textList;

    public int getWidth() {
        return width;
    }

    public String getBackgroundColor() {
        return backgroundResName;
    }

    public List<ImageLayer> getLayers() {
        return imageList;
    }

    public List<ImageLayer> getSources() {
        return imageList;
    }

    public List<TextLayer> getTexts() {
        return textList;
    }
}
