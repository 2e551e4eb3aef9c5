/*
 * Keeps an undo/redo list of bitmaps with a cursor: push drops the entries past the cursor and
 * appends, back and forward move the cursor, and getCurrent reads the entry under it. Each change
 * made through back, forward, push or clear then calls every registered listener. Bitmaps that
 * leave the list through push, trim or clear are recycled.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片历史操作记录类
 */
public class BitmapHistory {

    /**
     * Oldest state first; the newest state sits at the tail.
     */
    public LinkedList<Bitmap> bitmaps = new LinkedList<>();

    public final int maxSize;

    /**
     * Cursor into bitmaps; -1 means no current entry, and push sets it to the last position.
     */
    public int index = -1;

    public BitmapHistory() {
        this(10);
    }

    public BitmapHistory(int maxSize) {
        // A zero or negative limit falls back to 10 entries.
        this.maxSize = maxSize > 0 ? maxSize : 10;
    }

    public List<HistoryListener> listeners = new ArrayList<>(2);

    public void notifyListeners() {
        for (HistoryListener listener : listeners) {
            listener.onChanged(this);
        }
    }

    public void addListener(HistoryListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean hasPrevious() {
        return index - 1 >= 0 && index - 1 < bitmaps.size();
    }

    public boolean hasNext() {
        return index + 1 >= 0 && index + 1 < bitmaps.size();
    }

    public synchronized Bitmap back() {
        // The cursor moves without a bounds check; if it leaves 0..size-1, getCurrent returns null
        // and the listeners still fire.
        index--;
        Bitmap result = getCurrent();
        notifyListeners();
        return result;
    }

    public Bitmap getCurrent() {
        if (index >= 0 && index < bitmaps.size()) {
            Bitmap result = bitmaps.get(index);
            if (result != null && !result.isRecycled()) {
                return result;
            }
        }
        return null;
    }

    public synchronized Bitmap forward() {
        index++;
        Bitmap result = getCurrent();
        notifyListeners();
        return result;
    }

    /**
     * 是否已经是集合修改后最后的位置
     */
    public synchronized boolean isLast() {
        return index == bitmaps.size() - 1;
    }


    public synchronized boolean push(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            //当前位置如果不是集合最后一条 则清除当前位置到最后
            while (!isLast()) {
                // Each pass drops one redo entry: with 5 entries and index 2, two tail entries are
                // polled and recycled, leaving 3.
                recycleBitmap(bitmaps.pollLast());
            }
            Bitmap find = null;
            //检查当前集合是否存在该实例
            for (Bitmap t : bitmaps) {
                // Matches by identity, not by equals.
                if (bitmap == t && !t.isRecycled()) {
                    find = t;
                    break;
                }
            }
            //检查当前集合是否存在该条 如果存在则移动到集合最后 否则添加到集合最后
            if (find != null) {
                bitmaps.remove(find);
                bitmaps.addLast(find);
            } else {
                bitmaps.addLast(bitmap);
            }
            trim();
            index = bitmaps.size() - 1;
            notifyListeners();
            return true;
        }
        return false;
    }

    public synchronized void clear() {
        for (Bitmap bitmap : bitmaps) {
            recycleBitmap(bitmap);
        }
        bitmaps.clear();
        index = -1;
        notifyListeners();
    }

    public void removeListener(HistoryListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }


    public final synchronized void trim() {
        // Removes from the head, oldest first: with maxSize 10 and 11 entries, one is recycled,
        // and push then sets the index to 9.
        while (bitmaps.size() > maxSize) {
            recycleBitmap(bitmaps.pollFirst());
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();
    }

    public interface HistoryListener {
        void onChanged(BitmapHistory history);
    }
}
