/*
 * Turns millisecond timestamps into fixed-pattern date and time strings, tests whether a timestamp
 * falls on today's date, and renders durations as clock-style text. The formatters and the public
 * calendar are shared static instances, and SimpleDateFormat is not thread-safe, so each method
 * touching them is synchronized on the class; formatDuration uses no shared state and is not.
 */
package base.common.time;

import base.common.util.CheckUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormat {
    /**
     * Reused by isDifferentDay as scratch space; its state changes on each call.
     */
    public static Calendar calendar = Calendar.getInstance();
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat(
            "MM-dd", Locale.ENGLISH);
    private static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat(
            "MM-dd HH:mm", Locale.ENGLISH);
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm",
            Locale.ENGLISH);

    private static SimpleDateFormat shortDateFormat = new SimpleDateFormat(
            "yy-MM-dd", Locale.ENGLISH);
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm", Locale.ENGLISH);
    private static SimpleDateFormat timeDateFormat = new SimpleDateFormat(
            "HH:mm MM/dd", Locale.ENGLISH);
    private static SimpleDateFormat slashDateTimeFormat = new SimpleDateFormat(
            "MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);

    public static synchronized String formatTime(long tims) {
        return String.valueOf(timeFormat.format(new Date(tims)));
    }

    public static synchronized String formatMonthDayTime(long tims) {
        return String.valueOf(monthDayTimeFormat.format(new Date(tims)));
    }

    public static synchronized String formatMonthDay(long tims) {
        return String.valueOf(monthDayFormat.format(new Date(tims)));
    }

    public static synchronized String formatShortDate(long tims) {
        return String.valueOf(shortDateFormat.format(new Date(tims)));
    }

    public static synchronized String formatDate(long tims) {
        return String.valueOf(dateFormat.format(new Date(tims)));
    }

    /**
     * Loads the timestamp into the shared calendar and compares its year, month and day with a
     * fresh Calendar for now, both in the default time zone; returns true unless all three match.
     */
    public static synchronized boolean isDifferentDay(long dateTimestamp) {
        calendar.setTimeInMillis(dateTimestamp);
        final DateFields wsMsgDateFields = new DateFields(calendar);
        final DateFields todayDateFields = new DateFields(Calendar.getInstance());
        return !(TimeCompare.isSameYear(wsMsgDateFields, todayDateFields) && TimeCompare
                .isSameMonth(wsMsgDateFields, todayDateFields)
                && TimeCompare.isSameDay(wsMsgDateFields, todayDateFields));
    }

    /**
     * Converts milliseconds to mm:ss, or hh:mm:ss when the hour count is non-zero, each part
     * padded to two digits by appending tens then units; e.g. 3,725,000 gives 3725 s, 62 min and 1
     * h, then 02 min and 05 s after the remainders, so 01:02:05.
     */
    public static String formatDuration(int time) {
    	if(!CheckUtils.isZero(time)){
        int seconds = time/1000;
        int minutes = seconds/60;
        int hours = minutes/60;

        minutes = minutes%60;
        seconds = seconds%60;
        StringBuilder sb = new StringBuilder();

        if(!CheckUtils.isZero(hours)){
        	sb.append(hours/10);
        	sb.append(hours%10);
        	sb.append(":");       
        }
        sb.append(minutes/10);
    	sb.append(minutes%10);
    	sb.append(":");  
    	sb.append(seconds/10);
    	sb.append(seconds%10);
    	return sb.toString();
    	}
    	return "00:00";
    }
}
