/*
 * Stand-in for com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase (the xinlan
 * image-edit library, served by no registry). An ImageView that shows its bitmap through a matrix:
 * the base matrix fits the bitmap into the view (FIT_TO_SCREEN: scaled up or down, centred), the
 * user matrix holds the zoom on top of it.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

  public enum DisplayType { NONE, FIT_TO_SCREEN }

  protected final Matrix mBaseMatrix = new Matrix();
  protected final Matrix mSuppMatrix = new Matrix();
  private final Matrix mDisplayMatrix = new Matrix();
  private Bitmap mBitmap;
  private DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;

  public ImageViewTouchBase(Context context) {
    this(context, null);
  }

  public ImageViewTouchBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.MATRIX);
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    mBitmap = bitmap;
    super.setImageBitmap(bitmap);
    mSuppMatrix.reset();
    updateBaseMatrix();
  }

  public void setDisplayType(DisplayType type) {
    mDisplayType = type;
    mSuppMatrix.reset();
    updateBaseMatrix();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (changed) {
      updateBaseMatrix();
    }
  }

  private void updateBaseMatrix() {
    mBaseMatrix.reset();
    float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    if (mBitmap != null && viewWidth > 0 && viewHeight > 0) {
      float scale = 1f;
      if (mDisplayType == DisplayType.FIT_TO_SCREEN) {
        scale = Math.min(viewWidth / mBitmap.getWidth(), viewHeight / mBitmap.getHeight());
      }
      mBaseMatrix.postScale(scale, scale);
      mBaseMatrix.postTranslate(getPaddingLeft() + (viewWidth - mBitmap.getWidth() * scale) / 2f,
          getPaddingTop() + (viewHeight - mBitmap.getHeight() * scale) / 2f);
    }
    setImageMatrix(getImageViewMatrix());
  }

  /** The matrix from bitmap pixels to view coordinates: the fit, then the user's zoom. */
  public Matrix getImageViewMatrix() {
    mDisplayMatrix.set(mBaseMatrix);
    mDisplayMatrix.postConcat(mSuppMatrix);
    return mDisplayMatrix;
  }

  /** The bitmap's bounds in view coordinates, or null with no bitmap. */
  public RectF getBitmapRect() {
    if (mBitmap == null) {
      return null;
    }
    RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
    getImageViewMatrix().mapRect(rect);
    return rect;
  }

  /** Zooms by factor around (x, y), in view coordinates. */
  protected void postScale(float factor, float x, float y) {
    mSuppMatrix.postScale(factor, factor, x, y);
    setImageMatrix(getImageViewMatrix());
  }
}
