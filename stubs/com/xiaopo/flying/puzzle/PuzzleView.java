package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for PuzzleView of the puzzle library com.xiaopo.flying.puzzle (obfuscated build, not served): a square
 * as large as fits; lays its layout out over the view, shows the n-th picture in the n-th area (fitted to cover it, inside the piece padding,
 * corners rounded by the piece radian, the layout's colour behind), and paints empty areas grey. A tap on a piece
 * selects it (framed) and tells the listener; a tap beside the pieces clears the selection. The selected piece can
 * take another picture, be mirrored and be turned.
 */
public class PuzzleView extends View {

    /** Selection callbacks: a piece and its position was selected, or (null, -1) and then OooO0O0() when cleared. */
    public interface OooOO0 {
        void OooO00o(OooO0OO piece, int position);

        void OooO0O0();
    }

    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final List<OooO0OO> pieces = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private PuzzleLayout puzzleLayout;
    private OooO0OO handlingPiece;
    private OooOO0 listener;
    private float piecePadding;
    private float pieceRadian;
    private float downX;
    private float downY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(4f);
        selectedPaint.setColor(Color.rgb(0x2F, 0x80, 0xED));
    }

    /** A new layout: laid out over the view, with no pieces and no selection. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        clearSelection();
        layoutAreas();
        invalidate();
    }

    /** The pictures of the pieces, in area order; pictures past the last area are not shown. */
    public void OooOO0O(List<Bitmap> bitmaps) {
        pieces.clear();
        clearSelection();
        for (Bitmap bitmap : bitmaps) {
            pieces.add(new OooO0OO(bitmap));
        }
        invalidate();
    }

    public void setOnPieceSelectedListener(OooOO0 listener) {
        this.listener = listener;
    }

    public OooO0OO getHandlingPiece() {
        return handlingPiece;
    }

    /** The selected piece shows bitmap instead, unturned and unmirrored. */
    public void OooOooo(Bitmap bitmap) {
        if (handlingPiece != null) {
            handlingPiece.replace(bitmap);
            invalidate();
        }
    }

    /** Mirrors the selected piece left to right. */
    public void OooOoO0() {
        if (handlingPiece != null) {
            handlingPiece.flipHorizontal = !handlingPiece.flipHorizontal;
            invalidate();
        }
    }

    /** Mirrors the selected piece top to bottom. */
    public void OooOoO() {
        if (handlingPiece != null) {
            handlingPiece.flipVertical = !handlingPiece.flipVertical;
            invalidate();
        }
    }

    /** Turns the selected piece by degrees (clockwise) more. */
    public void Oooo00o(float degrees) {
        if (handlingPiece != null) {
            handlingPiece.rotation += degrees;
            invalidate();
        }
    }

    /** The gap each piece keeps from its area's lines, in pixels. */
    public void setPiecePadding(float padding) {
        piecePadding = padding;
        if (puzzleLayout != null) {
            puzzleLayout.setPadding(padding);
        }
        invalidate();
    }

    /** The radius of the pieces' corners, in pixels. */
    public void setPieceRadian(float radian) {
        pieceRadian = radian;
        if (puzzleLayout != null) {
            puzzleLayout.setRadian(radian);
        }
        invalidate();
    }

    /** Square: as large as the space it is given allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int side;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            side = width;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            side = height;
        } else {
            side = Math.min(width, height);
        }
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutAreas();
    }

    private void layoutAreas() {
        if (puzzleLayout == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        puzzleLayout.setOuterBounds(new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom()));
        puzzleLayout.layout();
        puzzleLayout.OooO00o();
        puzzleLayout.setPadding(piecePadding);
        puzzleLayout.setRadian(pieceRadian);
    }

    private void clearSelection() {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece = null;
        if (listener != null) {
            listener.OooO00o(null, -1);
            listener.OooO0O0();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        if (puzzleLayout.getColor() != 0) {
            canvas.drawColor(puzzleLayout.getColor());
        }
        float padding = puzzleLayout.getPadding();
        float radian = puzzleLayout.getRadian();
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            PuzzleLayout.Area area = puzzleLayout.getArea(i);
            if (i < pieces.size() && pieces.get(i).bitmap != null) {
                pieces.get(i).draw(canvas, area, padding, radian, bitmapPaint);
            } else {
                areaPaint.setColor(EMPTY_COLOR);
                canvas.drawPath(area.getAreaPath(padding, radian), areaPaint);
            }
            if (i < pieces.size() && pieces.get(i) == handlingPiece) {
                canvas.drawPath(area.getAreaPath(padding, radian), selectedPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    select(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private void select(float x, float y) {
        if (puzzleLayout != null) {
            for (int i = 0; i < Math.min(pieces.size(), puzzleLayout.getAreaCount()); i++) {
                if (puzzleLayout.getArea(i).contains(x, y)) {
                    handlingPiece = pieces.get(i);
                    if (listener != null) {
                        listener.OooO00o(handlingPiece, i);
                    }
                    invalidate();
                    return;
                }
            }
        }
        clearSelection();
        invalidate();
    }
}
