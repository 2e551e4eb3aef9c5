package app.core;

import java.io.Serializable;
import java.util.Calendar;

/** A time of day (hour, minute, second), the time part of ValuePair's date and time. */
public class Zone implements Serializable {
    public int hour;
    public int minute;
    public int second;

    public static Zone current() {
        Calendar calendar = Calendar.getInstance();
        Zone zone = new Zone();
        zone.hour = calendar.get(Calendar.HOUR_OF_DAY);
        zone.minute = calendar.get(Calendar.MINUTE);
        zone.second = calendar.get(Calendar.SECOND);
        return zone;
    }

    @Override
    public String toString() {
        return hour + ":" + minute + ":" + second;
    }
}
