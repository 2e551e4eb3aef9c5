/*
 * Renders editable text as a sticker whose size comes from a background drawable; the text is laid
 * out with a StaticLayout inside layoutBounds or bent along a circle. Setters configure textPaint
 * and spacing and return this for chaining. updateLayout must run after the text, size or spacing
 * change, because it fits the font size, may truncate the text, and rebuilds the staticLayout that
 * draw relies on. draw applies getMatrix, paints the background, then paints the text, optionally
 * stroked, or the text on a circular path.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.xiaopo.flying.sticker.R;

public class TextSticker extends Sticker {

    public final Rect bounds;
    public Drawable drawable;
    @NonNull
    public final TextPaint textPaint;
    public final Context context;
    @NonNull
    public final Rect layoutBounds;
    public float minTextSize;
    public float textSize;
    @NonNull
    public Layout.Alignment alignment;
    public StaticLayout staticLayout;
    public String text;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;
    public boolean strokeEnabled = false;
    public int strokeColor = Color.BLACK;
    public float strokeWidth = 2f;
    public boolean shadowEnabled = false;
    /**
     * When positive, this overrides the drawable's intrinsic size, so getWidth and getHeight both
     * return it; draw sets it in the circular modes and clears it otherwise.
     */
    public float fixedWidth = 0.f;
    public int pathMode = 0; // 0: normal mode, 1: path circle top, 2: path circle bottom

    public TextSticker(@NonNull final Context context) {
        this(context, null);
    }

    public TextSticker(@NonNull final Context context, @Nullable final Drawable drawable) {
        this.context = context;
        this.drawable = drawable;

        // Falls back to a transparent background so the sticker still has an intrinsic size for
        // getWidth and getHeight.
        if (this.drawable == null) {
            this.drawable = ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background);
        }

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Both rectangles take their size here from the drawable's intrinsic size, because
        // fixedWidth is still zero; nothing shown resizes them later.
        bounds = new Rect(0, 0, getWidth(), getHeight());
        layoutBounds = new Rect(0, 0, getWidth(), getHeight());

        // textSize is the starting pixel size from which updateLayout shrinks.
        minTextSize = spToPx(6);
        textSize = spToPx(32);

        alignment = Layout.Alignment.ALIGN_CENTER;

        textPaint.setTextSize(textSize);

    }

    @Override
    @NonNull
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {

        // Draw base
        Matrix matrix = getMatrix();
        canvas.save();
        canvas.concat(matrix);

        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);
        // If layoutBounds spans the full current width, the text block is centred vertically on
        // the sticker; otherwise it is offset to layoutBounds and centred within its height.
        // staticLayout must already exist, so updateLayout has to have been called first.
        if (layoutBounds.width() == getWidth()) {
            canvas.translate(0, (getHeight() / 2) - (staticLayout.getHeight() / 2));

        } else {
            canvas.translate(
                    layoutBounds.left,
                    layoutBounds.top + (layoutBounds.height() / 2) - (staticLayout.getHeight() / 2));
        }

        // Stroke
        if (strokeEnabled && pathMode != 1 && pathMode != 2) {

            final int currentColor = textPaint.getColor();
            textPaint.setColor(strokeColor);
            textPaint.setStrokeWidth(strokeWidth);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            staticLayout.draw(canvas);
            textPaint.setColor(currentColor);

        }

        textPaint.setStrokeWidth(0f);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Line height of the font, used both for the square size and, divided by five, as the
        // offset from the path.
        float height = fontMetrics.bottom - fontMetrics.top;

        float width = textPaint.measureText(text);
        int x = getWidth() / 2;
        // With the radius at half the text width, the circumference is pi times the width, so the
        // text fits within half of it.
        float radius = width / 2f;

        // Makes the sticker a square whose side is the circle's diameter plus one line height.
        setFixedWidth(width + height);

        Path p = new Path();
        // This offset along the path centres the text in the second half of the circle. For
        // example, width 200 gives radius 100 and a half circumference of about 314.16, so the
        // start is 314.16 + (314.16 - 200) / 2, about 371.24.
        float startAngle = (float) (radius * Math.PI + (radius * Math.PI - width) / 2);

        switch (pathMode) {
            case 1: // circle top
                p.addCircle(
                        getWidth() / 2,
                        getHeight() / 2,
                        radius,
                        Path.Direction.CW);
                canvas.drawTextOnPath(
                        text,
                        p,
                        startAngle,
                        height / 5f,
                        textPaint); // Draw text on the path
                break;
            case 2: // circle bottom
                // The reversed direction makes the same start offset land the text on the opposite
                // half of the circle from case 1.
                p.addCircle(
                        getWidth() / 2,
                        getHeight() / 2,
                        radius,
                        Path.Direction.CCW);
                canvas.drawTextOnPath(
                        text,
                        p,
                        startAngle,
                        height / 5f,
                        textPaint); // Draw text on the path

                break;
            case 0:
            default:
                // Normal mode clears fixedWidth, so the size reverts to the drawable's intrinsic
                // size.
                setFixedWidth(0);
                staticLayout.draw(canvas);
                break;
        }


        canvas.restore();
    }

    @Override
    public int getHeight() {
        return fixedWidth > 0.f ? (int) fixedWidth : drawable.getIntrinsicHeight();
    }

    @Override
    public int getWidth() {
        return fixedWidth > 0.f ? (int) fixedWidth : drawable.getIntrinsicWidth();
    }

    public final float spToPx(float sp) {
        // scaledDensity includes the user's font scale; with scaledDensity 3, 32 sp becomes 96 px.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    @NonNull
    public TextSticker setTextColor(@ColorInt final int color) {
        textPaint.setColor(color);

        return this;
    }

    public TextSticker clearShadow() {
        textPaint.clearShadowLayer();
        shadowEnabled = false;
        return this;
    }

    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    public int getAlpha() {
        return textPaint.getAlpha();
    }

    public boolean isStrokeEnabled() {
        return strokeEnabled;
    }

    public int getColor() {
        return textPaint.getColor();
    }

    @Nullable
    public String getText() {
        return text;
    }

    public int measureTextHeight(@NonNull CharSequence text,
                                 int displayWidth,
                                 float textSize) {
        // This changes textPaint's size as a side effect; updateLayout sets the final size
        // afterwards.
        textPaint.setTextSize(textSize);

        final StaticLayout staticLayout =
                new StaticLayout(
                        text,
                        textPaint,
                        displayWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        lineSpacingMultiplier,
                        lineSpacingExtra,
                        true);

        return staticLayout.getHeight();
    }

    @NonNull
    public TextSticker updateLayout() {
        final int displayHeight = layoutBounds.height();
        final int displayWidth = layoutBounds.width();

        final CharSequence text = getText();

        // Missing text or an empty layout area leaves any previous staticLayout unchanged.
        if (text == null || text.length() <= 0 || displayHeight <= 0 || displayWidth <= 0) {
            return this;
        }

        float currentTextSize = textSize;

        if (currentTextSize <= 0) {
            return this;
        }

        int currentHeight = measureTextHeight(text, displayWidth, currentTextSize);

        // The size shrinks by 2 px per pass until the text fits or minTextSize is reached; from 96
        // px with an 18 px minimum, that takes at most 39 more measurements.
        while (currentHeight > displayHeight) {
            if (currentTextSize <= minTextSize) {
                break;
            }

            // Calculate next text size
            currentTextSize = Math.max(currentTextSize - 2, minTextSize);
            currentHeight = measureTextHeight(text, displayWidth, currentTextSize);
        }

        // If the text is still too tall at the smallest size, it is cut at the last line that fits
        // and ended with an ellipsis.
        if (currentTextSize == minTextSize && currentHeight > displayHeight) {
            final TextPaint measureTextPaint = new TextPaint(textPaint);
            measureTextPaint.setTextSize(currentTextSize);

            final StaticLayout staticLayout =
                    new StaticLayout(
                            text,
                            measureTextPaint,
                            displayWidth,
                            Layout.Alignment.ALIGN_NORMAL,
                            lineSpacingMultiplier,
                            lineSpacingExtra,
                            false);

            if (staticLayout.getLineCount() > 0) {
                // getLineForVertical gives the line at the bottom edge, so the line before it
                // becomes the last line kept.
                final int lastLine = staticLayout.getLineForVertical(displayHeight) - 1;

                if (lastLine >= 0) {
                    final int start = staticLayout.getLineStart(lastLine);
                    int end = staticLayout.getLineEnd(lastLine);
                    float lineWidth = staticLayout.getLineWidth(lastLine);
                    final float ellipseWidth = measureTextPaint.measureText("…");

                    // One character at a time is dropped from the end of that line until the line
                    // plus the ellipsis fits within displayWidth.
                    while (displayWidth < lineWidth + ellipseWidth) {
                        lineWidth =
                                measureTextPaint.measureText(
                                        text.subSequence(start, --end).toString());
                    }
                    // This overwrites the stored text, so the cut is permanent.
                    setText(text.subSequence(0, end) + "…");
                }
            }
        }

        textPaint.setTextSize(currentTextSize);

        // The layout is rebuilt with the configured alignment at the full layout width; draw then
        // paints it.
        staticLayout =
                new StaticLayout(
                        getText(), textPaint, layoutBounds.width(),
                        alignment,
                        lineSpacingMultiplier,
                        lineSpacingExtra,
                        true);

        return this;
    }

    @NonNull
    public TextSticker setTypeface(@Nullable final Typeface typeface) {
        textPaint.setTypeface(typeface);

        return this;
    }

    @NonNull
    public TextSticker setTextSize(@Dimension(unit = Dimension.SP) final float size) {
        // textSize keeps the converted pixel value, the starting size for updateLayout.
        textPaint.setTextSize(spToPx(size));
        textSize = textPaint.getTextSize();

        return this;
    }

    @Override
    @NonNull
    public TextSticker setAlpha(@IntRange(from = 0, to = 255) final int alpha) {
        textPaint.setAlpha(alpha);

        return this;
    }

    public void setLetterSpacing(float letterSpacing) {
        textPaint.setLetterSpacing(letterSpacing);
    }

    @NonNull
    public TextSticker setLineSpacing(final float add, final float multiplier) {
        // These values are only stored and take effect on the next updateLayout.
        lineSpacingMultiplier = multiplier;
        lineSpacingExtra = add;

        return this;
    }

    public TextSticker setShadow(final float radius, final float dx, final float dy, @ColorInt final int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
        shadowEnabled = true;
        return this;
    }

    public TextSticker setStroke(boolean enabled, final float strokeWidth, @ColorInt final int strokeColor) {
        // The stroke settings are read only in draw, and only in normal mode.
        strokeEnabled = enabled;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        return this;
    }

    @NonNull
    public TextSticker setText(@Nullable final String text) {
        this.text = text;

        return this;
    }

    /**
     * 0 draws the laid-out text and 1 and 2 draw along a circle; any other value falls to the
     * default case, like 0.
     */
    public TextSticker setPathMode(final int pathMode) {
        this.pathMode = pathMode;
        return this;
    }

    @NonNull
    public TextSticker setAlignment(@NonNull final Layout.Alignment alignment) {
        this.alignment = alignment;

        return this;
    }

    public void setFixedWidth(float width) {
        this.fixedWidth = width;
    }
}
