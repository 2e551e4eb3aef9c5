package app.core;

import android.view.View;

import java.util.Date;

/**
 * Receives the date picked in a CalendarDialog and the confirm view that was clicked.
 */
public interface OptionsSelectListener {
    void onOptionsSelect(Date date, View v);
}
