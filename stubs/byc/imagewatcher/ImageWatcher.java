/*
 * Stand-in for byc.imagewatcher.ImageWatcher (the ImageWatcher photo viewer, served by no registry;
 * its nested types keep the obfuscated names the app uses): a full-screen black layer showing one
 * image of a list at a time, loaded through the app's loader. A fling left or right turns to the
 * next or previous image; a tap closes the viewer.
 */
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    private final ImageView imageView;
    private final GestureDetector detector;
    private final List<Uri> uris = new ArrayList<>();
    private OooOo00 loader;
    private OnStateChangedListener stateListener;
    private int errorImageRes;
    private int position;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                hide();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int next = position + (vx < 0 ? 1 : -1);
                if (next >= 0 && next < uris.size()) display(next);
                return true;
            }
        });
    }

    void setLoader(OooOo00 loader) {
        this.loader = loader;
    }

    void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    void show(List<Uri> list, int index) {
        uris.clear();
        uris.addAll(list);
        setVisibility(VISIBLE);
        display(index);
        if (stateListener != null) stateListener.onStateChanged(this, index, uris.get(index), STATE_ENTER_DISPLAYING);
    }

    private void display(int index) {
        position = index;
        Uri uri = uris.get(index);
        imageView.setImageDrawable(null);
        loader.load(getContext(), uri, new OooOOOO() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                if (position == index) imageView.setImageDrawable(placeholder);
            }

            @Override
            public void OooO00o(Drawable resource) {
                if (position == index) imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(Drawable error) {
                if (position != index) return;
                if (errorImageRes != 0) imageView.setImageResource(errorImageRes);
                else imageView.setImageDrawable(error);
            }
        });
        // The update comes once per shown image with a fixed scale of 1, and hide removes the view
        // at once; the public viewer animates the image in and out and reports changing values
        // along the way.
        if (stateListener != null) stateListener.onStateChangeUpdate(this, imageView, index, uri, 1f, STATE_ENTER_DISPLAYING);
    }

    private void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (stateListener != null) stateListener.onStateChanged(this, position, uris.get(position), STATE_EXIT_HIDING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher watcher, ImageView view, int position, Uri uri, float scale, int state);

        void onStateChanged(ImageWatcher watcher, int position, Uri uri, int state);
    }

    /** Told how a load goes; OooO00o delivers the loaded image. */
    public interface OooOOOO {
        void OooO00o(Drawable resource);

        void onLoadFailed(Drawable error);

        void onLoadStarted(Drawable placeholder);
    }

    /** Loads the image of a uri and reports to the callback. */
    public interface OooOo00 {
        void load(Context context, Uri uri, OooOOOO callback);
    }
}
