/*
 * A drawing surface that keeps committed strokes in an off-screen bitmap, paints that bitmap each
 * frame, and overlays the current tool's stroke in progress. drawType picks the BrushRenderer that
 * createCurrentTool builds: 123 pen, 124 line, 125 rectangle, 126 shape, 127 eraser, 128
 * multi-line and 129 path. setPaintModel rebuilds the tool whenever the type, size or paint model
 * changes. On touch down the tool gets its start point, moves update it, and lifting records a
 * DrawnPath in notePath and renders the stroke onto drawCanvas. onLayout has to run before any
 * drawing, because it creates the bitmap and drawCanvas that onDraw and the pen tool use.
 */
package com.board.newcamera14.widget;

import app.core.BrushRenderer;
import app.core.ClearStrokeBrush;
import app.core.DrawnPath;
import app.core.LineTool;
import app.core.MultiLineShape;
import app.core.PaintItem;
import app.core.PathShape;
import app.core.PenTool;
import app.core.RectangleTool;
import app.core.ShapeTool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class BoardView extends View {
    /**
     * Records of finished strokes, appended on every ACTION_UP and emptied by clearBoard.
     */
    public ArrayList<DrawnPath> notePath;
    /**
     * Emptied by clearBoard and, when pendingClear is set, by setDrawType; this class itself never
     * adds to it.
     */
    public ArrayList<DrawnPath> removedPaths;
    public final String TAG = "BoardView";
    public BrushRenderer currentTool;
    public Bitmap backgroundBitmap;
    public Paint bitmapPaint;
    /**
     * Fill colour for a new or cleared bitmap, also passed to the eraser tool; 0 is fully
     * transparent.
     */
    public int backgroundColor = 0;
    public Canvas drawCanvas;
    /**
     * Tool code read by createCurrentTool and onTouchEvent; it starts as 123, the pen.
     */
    public int drawType = 123;
    public int eraserWidth = 95;
    public OnDownListener onDownListener;
    public PaintItem paintModel;
    /**
     * When set, the next setDrawType empties removedPaths and resets this flag.
     */
    public boolean pendingClear;
    /**
     * Set by clearBoard so the next onDraw shows only the wiped bitmap; onDraw resets it.
     */
    public boolean skipDraw;
    public boolean touchEnabled;
    public int viewHeight;
    public int viewWidth;

    public interface OnDownListener {
        void onDown();
    }

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.skipDraw = false;
        this.pendingClear = false;
        this.touchEnabled = true;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // drawState is static on BrushRenderer, so constructing any BoardView resets it for every
        // view; onTouchEvent checks it for the value 1.
        BrushRenderer.drawState = 0;
        // Smooths the bitmap when it is drawn.
        this.bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.notePath = new ArrayList<>();
        this.removedPaths = new ArrayList<>();
    }

    /**
     * Stores the value in the static BrushRenderer.color, then rebuilds the tool through
     * setPaintModel so the new tool is built after the change.
     */
    public void setBrushSize(int progress) {
        BrushRenderer.color = progress;
        setPaintModel(this.paintModel);
    }

    /**
     * Wipes the bitmap to backgroundColor, empties both stroke lists, resets the multi-line
     * shape's last point and builds a fresh tool. currentTool is nulled first, but setPaintModel
     * replaces it at the end. It needs the bitmap from onLayout, so it must not be called before
     * the first layout.
     */
    public void clearBoard() {
        this.backgroundBitmap.eraseColor(this.backgroundColor);
        this.drawCanvas = new Canvas(this.backgroundBitmap);
        this.notePath.clear();
        this.removedPaths.clear();
        this.skipDraw = true;
        this.currentTool = null;
        MultiLineShape.resetLastPoint();
        invalidate();
        setPaintModel(this.paintModel);
    }

    public Bitmap createBackgroundBitmap(int color) {
        return createFilledBitmap(color, this.viewWidth, this.viewHeight);
    }

    /**
     * Side effect: drawCanvas is repointed at the new bitmap, so strokes later committed through
     * drawCanvas land on this bitmap.
     */
    public Bitmap createFilledBitmap(int color, int width, int height) {
        Paint p = new Paint();
        p.setColor(color);
        Bitmap temp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.drawCanvas = new Canvas(temp);
        this.drawCanvas.drawRect(0.0f, 0.0f, width, height, p);
        this.drawCanvas.drawBitmap(temp, 0.0f, 0.0f, p);
        return temp;
    }

    public boolean isEraserMode() {
        return this.drawType == 127;
    }

    public void createCurrentTool() {
        BrushRenderer renderer;
        switch (this.drawType) {
            case 123:
                renderer = new PenTool(this, this.drawCanvas);
                break;
            case 124:
                renderer = new LineTool();
                break;
            case 125:
                renderer = new RectangleTool();
                break;
            case 126:
                renderer = new ShapeTool();
                break;
            case 127:
                renderer = new ClearStrokeBrush(this.eraserWidth, this.backgroundColor);
                break;
            case 128:
                renderer = new MultiLineShape();
                break;
            case 129:
                renderer = new PathShape();
                break;
            default:
                renderer = new PenTool(this, this.drawCanvas);
                break;
        }
        this.currentTool = renderer;
    }

    /**
     * Copies the current tool's start point, end point and paint into dp. Line, rectangle and
     * shape strokes are recorded this way, as points rather than a path.
     */
    public void applyToolStyle(DrawnPath dp, int type) {
        dp.type = type;
        dp.startX = this.currentTool.getStartX();
        dp.startY = this.currentTool.getStartY();
        dp.touchX = this.currentTool.getTouchX();
        dp.touchY = this.currentTool.getTouchY();
        dp.paint = this.currentTool.getPaint();
    }

    public int getEraserWidth() {
        return this.eraserWidth;
    }

    public void setDrawType(int type) {
        if (this.pendingClear) {
            this.removedPaths.clear();
            this.pendingClear = false;
        }
        this.drawType = type;
        setPaintModel(this.paintModel);
    }

    public int getDrawType() {
        return this.drawType;
    }

    /**
     * Always builds a new tool for the current drawType. It then ends drawing when there is no
     * model or the model's type is 0, and otherwise starts drawing with the model. Passing the
     * existing paintModel is how the other setters rebuild the tool.
     */
    public void setPaintModel(PaintItem blurBrush) {
        this.paintModel = blurBrush;
        createCurrentTool();
        if (blurBrush == null || blurBrush.getType() == 0) {
            this.currentTool.endDrawing();
        } else {
            this.currentTool.startDrawing(blurBrush);
        }
    }

    public PaintItem getPaintModel() {
        return this.paintModel;
    }

    @Override // android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass at a new measured size rebuilds the bitmap at that size, fills it with
        // backgroundColor and copies over anything already committed to the old bitmap.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Returns early when the size is unchanged, so a relayout at the same size keeps the
        // bitmap and the tool. For example, going from 1080x1500 to 1080x1800 makes a new
        // 1080x1800 bitmap.
        if (this.backgroundBitmap != null && width == this.viewWidth && height == this.viewHeight) {
            return;
        }
        this.viewWidth = width;
        this.viewHeight = height;
        Bitmap oldBitmap = this.backgroundBitmap;
        this.backgroundBitmap = createBackgroundBitmap(this.backgroundColor);
        if (oldBitmap != null) {
            // drawCanvas now targets the new bitmap, because createFilledBitmap set it. The old
            // content is copied to the top-left, and the rest stays backgroundColor.
            this.drawCanvas.drawBitmap(oldBitmap, 0.0f, 0.0f, this.bitmapPaint);
        }
        // Rebuilds the tool so a new PenTool receives the new drawCanvas.
        setPaintModel(this.paintModel);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(this.backgroundBitmap, 0.0f, 0.0f, this.bitmapPaint);
        BrushRenderer brushRenderer = this.currentTool;
        // The bitmap holds committed strokes, and the tool draws only the stroke in progress on
        // top. Right after clearBoard the overlay is skipped for one frame and the flag is reset.
        if (brushRenderer != null && !this.skipDraw) {
            brushRenderer.draw(canvas);
        } else if (this.skipDraw) {
            this.skipDraw = false;
        }
    }

    public Bitmap getDrawBitmap() {
        return this.backgroundBitmap;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.touchEnabled) {
            return false;
        }
        // With drawState 1 and the pen type, events go straight to the pen's own touchHandler,
        // bypassing the down, move and up handling below.
        if (BrushRenderer.drawState == 1 && this.drawType == 123) {
            if (this.currentTool == null) {
                this.currentTool = new PenTool(this, this.drawCanvas);
            }
            ((PenTool) this.currentTool).touchHandler.onTouchEvent(event);
            return true;
        }
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        int action = event.getAction();
        // Any action other than down, up and move is not consumed.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    return false;
                }
                this.currentTool.onMove(touchX, touchY);
                invalidate();
                return true;
            }
            // On lift the tool finishes the stroke and a DrawnPath records it by tool type. The
            // stroke is then drawn onto drawCanvas so it stays in the bitmap, and prepare readies
            // the tool for the next stroke.
            this.currentTool.onTouchUp(touchX, touchY);
            DrawnPath dp = new DrawnPath();
            BrushRenderer brushRenderer = this.currentTool;
            if (brushRenderer instanceof ClearStrokeBrush) {
                dp.type = 127;
                dp.path = ((PenTool) brushRenderer).getPath();
            } else if (brushRenderer instanceof PenTool) {
                dp.type = 123;
                dp.path = ((PenTool) brushRenderer).getPath();
            } else if (brushRenderer instanceof ShapeTool) {
                applyToolStyle(dp, 126);
            } else if (brushRenderer instanceof RectangleTool) {
                applyToolStyle(dp, 125);
            } else if (brushRenderer instanceof LineTool) {
                applyToolStyle(dp, 124);
            } else if (brushRenderer instanceof MultiLineShape) {
                // Multi-line strokes are stored with type 126, the same code used for ShapeTool.
                applyToolStyle(dp, 126);
            }
            this.notePath.add(dp);
            invalidate();
            this.currentTool.draw(this.drawCanvas);
            this.currentTool.prepare();
            return true;
        }
        // On touch down the listener is notified first. A tool is created if none exists, as after
        // clearBoard, and then its start point is set.
        OnDownListener onDownListener = this.onDownListener;
        if (onDownListener != null) {
            onDownListener.onDown();
        }
        int startX = (int) event.getX();
        int startY = (int) event.getY();
        if (this.currentTool == null) {
            createCurrentTool();
        }
        this.currentTool.setStartPoint(startX, startY);
        int i = this.drawType;
        // Line (124), rectangle (125) and path (129) types also pass the down point to onTouchUp
        // before any move arrives.
        if (i == 124 || i == 125 || i == 129) {
            this.currentTool.onTouchUp(startX, startY);
        }
        return true;
    }

    public void setOnDownAction(OnDownListener onDownListener) {
        this.onDownListener = onDownListener;
    }

    public void setEraserWidth(int eraserWdith) {
        this.eraserWidth = eraserWdith;
    }

    /**
     * When false, onTouchEvent returns false at once, so this view consumes no touches.
     */
    public void setLayerSelected(boolean touchEnable) {
        this.touchEnabled = touchEnable;
    }

    /**
     * Returns the live list rather than a copy, so callers see, and can change, the recorded
     * strokes.
     */
    public ArrayList<DrawnPath> getNotePath() {
        return this.notePath;
    }
}
