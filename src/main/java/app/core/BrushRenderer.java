/*
 * Provides an abstract base for stamp-style brush drawing. The constructor sets up a round,
 * anti-aliased stroke paint from the static color, alpha and strokeWidth, and connects a
 * GestureDetector to a StampGestureListener. startDrawing must run before drawStamps: it builds
 * the tinted, scaled brush bitmap, halfWidth and stepSize, and hands them to the listener.
 * endDrawing sets the bitmap back to null. color, alpha, strokeWidth and drawState are static, so
 * every instance shares them. Subclasses supply prepare, draw and onMove.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.board.newcamera14.R;
import com.viterbi.common.utils.VtbLogUtil;

/**
 * 文件说明：画笔渲染器类
 */
public abstract class BrushRenderer {
    public static final String TAG = "pd";
    /**
     * Alpha is a percentage from 0 to 100, converted to 0..255 in the constructor.
     */
    public static int alpha = 100;

    public BrushPaint paint;

    public static int color = Color.WHITE;

    /**
     * This is only the starting value; startDrawing replaces it with the chosen PaintItem's brush
     * resource.
     */
    public int brushResId = R.drawable.dbl_01_crayon;

    public Bitmap bitmap;


    public static float strokeWidth = 10f;

    /**
     * Set to 1 by startDrawing and back to 0 by endDrawing; because it is static, it reflects the
     * last call on any instance.
     */
    public static int drawState = 0; // 未开始编辑的状态
    public GestureDetector gestureDetector = null;
    public StampGestureListener gestureListener;

    public int startX, startY, touchX, touchY;

    public int stepSize;


    public int halfWidth;


    public BrushRenderer() {
        this(null, null);
    }


    public BrushRenderer(View view, Canvas canvas) {

        paint = new BrushPaint();
        paint.setAntiAlias(true);
        paint.setColor(color);

        // Converts the percentage to a paint alpha, for example 100 gives 255 and 50 gives (int)
        // 127.5 = 127.
        paint.setAlpha((int) (alpha * 1.0f / 100 * 255));
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setFilterBitmap(true);

        gestureListener = new StampGestureListener(view, canvas);// 初始化手势事件
        gestureDetector = new GestureDetector(gestureListener);
    }

    public abstract void prepare();


    /**
     * Produces a width-by-width copy of the brush image in one solid color: the scaled image is
     * copied into a mutable ARGB_8888 bitmap, flooded with the color, and then masked by the
     * image's own alpha. The resource must be a BitmapDrawable, or the cast throws
     * ClassCastException.
     */
    public final Bitmap createBrushBitmap(int resId, int color, int width) {
        // 获取笔刷相应的Bitmap
        Drawable drawable = Utils.getApp().getResources().getDrawable(resId);
        Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
        bm = scaleBitmap(bm, width, width);// 根据用户选择的画笔的大小来缩放笔刷图片

        Bitmap result = bm.copy(Bitmap.Config.ARGB_8888, true);// 获得可更改的Bitmap
        Canvas canvas = new Canvas(); // 创建新的Canvas,来更改笔刷的颜色

        canvas.setBitmap(result); // 让修改的笔刷，真正的更改到bitmapResult

        Paint colorPaint = new Paint();
        colorPaint.setColor(color); // 设置笔刷颜色
        // drawPaint covers every pixel of the copy with the color, so only the later alpha mask
        // keeps the brush shape.
        canvas.drawPaint(colorPaint);

        // 创建画笔，把笔刷图片画到paintColor
        Paint drawPaint = new Paint();
        drawPaint.setFilterBitmap(true);
        // DST_IN keeps the destination color only where the source has alpha, which leaves the
        // color cut to the brush outline.
        drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

//        Paint.FILTER_BITMAP_FLAG(位图过滤)：当Bitmap 进行缩放或者旋转的时候能够使Bitmap得到平滑地过渡而消除锯齿。
        canvas.drawBitmap(bm, 0, 0, drawPaint);// 由于笔刷resource是有向区域的，所以这里不需要用矩形了
        return result;
    }

