package app.core;

/**
 * How AlbumFolderWindow places and closes itself.
 */
public final class WindowUtils {

    /**
     * From Android N on, showAsDropDown misplaces a popup as tall as this one, so the window is
     * placed at the anchor's location instead.
     */
    public static boolean shouldShowAtLocation() {
        return SdkVersion.isAndroidN();
    }

    /** A tap on the window's root, outside the folder rows, closes it. */
    public static boolean shouldDismissOnRootClick() {
        return true;
    }
}
