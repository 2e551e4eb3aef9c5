package app.core;

/**
 * Receives the date confirmed in a date picker; the month is 1-based.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
