/*
 * Holds settings for a BubbleSeekBar as plain public fields. The constructor sets only the seek
 * bar; every other field keeps its Java default (0, 0f or false) until assigned, and nothing here
 * applies the settings to the bar.
 */
package app.core;

import com.xw.repo.BubbleSeekBar;

public class SeekBarConfig {
    public float minValue;
    public float maxValue;
    public float stepValue;
    public int leftMargin;
    public int rightMargin;
    public int topMargin;
    public int bottomMargin;
    public int padding;
    public int textSize;
    public int textPadding;
    public long delayDuration;
    public long animDuration;
    public boolean rtl;
    public int progressColor;
    public int secondaryProgressColor;
    public int thumbColor;
    public int thumbRadius;
    public boolean fixedSection;
    public boolean showThumb;
    public int sectionColor;
    public int sectionWidth;
    public boolean showProgressText;
    public boolean showSectionMark;
    public boolean showThumbText;
    public boolean trackRounded;
    public boolean touchToSeek;
    public boolean dragging;
    public boolean reversed;
    public boolean autoAnimate;
    public int sectionCount;
    public int max;
    public int progress;
    public int secondaryProgress;
    public boolean showSectionText;
    /**
     * The bar these settings belong to, stored as given without a null check.
     */
    public BubbleSeekBar seekBar;

    public SeekBarConfig(BubbleSeekBar bubbleSeekBar) {
        this.seekBar = bubbleSeekBar;
    }
}
