/*
 * Stand-in for byc.imagewatcher.ImageWatcherHelper (the ImageWatcher photo viewer, served by no
 * registry): sets up an ImageWatcher for an activity and lays it over the activity's content to
 * show a list of images from a position.
 */
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.OooOo00 loader) {
        this.activity = activity;
        watcher = new ImageWatcher(activity);
        watcher.setLoader(loader);
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.OooOo00 loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        watcher.setErrorImageRes(resId);
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        watcher.setOnStateChangedListener(listener);
        return this;
    }

    /** Shows the images of uris in a full-screen layer, starting at position. */
    public void show(List<Uri> uris, int position) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (watcher.getParent() == null) {
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(uris, position);
    }
}
