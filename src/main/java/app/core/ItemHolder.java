/*
 * Mutable holder for one list item: an id, a Sticker entry, a thumbnail Bitmap, a label, a
 * selection flag and a position. Every field is public and has a plain getter and setter.
 */
package app.core;

import android.graphics.Bitmap;

public class ItemHolder {

    public int id;
    public Sticker entry;
    public Bitmap thumbnail;
    public String label;
    /**
     * Starts false, as a plain boolean field, until setSelected is called.
     */
    public boolean selected;
    public int position;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public Sticker getEntry() {
        return entry;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getPosition() {
        return position;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setEntry(Sticker entry) {
        this.entry = entry;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
