/*
 * Cuts a bitmap into a grid of equal pieces, with the column and row counts supplied by
 * subclasses. The layout is defined on a reference canvas of 667-unit cells separated by 24-unit
 * gaps, and split scales it to the real bitmap size. fitWidth and fitHeight give the largest crop
 * of a source that matches the grid's aspect ratio. Callers set the bitmap and the callback, then
 * call splitAsync, which splits on a computation thread and reports on the main thread.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BitmapSplitter {
    public SplitCallback callback;

    public Bitmap bitmap;
    public int totalWidth;
    public int totalHeight;

    /**
     * Gap and cell size are reference units; split converts them to pixels in proportion to the
     * bitmap.
     */
    private final static int gap = 24;
    private final static int size = 667;

    // Cuts the bitmap into a rows x columns grid of pieces separated by scaled gaps.
    @WorkerThread
    public final List<Bitmap> split(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int columns = getColumnCount();
        int rows = getRowCount();

        // For 3 columns totalWidth is 2049, so a 1024-pixel-wide bitmap gives width 333 and gapH
        // 11; pieces start at x 0, 344 and 688, and the last ends at 1021.
        int width = bitmapWidth * size / totalWidth;
        int height = bitmapHeight * size / totalHeight;
        int gapH = bitmapWidth * gap / totalWidth;
        int gapV = bitmapHeight * gap / totalHeight;

        List<Bitmap> pieces = new ArrayList<>();

        // Pieces are added row by row, left to right, so list index = row * columns + column.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                Bitmap target = Bitmap.createBitmap(bitmap, j * (width + gapH), i * (height + gapV), width, height);
                pieces.add(target);
            }
        }
        return pieces;
    }

    /**
     * Runs before subclass field initialisers, so getColumnCount and getRowCount must not depend
     * on subclass instance fields.
     */
    public BitmapSplitter() {
        int columns = getColumnCount();
        int rows = getRowCount();
        totalWidth = columns * size + (columns - 1) * gap;
        totalHeight = rows * size + (rows - 1) * gap;
    }

    public final int getTotalWidth() {
        return totalWidth;
    }

    public final int getTotalHeight() {
        return totalHeight;
    }

    public abstract int getColumnCount();

    public abstract int getRowCount();

    // 1 if the source is wider than the grid, -1 if narrower, 0 if equal.
    public final int compareAspect(int srcWidth, int srcHeight) {
        // Compares the grid's reference aspect with the source aspect; exact equality is needed
        // for 0.
        double targetAspect = getTotalWidth() * 1.0d / getTotalHeight();
        double srcAspect = srcWidth * 1.0d / srcHeight;
        if (targetAspect < srcAspect) {
            return 1;
        } else if (targetAspect > srcAspect) {
            return -1;
        } else {
            return 0;
        }
    }

    public final int fitWidth(int srcWidth, int srcHeight) {
        int compare = compareAspect(srcWidth, srcHeight);
        switch (compare) {
            case 0:
            case -1:
                return srcWidth;
            case 1:
                // Source is wider than the grid, so height is kept and width is trimmed: a 3x1
                // grid (2049x667) with a 4000x1000 source gives 1000 * 2049 / 667 = 3071.
                return srcHeight * getTotalWidth() / getTotalHeight();
            default:
                return 0;
        }
    }


    public final int fitHeight(int srcWidth, int srcHeight) {
        int compare = compareAspect(srcWidth, srcHeight);
        switch (compare) {
            case 0:
            case 1:
                return srcHeight;
            case -1:
                // Source is narrower, so width is kept and height shrinks to the grid ratio.
                return srcWidth * getTotalHeight() / getTotalWidth();
            default:
                return 0;
        }
    }

    public final BitmapSplitter setCallback(SplitCallback callback) {
        this.callback = callback;
        return this;
    }

    public final BitmapSplitter setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    private void onSuccess(List<Bitmap> pieces) throws Throwable {
        if (callback != null) {
            // A null list is reported as failure, and with no callback the result is dropped.
            if (pieces != null) {
                callback.onSuccess(bitmap, pieces);
            } else {
                callback.onFailure();
            }
        }
    }

    private void onError(Throwable throwable) throws Throwable {
        throwable.printStackTrace();
        if (callback != null) {
            callback.onFailure();
        }
    }

    @MainThread
    public final void splitAsync() {
        // The bitmap must be set first, because Observable.just rejects null; exceptions from
        // split reach onError.
        Observable.just(bitmap)
                .map(bitmap -> BitmapSplitter.this.split(bitmap))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> BitmapSplitter.this.onSuccess(list),
                        throwable -> BitmapSplitter.this.onError(throwable)
                );
    }

    public interface SplitCallback {
        void onSuccess(Bitmap bitmap, List<Bitmap> pieces);

        void onFailure();
    }
}
