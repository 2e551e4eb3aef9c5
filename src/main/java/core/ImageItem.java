package core;

/**
 * One image of the device's gallery: its file path and the name of the folder that holds it.
 */
public class ImageItem {
    private String path;
    private String folderName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
