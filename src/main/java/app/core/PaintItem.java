/*
 * Holds each brush as an immutable value and builds the fixed brush lists, one list per titleNN
 * method. Each of those methods builds a fresh ArrayList on every call, so a caller can change its
 * list without affecting later calls. Ids run from 1 to 6 across all five lists, so one id names
 * one brush whichever list it came from.
 */
package app.core;

import com.board.newcamera14.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A brush of the drawing board. Type 0 draws a plain line; any other type stamps brushResId along
 * the stroke. drawableRes is the stamp the paint dialog's preview uses (0: a plain line).
 */
public class PaintItem {
    private final int id;
    private final int type;
    private final int iconResId;
    private final int activeIconResId;
    private final int brushResId;
    private final int drawableRes;

    public PaintItem(int id, int type, int iconResId, int activeIconResId, int brushResId, int drawableRes) {
        this.id = id;
        this.type = type;
        this.iconResId = iconResId;
        this.activeIconResId = activeIconResId;
        this.brushResId = brushResId;
        this.drawableRes = drawableRes;
    }

    /**
     * Every stamped brush gets type 1 and no active icon (0). Its brush image is also its preview
     * stamp, so drawableRes always equals brushResId for these items.
     */
    private static PaintItem brush(int id, int iconResId, int brushResId) {
        return new PaintItem(id, 1, iconResId, 0, brushResId, brushResId);
    }

    public static List<PaintItem> title04Items() {
        List<PaintItem> list = new ArrayList<>();
        // The plain line still carries a brush image, but its drawableRes is 0, so the preview
        // shows a line rather than that image.
        list.add(new PaintItem(1, 0, R.mipmap.dbl_01_icon_paint_line, 0, R.drawable.dbl_01_crayon, 0));
        list.add(brush(2, R.mipmap.dbl_01_icon_paint_pencil, R.drawable.dbl_01_crayon));
        return list;
    }

    public static List<PaintItem> title05Items() {
        List<PaintItem> list = new ArrayList<>();
        list.add(brush(3, R.mipmap.dbl_01_icon_paint_dot, R.mipmap.dbl_01_paint_01));
        return list;
    }

    public static List<PaintItem> title06Items() {
        List<PaintItem> list = new ArrayList<>();
        list.add(brush(4, R.mipmap.dbl_01_icon_paint_rect, R.mipmap.dbl_01_paint_02));
        return list;
    }

    public static List<PaintItem> title07Items() {
        List<PaintItem> list = new ArrayList<>();
        list.add(brush(5, R.mipmap.dbl_01_icon_paint_round, R.mipmap.dbl_01_paint_03));
        return list;
    }

    public static List<PaintItem> title08Items() {
        List<PaintItem> list = new ArrayList<>();
        list.add(brush(6, R.mipmap.dbl_01_icon_paint_triangle, R.mipmap.dbl_01_paint_05));
        return list;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getActiveIconResId() {
        return activeIconResId;
    }

    public int getBrushResId() {
        return brushResId;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
