/*
 * Stand-in for com.xinlan.imageeditlibrary.editimage.view.CropImageView (the xinlan image-edit
 * library, served by no registry): the crop frame laid over the image. It keeps the frame inside
 * the image's bounds, optionally at a fixed width:height ratio; the user drags the frame to move
 * it and its corners to resize it.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.xinlan.imageeditlibrary.R;

public class CropImageView extends View {
  private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

  private final RectF mImageRect = new RectF();
  private final RectF mCropRect = new RectF();
  private final Paint mShadowPaint = new Paint();
  private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float mHandleSize;
  private float mRatio = -1;
  private int mMode = NONE;
  private float mLastX, mLastY;

  public CropImageView(Context context) {
    this(context, null);
  }

  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mShadowPaint.setColor(context.getColor(R.color.iel_crop_shadow));
    mFramePaint.setColor(Color.WHITE);
    mFramePaint.setStyle(Paint.Style.STROKE);
    mFramePaint.setStrokeWidth(3);
    mHandleSize = context.getResources().getDimension(R.dimen.iel_crop_handle);
  }

  /** Sets the image bounds and a frame over all of them (no fixed ratio). */
  public void setCropRect(RectF rect) {
    if (rect == null) {
      return;
    }
    mRatio = -1;
    mImageRect.set(rect);
    mCropRect.set(rect);
    invalidate();
  }

  /**
   * Sets the image bounds and the largest frame of width:height = ratio centred in them; a
   * negative ratio frees the frame to the whole image.
   */
  public void setRatioCropRect(RectF rect, float ratio) {
    if (rect == null) {
      return;
    }
    mImageRect.set(rect);
    mRatio = ratio;
    if (ratio < 0) {
      mCropRect.set(rect);
    } else {
      float width = rect.width();
      float height = width / ratio;
      if (height > rect.height()) {
        height = rect.height();
        width = height * ratio;
      }
      float left = rect.centerX() - width / 2f;
      float top = rect.centerY() - height / 2f;
      mCropRect.set(left, top, left + width, top + height);
    }
    invalidate();
  }

  /** A copy of the frame, in view coordinates. */
  public RectF getCropRect() {
    return new RectF(mCropRect);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mCropRect.isEmpty()) {
      return;
    }
    canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShadowPaint);
    canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShadowPaint);
    canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadowPaint);
    canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShadowPaint);
    canvas.drawRect(mCropRect, mFramePaint);
    float r = mHandleSize / 4f;
    canvas.drawCircle(mCropRect.left, mCropRect.top, r, mFramePaint);
    canvas.drawCircle(mCropRect.right, mCropRect.top, r, mFramePaint);
    canvas.drawCircle(mCropRect.left, mCropRect.bottom, r, mFramePaint);
    canvas.drawCircle(mCropRect.right, mCropRect.bottom, r, mFramePaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        mMode = hit(x, y);
        mLastX = x;
        mLastY = y;
        return mMode != NONE;
      case MotionEvent.ACTION_MOVE:
        if (mMode == MOVE) {
          move(x - mLastX, y - mLastY);
        } else if (mMode != NONE) {
          resize(x, y);
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return mMode != NONE;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        mMode = NONE;
        return true;
      default:
        return mMode != NONE;
    }
  }

  private int hit(float x, float y) {
    if (near(x, y, mCropRect.left, mCropRect.top)) return LEFT_TOP;
    if (near(x, y, mCropRect.right, mCropRect.top)) return RIGHT_TOP;
    if (near(x, y, mCropRect.left, mCropRect.bottom)) return LEFT_BOTTOM;
    if (near(x, y, mCropRect.right, mCropRect.bottom)) return RIGHT_BOTTOM;
    return mCropRect.contains(x, y) ? MOVE : NONE;
  }

  private boolean near(float x, float y, float px, float py) {
    return Math.abs(x - px) <= mHandleSize / 2f && Math.abs(y - py) <= mHandleSize / 2f;
  }

  /** Moves the frame by (dx, dy), stopping at the image's edges. */
  private void move(float dx, float dy) {
    dx = Math.max(mImageRect.left - mCropRect.left, Math.min(dx, mImageRect.right - mCropRect.right));
    dy = Math.max(mImageRect.top - mCropRect.top, Math.min(dy, mImageRect.bottom - mCropRect.bottom));
    mCropRect.offset(dx, dy);
  }

  /** Drags the held corner to (x, y) inside the image; the opposite corner stays, the ratio holds. */
  private void resize(float x, float y) {
    boolean left = mMode == LEFT_TOP || mMode == LEFT_BOTTOM;
    boolean top = mMode == LEFT_TOP || mMode == RIGHT_TOP;
    float fixedX = left ? mCropRect.right : mCropRect.left;
    float fixedY = top ? mCropRect.bottom : mCropRect.top;
    x = Math.max(mImageRect.left, Math.min(x, mImageRect.right));
    y = Math.max(mImageRect.top, Math.min(y, mImageRect.bottom));
    float width = Math.max(mHandleSize, Math.abs(x - fixedX));
    float height = Math.max(mHandleSize, Math.abs(y - fixedY));
    if (mRatio > 0) {
      height = width / mRatio;
      float maxHeight = top ? fixedY - mImageRect.top : mImageRect.bottom - fixedY;
      if (height > maxHeight) {
        height = maxHeight;
        width = height * mRatio;
      }
    }
    float newX = left ? fixedX - width : fixedX + width;
    float newY = top ? fixedY - height : fixedY + height;
    mCropRect.set(Math.min(fixedX, newX), Math.min(fixedY, newY), Math.max(fixedX, newX), Math.max(fixedY, newY));
  }
}
