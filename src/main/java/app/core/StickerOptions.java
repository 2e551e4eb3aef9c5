package app.core;

/**
 * Where a sticker is put when it is added: top-left x and y, scale and rotation (degrees), in the units of a
 * template width wide; type tells the text layout of the template.
 */
public class StickerOptions {
    private float x;
    private float y;
    private float rotation;
    private float scale = 1f;
    private float width;
    private int type;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
