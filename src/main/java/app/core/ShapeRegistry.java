/*
 * Holds one shared list of shape drawers that register adds to. The copy-on-write list lets
 * readers iterate a snapshot while drawers are being added.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The shape drawers registered by the shape kinds, in registration order. */
public final class ShapeRegistry {
    public static final ShapeRegistry drawers = new ShapeRegistry();

    public final List<ShapeDrawer> list = new CopyOnWriteArrayList<>();

    public void register(ShapeDrawer drawer) {
        list.add(drawer);
    }

    public interface ShapeDrawer {
        void draw(Canvas canvas, RectF bounds, float radius, int sides, Paint paint);
    }
}
