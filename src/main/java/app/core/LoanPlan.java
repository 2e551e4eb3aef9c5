package app.core;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Corner icon event: letting go of the icon flips the selected sticker in the direction getTermType()
 * gives (StickerView.FLIP_HORIZONTALLY and/or FLIP_VERTICALLY).
 */
public abstract class LoanPlan implements StickerTouchListener {
    public abstract int getTermType();

    @Override
    public void onUp(StickerView view, MotionEvent event) {
        view.flipCurrentSticker(getTermType());
    }
}
