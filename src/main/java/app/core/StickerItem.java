/*
 * A movable sticker drawn as a bitmap through a Matrix, with a rounded border and with delete and
 * rotate handles at its corners. initWithBitmap must run before draw, translate or scaleAndRotate,
 * because it creates the matrix and every rect they use. baseRect tracks the unrotated sticker
 * bounds, and borderRect is baseRect grown by 25 on each side. The 60-unit handle rects sit
 * centred on the border's top-left and bottom-right corners. translate and scaleAndRotate change
 * the matrix and all rects together so they stay in step.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.xinlan.imageeditlibrary.R;

public class StickerItem {
    public Bitmap bitmap;
    public Rect srcRect;
    public RectF baseRect;
    public Matrix matrix;
    /**
     * Width of baseRect at setup; it is the reference for the minimum-size check in
     * scaleAndRotate.
     */
    public float baseWidth;

    /**
     * Hit areas for the handles. Unlike deleteRect and rotateRect, these are turned with the
     * sticker.
     */
    public RectF deleteTouchRect;
    public RectF rotateTouchRect;
    public RectF borderRect;
    public RectF deleteRect;
    public RectF rotateRect;
    public Rect iconSrcRect;

    /**
     * Total rotation in degrees, summed over gestures and never wrapped.
     */
    public float rotation = 0.0F;
    public boolean showBorder = false;

    public Paint redPaint = new Paint();
    public Paint borderPaint = new Paint();
    public Paint defaultPaint = new Paint();
    public Paint greenPaint = new Paint();

    /**
     * Shared by all instances and decoded only by the first constructor that finds them null.
     */
    public static Bitmap deleteIcon = null;
    public static Bitmap rotateIcon = null;

    public StickerItem(Context context) {
        this.borderPaint.setColor(-11606017);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStrokeWidth(6.0F);
        this.redPaint = new Paint();
        this.redPaint.setColor(-65536);
        this.redPaint.setAlpha(120);
        this.greenPaint = new Paint();
        this.greenPaint.setColor(-16711936);
        this.greenPaint.setAlpha(120);
        if (deleteIcon == null) {
            deleteIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.il_sticker_delete);
        }

        if (rotateIcon == null) {
            rotateIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.il_sticker_rotate);
        }

    }

    /**
     * The matrix already holds the rotation for the bitmap, but the border and handle rects are
     * unrotated. The canvas is therefore turned about the border centre to draw them, then
     * restored.
     */
    public void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, this.matrix, (Paint)null);
        if (this.showBorder) {
            canvas.save();
            canvas.rotate(this.rotation, this.borderRect.centerX(), this.borderRect.centerY());
            canvas.drawRoundRect(this.borderRect, 10.0F, 10.0F, this.borderPaint);
            canvas.drawBitmap(deleteIcon, this.iconSrcRect, this.deleteRect, (Paint)null);
            canvas.drawBitmap(rotateIcon, this.iconSrcRect, this.rotateRect, (Paint)null);
            canvas.restore();
        }

    }

    /**
     * Sizes the sticker to at most half the parent width, keeps the aspect ratio and centres it.
     * For an 800x400 bitmap in a 1080x1920 parent, w = 540, h = 270, left = 270 and top = 825, so
     * baseRect is (270, 825, 810, 1095) and the scale is 0.675. A parent with zero width gives a
     * zero-sized sticker.
     */
    public void initWithBitmap(Bitmap bitmap, View parentView) {
        this.bitmap = bitmap;
        this.srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        int w = Math.min(bitmap.getWidth(), parentView.getWidth() >> 1);
        int h = w * bitmap.getHeight() / bitmap.getWidth();
        int cx = (parentView.getWidth() >> 1) - (w >> 1);
        int cy = (parentView.getHeight() >> 1) - (h >> 1);
        this.baseRect = new RectF((float)cx, (float)cy, (float)(w + cx), (float)(h + cy));
        this.matrix = new Matrix();
        // The translate comes first and the scale is taken about the new top-left, so the bitmap's
        // origin stays on baseRect's corner.
        this.matrix.postTranslate(this.baseRect.left, this.baseRect.top);
        Matrix targetMatrix = this.matrix;
        float scaleX = (float)w / (float)bitmap.getWidth();
        float scaleY = (float)h / (float)bitmap.getHeight();
        RectF base = this.baseRect;
        targetMatrix.postScale(scaleX, scaleY, base.left, base.top);
        this.baseWidth = this.baseRect.width();
        this.showBorder = true;
        this.borderRect = new RectF(this.baseRect);
        this.expandBorder();
        // Both icons are drawn with this source rect, which takes its size from the delete icon.
        this.iconSrcRect = new Rect(0, 0, deleteIcon.getWidth(), deleteIcon.getHeight());
        RectF border = this.borderRect;
        this.deleteRect = new RectF(border.left - 30.0F, border.top - 30.0F, border.left + 30.0F, border.top + 30.0F);
        border = this.borderRect;
        this.rotateRect = new RectF(border.right - 30.0F, border.bottom - 30.0F, border.right + 30.0F, border.bottom + 30.0F);
        this.rotateTouchRect = new RectF(this.rotateRect);
        this.deleteTouchRect = new RectF(this.deleteRect);
    }

    public final void expandBorder() {
        this.borderRect.left -= 25.0F;
        this.borderRect.right += 25.0F;
        this.borderRect.top -= 25.0F;
        this.borderRect.bottom += 25.0F;
    }

    /**
     * Moves the matrix and every rect by the same offset.
     */
    public void translate(float dx, float dy) {
        this.matrix.postTranslate(dx, dy);
        this.baseRect.offset(dx, dy);
        this.borderRect.offset(dx, dy);
        this.deleteRect.offset(dx, dy);
        this.rotateRect.offset(dx, dy);
        this.rotateTouchRect.offset(dx, dy);
        this.deleteTouchRect.offset(dx, dy);
    }

    /**
     * The x and y arguments are ignored and overwritten. Both vectors run from the sticker centre
     * to the rotate handle, one before and one after adding the drag (dx, dy). The ratio of their
     * lengths gives the scale, and the angle between them gives the rotation. For example, with
     * the handle at (100, 0) from the centre, a drag of (0, 100) gives (100, 100): scale about
     * 1.414, cos about 0.707, so 45 degrees, positive because the cross product 100*100 - 100*0 is
     * above zero.
     */
    public void scaleAndRotate(float x, float y, float dx, float dy) {
        float baseCenterX = this.baseRect.centerX();
        float baseCenterY = this.baseRect.centerY();
        float moveCenterX = this.rotateTouchRect.centerX();
        float moveCenterY = this.rotateTouchRect.centerY();
        x = moveCenterX - baseCenterX;
        y = moveCenterY - baseCenterY;
        dx = moveCenterX + dx - baseCenterX;
        dy = moveCenterY + dy - baseCenterY;
        float lengthXY = (float)Math.sqrt((double)(x * x + y * y));
        float lengthXYPlus = (float)Math.sqrt((double)(dx * dx + dy * dy));
        float scale = lengthXYPlus / lengthXY;
        float nextW = this.baseRect.width() * scale;
        // A step that would shrink the sticker below 15% of its starting width is dropped whole,
        // rotation included.
        if (nextW / this.baseWidth < 0.15F) {
            return;
        }
        this.matrix.postScale(scale, scale, this.baseRect.centerX(), this.baseRect.centerY());
        GeometryUtil.scaleRect(this.baseRect, scale);
        // The border and handles are rebuilt from the scaled baseRect rather than scaled
        // themselves, so their 25 and 30 margins keep a fixed size.
        this.borderRect.set(this.baseRect);
        this.expandBorder();
        this.rotateRect.offsetTo(this.borderRect.right - 30.0F, this.borderRect.bottom - 30.0F);
        this.deleteRect.offsetTo(this.borderRect.left - 30.0F, this.borderRect.top - 30.0F);
        this.rotateTouchRect.offsetTo(this.borderRect.right - 30.0F, this.borderRect.bottom - 30.0F);
        this.deleteTouchRect.offsetTo(this.borderRect.left - 30.0F, this.borderRect.top - 30.0F);
        double cos = (double)((x * dx + y * dy) / (lengthXY * lengthXYPlus));
        // Rounding can push cos just outside [-1, 1], where acos would give NaN. In that case the
        // scale is kept, but this step adds no rotation.
        if (!(cos > 1.0D) && !(cos < -1.0D)) {
            float angle = (float)Math.toDegrees(Math.acos(cos));
            float angleDiff = x * dy - dx * y;
            if (angleDiff <= 0.0F) {
                angle = -angle;
            }

            this.rotation += angle;
            this.matrix.postRotate(angle, this.baseRect.centerX(), this.baseRect.centerY());
            // The touch rects were just reset to their unrotated corners, so they are turned by
            // the accumulated rotation, not by this step's angle.
            GeometryUtil.rotateRect(this.rotateTouchRect, this.baseRect.centerX(), this.baseRect.centerY(), this.rotation);
            GeometryUtil.rotateRect(this.deleteTouchRect, this.baseRect.centerX(), this.baseRect.centerY(), this.rotation);
        }
    }
}
