package base.common.time;

import java.util.Calendar;

/**
 * The date and time fields of a Calendar, read once when built. The callers pass the shared
 * TimeFormat.calendar, so the values are copied rather than read later from the Calendar.
 */
public class DateFields {

    private final int year;
    /**
     * Calendar.MONTH, so January is 0.
     */
    private final int month;
    /**
     * Day of the month.
     */
    private final int day;
    /**
     * Hour of the day, 0-23.
     */
    private final int hour;
    private final int minute;

    public DateFields(Calendar calendar) {
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
