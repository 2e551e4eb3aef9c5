/*
 * Handles the shadow picker's confirm button. It copies the chosen colour onto the swatch, then
 * reports the shadow only if a listener exists and the shadow checkbox is ticked.
 */
package app.core;

public class ShadowColorSelectListener implements TaskStatusListener {
    public final ShadowColorClickListener clickListener;

    public ShadowColorSelectListener(ShadowColorClickListener clickListener) {
        this.clickListener=clickListener;
    }

    @Override
    public void onStatusChanged(ColorInfo colorInfo, boolean b) {
        clickListener.colorView.setColor(colorInfo.getColor());
        if (clickListener.listener != null && clickListener.checkBox.isChecked()) {
            clickListener.listener.onShadowChanged(true, clickListener.seekBar.getProgress(), clickListener.seekBar2.getProgress(), clickListener.colorView.getColor());
        }
    }
}