    public abstract void draw(Canvas canvas);

    /**
     * Stamps the brush bitmap along the path, starting at distance 0 and stepping half the bitmap
     * width each time, while dist <= length, so the end point is included. For example, a
     * 20-pixel-wide brush on a path of length 35 gives stamps at 0, 10, 20 and 30; a zero-length
     * path still gets one stamp. It needs a non-null bitmap, so it only works between startDrawing
     * and endDrawing.
     */
    public void drawStamps(Canvas canvas, Path path) {
        Bitmap brush = bitmap;
        PathMeasure m = new PathMeasure(path, false);

        float[] coords = new float[2];
        float[] tan = new float[2];
        float dist = 0;
        float len = m.getLength();


        while (dist <= len) {

            m.getPosTan(dist, coords, tan);// coords[] 返回的是获得的坐标
            canvas.save();
            // Each stamp gets its own random angle; the value can exceed 360, but the canvas
            // treats the angle modulo a full turn.
            float rotation = (float) (Math.random() * 10000);
            // The bitmap is drawn with its top-left corner at the path point, so adding halfWidth
            // rotates it about its own centre.
            canvas.rotate(rotation, coords[0] + halfWidth, coords[1] + halfWidth);
            canvas.drawBitmap(brush, coords[0], coords[1], paint); // 通过沿着path移位的形式画出图像
            canvas.restore();
            // This uses integer division, so a bitmap width below 2 would make the step 0 and the
            // loop would never move forward; startDrawing keeps the brush size at least 5, which
            // gives a step of at least 2.
            dist += brush.getWidth() / 2;
        }
    }


    public int getTouchX() {
        return touchX;
    }

    /**
     * Copies the current static color and strokeWidth into the paint's brushColor and brushSize
     * before returning it, so callers see the latest shared settings.
     */
    public BrushPaint getPaint() {

        paint.brushColor = color;
        paint.brushSize = strokeWidth;
        return paint;
    }

    public int getTouchY() {
        return touchY;
    }


    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }


    /**
     * Must run before any stamping: it prepares the tinted brush bitmap, halfWidth and stepSize,
     * then passes bitmap, stepSize and paint to the gesture listener.
     */
    public void startDrawing(PaintItem paintItem) {
        drawState = 1; // 将状态置为正在编辑

        brushResId = paintItem.getBrushResId();
        // 根据用户选择的画笔的大小来缩放笔刷图片
        int width = strokeWidth < 5 ? 5 : (int) strokeWidth;
        bitmap = createBrushBitmap(brushResId, color, width);
        halfWidth = bitmap.getWidth() / 2;

        // The stamp spacing grows as width times ln(width) divided by 7, truncated: 5 gives 1, 10
        // gives 3, 30 gives 14.
        stepSize = (int) ((double) width * Math.log((double) width) / 7);// 产生印章来绘制图画

        gestureListener.setStamp(bitmap, stepSize, paint);

    }

    public void setStartPoint(int x, int y) {
        startX = x;
        startY = y;
        VtbLogUtil.d("start-x : " + startX + "  start-y : " + startY);
    }

    public abstract void onMove(int x, int y);

    /**
     * Clears the brush bitmap, so drawStamps cannot be used again until the next startDrawing.
     */
    public void endDrawing() {
        drawState = 0; // 将状态置为绘画完成
        bitmap = null;
    }


    public void onTouchUp(int x, int y) {
        this.touchX = x;
        this.touchY = y;

        Log.d(TAG, "touchUp: " + touchX + " , " + touchY);
    }


    /**
     * Scales each axis on its own by target size over source size, with filtering on; for example,
     * 200x100 to 20x20 uses factors 0.1 and 0.2.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, double newWidth, double newHeight) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }
}
