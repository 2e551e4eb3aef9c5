package app.core;

/**
 * A catalog entry: resId is the full resource (a frame or background drawable, or a colour resource for the
 * colour lists), thumbResId the small image the lists show, type the kind of entry.
 */
public class BgColorItem {
    private int resId;
    private int thumbResId;
    private int type;
    private float ratio;

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setThumbResId(int thumbResId) {
        this.thumbResId = thumbResId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The list image. */
    public int getImage() {
        return thumbResId;
    }

    /** Width to height of the list image, or 0 when not known (the waterfall list then lets the tile wrap the image). */
    public float getRatio() {
        return ratio;
    }

    /** The colour resource of a colour entry. */
    public int getColorRes() {
        return resId;
    }

    /** The colour resource of a colour entry. */
    public int getColorId() {
        return resId;
    }

    /** The full frame drawable that a template shows. */
    public int getLayoutResId() {
        return resId;
    }

    /** The full frame drawable that a template shows. */
    public int getImageResId() {
        return resId;
    }

    /** The list image, under the name the layout jigsaw sets it. */
    public void setSmallResId(int smallResId) {
        setThumbResId(smallResId);
    }

    /** The full resource (or, in the jigsaw's lists, a colour or a shape number). */
    public int getResId() {
        return resId;
    }

    /** The full frame drawable, under the name the materials tab hands on as the template's "id". */
    public int getId() {
        return resId;
    }
}
