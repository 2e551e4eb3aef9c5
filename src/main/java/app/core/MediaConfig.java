/*
 * Plain data holder for one media item's settings: identity, size, padding, colour adjustments,
 * timing and display flags. Every field is public and has a getter that returns it unchanged, and
 * no method computes, validates or clamps anything. Setting a public field directly is therefore
 * the only way to change a value, and nothing enforces ranges or links between fields such as
 * minLength and maxLength.
 */
package app.core;

public class MediaConfig {
    /**
     * Numeric fields not set by the code that fills this object stay at Java's default of 0, so a
     * zero cannot be told apart from "never set".
     */
    public int index;
    public int type;
    public int mode;
    /**
     * The String fields name, path, title and subtitle start as null, and their getters return
     * null until something assigns them.
     */
    public String name;
    public String path;
    public int version;
    public int level;
    public int capacity;
    /**
     * Each array field (offsets, sizes, colors, frames) starts as null and is never allocated
     * here, so callers must check for null before indexing.
     */
    public int[] offsets;
    public int quality;
    public int delay;
    public int rotation;
    public int width;
    public int height;
    public int[] sizes;
    public int scale;
    public int speed;
    public int duration;
    public int count;
    public int sequence;
    public int flags;
    public int radius;
    public int orientation;
    public int gravity;
    public int style;
    public String title;
    public String subtitle;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int[] colors;
    public int[] frames;
    public int hue;
    public int saturation;
    public int brightness;
    public int contrast;
    public int sharpness;
    public int alpha;
    public int exposure;
    public int offsetX;
    public int offsetY;
    public int timeout;
    public int minLength;
    public int maxLength;
    public int weight;

    /**
     * Returns the array itself, not a copy, so writing into the result changes this config's
     * sizes. The same holds for getFrames, getColors and getOffsets.
     */
    public int[] getSizes() {
        return sizes;
    }

    public int getHeight() {
        return height;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getDuration() {
        return duration;
    }

    public int[] getFrames() {
        return frames;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }

    public int getRotation() {
        return rotation;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getScale() {
        return scale;
    }

    public int getOrientation() {
        return orientation;
    }

    public int[] getColors() {
        return colors;
    }

    public int getQuality() {
        return quality;
    }

    public int getSpeed() {
        return speed;
    }

    public int getRadius() {
        return radius;
    }

    public int getDelay() {
        return delay;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getWidth() {
        return width;
    }

    public int getIndex() {
        return index;
    }

    public int getMode() {
        return mode;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getVersion() {
        return version;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getWeight() {
        return weight;
    }

    public int getGravity() {
        return gravity;
    }

    public int getFlags() {
        return flags;
    }

    public int getSequence() {
        return sequence;
    }

    public String getPath() {
        return path;
    }

    public int getHue() {
        return hue;
    }

    public int getSaturation() {
        return saturation;
    }

    /**
     * Unlike the other getters, this one's name does not match its field: it returns the
     * brightness field.
     */
    public int getBrightnessValue() {
        return brightness;
    }

    public int getContrast() {
        return contrast;
    }

    public int getSharpness() {
        return sharpness;
    }

    public int getExposure() {
        return exposure;
    }

    /**
     * Each boolean getter reads a public field declared at the end of the class, so its result can
     * change whenever that field is assigned directly.
     */
    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Every boolean here defaults to false; the explicit false on selected sets the same value
     * Java would.
     */
    public boolean visible;
    public boolean selected = false;
    public boolean locked;
    public boolean hidden;
    public boolean repeat;
    public boolean muted;
    public boolean looping;
}
