package app.core;

import core.ImageItem;

import java.util.List;

/**
 * An image folder of the picker: its name, its images, how many there are and the path of the
 * image shown as its cover.
 */
public class ImageFile {
    private String name;
    private List<ImageItem> images;
    private int count;
    private String cover;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
