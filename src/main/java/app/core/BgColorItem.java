package app.core;

/**
 * One entry of a picker list (backgrounds, colours, materials, layouts). resId is what a choice
 * applies: a drawable, a colour resource or a plain number, as the list that built it says. The
 * small resource is the thumbnail that the list shows; setThumbResId and setSmallResId both set
 * it. ratio (width / height) stays 0 when unknown.
 */
public class BgColorItem {
    private int resId;
    private int smallResId;
    private int type;
    private float ratio;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /** The resource a choice applies, under the name the template caller uses. */
    public int getId() {
        return resId;
    }

    /** The colour resource of an entry from a colour list. */
    public int getColorRes() {
        return resId;
    }

    /** The thumbnail that list rows show. */
    public int getImage() {
        return smallResId;
    }

    public void setSmallResId(int smallResId) {
        this.smallResId = smallResId;
    }

    public void setThumbResId(int thumbResId) {
        this.smallResId = thumbResId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getRatio() {
        return ratio;
    }
}
