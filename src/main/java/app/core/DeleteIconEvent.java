package app.core;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Corner icon event: letting go of the icon removes the selected sticker.
 */
public class DeleteIconEvent implements StickerTouchListener {
    @Override
    public void onUp(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
