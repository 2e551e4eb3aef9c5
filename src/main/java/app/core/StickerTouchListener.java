package app.core;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/**
 * What a sticker view's corner icon does when it is pressed, dragged and let go.
 */
public interface StickerTouchListener {
    default void onDown(StickerView view, MotionEvent event) {
    }

    default void onMove(StickerView view, MotionEvent event) {
    }

    default void onUp(StickerView view, MotionEvent event) {
    }
}
