package app.core;

/**
 * A sticker category: its name, its icon resource and its asset folder (or a key such as "album").
 * StickerData fills it through setName/setIcon/setPath; the screens read the same values as
 * title, directory and key.
 */
public class IconCategory {
    private String name;
    private int icon;
    private String path;

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public int getIconResId() {
        return icon;
    }

    public String getDirectory() {
        return path;
    }

    public String getKey() {
        return path;
    }
}
