/*
 * Shows one bitmap image beside the text of a TextView, on a side and at a size read from layout
 * attributes. The constructor reads width, height, image and side from the styled attributes, then
 * calls updateDrawable. updateDrawable scales the image and puts it on the chosen side through the
 * compound drawables. Both setDrawable overloads replace the stored drawable and then call
 * updateDrawable. Changes to the public size or side fields take effect only on the next
 * updateDrawable call.
 */
package com.board.newcamera14.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.board.newcamera14.R;

public class ImageTextView extends TextView {

    public int drawableWidth;
    public int drawableHeight;
    public Drawable drawable;
    public int drawableLocation;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // A 0 default for width or height means no target size, and updateDrawable then keeps the
        // bitmap's own dimensions.
        drawableWidth = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_drawable_width, 0);
        drawableHeight = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_drawable_height, 0);
        drawable = typedArray.getDrawable(R.styleable.ImageTextView_drawable_src);
        // The default side is 1, the left of the text.
        drawableLocation = typedArray.getInt(R.styleable.ImageTextView_drawable_location, 1);

        typedArray.recycle();
        updateDrawable();
    }

    public void updateDrawable() {
        if (drawable != null) {
            // The drawable must be a BitmapDrawable, because the cast throws a ClassCastException
            // for any other kind.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapDrawable scaledDrawable;
            // Both target dimensions must be non-zero for scaling to happen. A width of 48 with a
            // height of 0 ignores the 48 and keeps the bitmap's own size.
            if (drawableWidth == 0 || drawableHeight == 0) {
                scaledDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true));
            } else {
                Bitmap scaledBitmap = scaleBitmap(bitmap, drawableWidth, drawableHeight);
                scaledDrawable = new BitmapDrawable(getResources(), scaledBitmap);
            }

            // 1 = left, 2 = top, 3 = right, 4 = bottom
            switch (drawableLocation) {
                case 1:
                    setCompoundDrawablesWithIntrinsicBounds(scaledDrawable, null, null, null);
                    break;
                case 2:
                    setCompoundDrawablesWithIntrinsicBounds(null, scaledDrawable, null, null);
                    break;
                case 3:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, scaledDrawable, null);
                    break;
                case 4:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, scaledDrawable);
                    break;
                // Any other side value leaves the current compound drawables as they were, so the
                // new image is not shown.
                default:
                    break;
            }
        } else {
            // Clearing all four sides removes an image set by an earlier call.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Scales x and y separately, so the aspect ratio is not kept. A 100x50 bitmap with a 40x40
     * target uses factors 0.4 and 0.8 and comes out 40x40.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int viewWidth, int viewHeight) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) viewWidth / bitmapWidth, (float) viewHeight / bitmapHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    public void setDrawable(int drawable) {
        // A resource id that fails to load is caught and treated as no image, so the compound
        // drawables are cleared instead of the call throwing.
        try {
            this.drawable = getResources().getDrawable(drawable);
        } catch (Exception e) {
            this.drawable = null;
        }
        updateDrawable();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        updateDrawable();
    }
}
