/*
 * Stand-in for com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch (the xinlan
 * image-edit library, served by no registry): ImageViewTouchBase with pinch zoom, which
 * setScaleEnabled(false) turns off.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Pinch zoom only, unbounded, around the fingers' focus; the library's class also pans, flings and
 * zooms on double tap.
 */
public class ImageViewTouch extends ImageViewTouchBase {
  private final ScaleGestureDetector mScaleDetector;
  private boolean mScaleEnabled = true;

  public ImageViewTouch(Context context) {
    this(context, null);
  }

  public ImageViewTouch(Context context, AttributeSet attrs) {
    super(context, attrs);
    mScaleDetector = new ScaleGestureDetector(context,
        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
          @Override
          public boolean onScale(ScaleGestureDetector detector) {
            postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
          }
        });
  }

  public void setScaleEnabled(boolean value) {
    mScaleEnabled = value;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!mScaleEnabled) {
      return false;
    }
    mScaleDetector.onTouchEvent(event);
    return true;
  }
}
