/*
 * Handles the stroke picker's confirm button. It sets the chosen colour on the swatch, then reads
 * it back and reports the stroke with the current width, but only when a listener exists and the
 * checkbox is ticked.
 */
package app.core;

public class StrokeColorSelectListener implements TaskStatusListener {
    public final StrokeColorClickListener clickListener;

    public StrokeColorSelectListener(StrokeColorClickListener clickListener) {
        this.clickListener=clickListener;
    }

    @Override
    public void onStatusChanged(ColorInfo colorInfo, boolean b) {
        StrokeColorClickListener clickListener = this.clickListener;
        clickListener.colorView.setColor(colorInfo.getColor());
        if (clickListener.listener != null && clickListener.checkBox.isChecked()) {
            clickListener.listener.onStrokeChanged(true, clickListener.seekBar.getProgress(), clickListener.colorView.getColor());
        }
    }
}
