package com.bradalio.newcamera14.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.jalmelor.edit.widget.view.RemoveWaterView;

/**
 * The repair screen's marking view: the RemoveWaterView frame, put on the image by a touch and
 * then moved, or resized by its corners. The marked area is read in whole view pixels.
 */
public class RepairMarkView extends RemoveWaterView {

    public RepairMarkView(Context context) {
        super(context);
    }

    public RepairMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A touch on the image while no frame is shown puts one there, centred on the touch, at the
     * size RemoveWaterView starts with (60% of each side) and kept inside the view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showCrop && isEnabled() && event.getAction() == MotionEvent.ACTION_DOWN) {
            float w = getWidth() * 0.6f;
            float h = getHeight() * 0.6f;
            float left = Math.max(1, Math.min(event.getX() - w / 2, getWidth() - 1 - w));
            float top = Math.max(1, Math.min(event.getY() - h / 2, getHeight() - 1 - h));
            cropRect.set(left, top, left + w, top + h);
            setShowCrop(true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Whether the user has put the frame on the image; it stays marked once the result is shown.
     */
    public boolean hasMarks() {
        return !cropRect.isEmpty();
    }

    public int getIndexX() {
        return (int) getCropX();
    }

    public int getIndexY() {
        return (int) getCropY();
    }

    public int getW() {
        return (int) getCropW();
    }

    public int getH() {
        return (int) getCropH();
    }

    /**
     * Once the result is shown the frame goes and the image takes no new mark.
     */
    public void showResult() {
        setShowCrop(false);
        setEnabled(false);
    }
}
