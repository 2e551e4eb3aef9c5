package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

import app.core.StickerTouchListener;

/**
 * Stands in for the sticker library's (com.xiaopo.flying.sticker) zoom icon event: dragging the icon zooms and
 * turns the selected sticker about its centre; letting go reports the zoom as finished.
 */
public class ZoomIconEvent implements StickerTouchListener {
    @Override
    public void onMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onUp(StickerView view, MotionEvent event) {
        view.notifyZoomFinished();
    }
}
