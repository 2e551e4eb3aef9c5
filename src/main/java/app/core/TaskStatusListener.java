package app.core;

public interface TaskStatusListener extends BaseListener {

    /**
     * Receives the ColorInfo together with its selected flag in one call.
     */
    void onStatusChanged(ColorInfo status, boolean isSelected);
}
