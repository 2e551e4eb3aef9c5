/*
 * Bridges the color picker's listener to a status callback: each selected color is wrapped in a
 * ColorInfo and passed on with the fromUser flag.
 */
package app.core;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public interface TaskStatusListener extends BaseListener, ColorEnvelopeListener {

    @Override
    default void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        onStatusChanged(new ColorInfo(envelope.getColor()), fromUser);
    }

    void onStatusChanged(ColorInfo status, boolean isSelected);
}
