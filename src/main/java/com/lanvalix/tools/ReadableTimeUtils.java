/*
 * Turns epoch-millisecond timestamps into localized text and decides when chat messages get a time
 * label. buildRelativeTime and getReadableChatTime both first set the shared static
 * TimeFormat.calendar to the input. They then compare its DateFields with those of a fresh
 * Calendar for now, choosing a phrase by calendar distance: same day, same month, same year,
 * previous year. Elapsed minutes, hours and days are computed with integer division, so they are
 * truncated. appendMinutesAgo and appendHoursAgo hold the shared just-now, singular and plural
 * wording. getChatTimeDisplay returns null when no label should show between two messages.
 */
package com.lanvalix.tools;

import android.text.format.DateUtils;

import base.common.logger.TagLogger;
import base.common.time.DateFields;
import base.common.time.TimeCompare;
import base.common.time.TimeFormat;
import base.common.util.ResourceUtils;

import com.lanvalix.db.R;

import java.util.Calendar;

/**
 * 时间格式化在此统一
 */
public class ReadableTimeUtils {

    /**
     * Requests the form without a time of day, so the needTiem branches below are not taken from
     * here.
     */
    public static String getRelativeTime(long subTime) {
        return buildRelativeTime(subTime, false);
    }


    private static String buildRelativeTime(long subTime, boolean needTiem) {
        // If setTimeInMillis throws, the error is logged and swallowed, and the calendar keeps
        // whatever time the previous caller set.
        try {
            TimeFormat.calendar.setTimeInMillis(subTime);
        } catch (Throwable e) {
            TagLogger.logDebug("readableTime why so long time string:" + subTime);
            TagLogger.logThrowable(e);
        }

        long now = System.currentTimeMillis();
        // t holds the input's date fields and t1 holds now; every branch compares these two.
        DateFields t = new DateFields(TimeFormat.calendar);
        DateFields t1 = new DateFields(Calendar.getInstance());

        StringBuilder builder = new StringBuilder();
        if (TimeCompare.isSameYear(t, t1)) {
            if (TimeCompare.isSameMonth(t, t1)) {
                if (TimeCompare.isSameDay(t, t1)) {
                    // Same day: elapsed minutes decide the phrase, so 130 minutes becomes 2 hours
                    // ago, and a future time gives negative minutes and just now.
                    int mins = (int) ((now - subTime) / 1000 / 60);
                    if (mins >= 60) {
                        builder = appendHoursAgo(builder, mins / 60);
                    } else {
                        builder = appendMinutesAgo(builder, mins);
                    }
                } else {
                    // Same month but an earlier day: 100 hours ago gives 4 days ago, 30 hours
                    // gives one day ago, and 240 hours or more shows the month and day.
                    int hoursAgo = (int) ((now - subTime) / 1000 / 60 / 60);
                    // At one hour or less the minute count is used; exactly 60 minutes gives the
                    // single-hour phrase.
                    if (hoursAgo <= 1) {
                        long diff = now - subTime;
                        int mins = (int) (diff / 1000 / 60);
                        if (mins > 60) {
                            builder = appendHoursAgo(builder, hoursAgo);
                        } else if (mins == 60) {
                            builder.append(ResourceUtils.getStringSafe(R.string.date_hour_ago));
                        } else {
                            builder = appendMinutesAgo(builder, mins);
                        }
                    } else if (hoursAgo < 24) {
                        builder = appendHoursAgo(builder, hoursAgo);
                    } else if (hoursAgo < 48) {
                        builder.append(ResourceUtils.getStringSafe(R.string.date_day_ago));
                    } else if (hoursAgo < 240) {
                        builder.append(String.format(ResourceUtils.getStringSafe(R.string.date_days_ago), hoursAgo / 24));
                    } else {
                        builder.append(TimeFormat.formatMonthDay(subTime));
                    }
                }
            } else {
                // The shared calendar still holds the input time, so getActualMaximum gives the
                // length of the input's month; the last day of the previous month, seen on the
                // 1st, counts as yesterday.
                if (TimeCompare.isNextMonth(t, t1) && t1.getDay() == 1
                        && t.getDay() == TimeFormat.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    if (needTiem) {
                        builder.append(ResourceUtils.getStringSafe(R.string.date_yesterday)
                                + " "
                                + TimeFormat.formatTime(subTime));
                    } else {
                        builder.append(ResourceUtils.getStringSafe(R.string.date_yesterday));
                    }
                } else {
                    if (needTiem) {
                        builder.append(TimeFormat.formatMonthDayTime(subTime));
                    } else {
                        // Other cross-month times fall back to elapsed time, so 30 hours ago gives
                        // hours 30, days 1 and one day ago, and more than 9 days shows the month
                        // and day.
                        long diff = now - subTime;
                        int mins = (int) (diff / 1000 / 60);
                        if (mins > 60) {
                            int hours = mins / 60;
                            if (hours > 24) {
                                int days = hours / 24;
                                if (days <= 0) {
                                    builder.append(ResourceUtils.getStringSafe(R.string.date_just_now));
                                } else if (days <= 9) {
                                    if (days == 1) {
                                        builder.append(ResourceUtils.getStringSafe(R.string.date_day_ago));
                                    } else {
                                        builder.append(String.format(ResourceUtils.getStringSafe(R.string.date_days_ago), days));
                                    }
                                } else {
                                    builder.append(TimeFormat.formatMonthDay(subTime));
                                }
                            } else if (hours == 24) {
                                builder.append(ResourceUtils.getStringSafe(R.string.date_day_ago));
                            } else {
                                builder = appendHoursAgo(builder, hours);
                            }
                        } else if (mins == 60) {
                            builder.append(ResourceUtils.getStringSafe(R.string.date_hour_ago));
                        } else {
                            builder = appendMinutesAgo(builder, mins);
                        }
                    }
                }
            }
        } else {
            // Different calendar year: only the previous year gets relative wording, and older
            // times always show a short date.
            if (needTiem) {
                builder.append(TimeFormat.formatDate(subTime));
            } else {
                // This covers times such as late December seen in early January; the same
                // day-count rule applies, but past 9 days a short date is shown instead of month
                // and day.
                if (t1.getYear() - t.getYear() == 1) {
                    long diff = now - subTime;
                    int mins = (int) (diff / 1000 / 60);
                    if (mins > 60) {
                        int hours = mins / 60;
                        if (hours > 24) {
                            int days = hours / 24;
                            if (days <= 0) {
                                builder.append(ResourceUtils.getStringSafe(R.string.date_just_now));
                            } else if (days <= 9) {
                                if (days == 1) {
                                    builder.append(ResourceUtils.getStringSafe(R.string.date_day_ago));
                                } else {
                                    builder.append(String.format(ResourceUtils.getStringSafe(R.string.date_days_ago), days));
                                }
                            } else {
                                builder.append(TimeFormat.formatShortDate(subTime));
                            }
                        } else if (hours == 24) {
                            builder.append(ResourceUtils.getStringSafe(R.string.date_day_ago));
                        } else {
                            builder = appendHoursAgo(builder, hours);
                        }
                    } else if (mins == 60) {
                        builder.append(ResourceUtils.getStringSafe(R.string.date_hour_ago));
                    } else {
                        builder = appendMinutesAgo(builder, mins);
                    }
                } else {
                    builder.append(TimeFormat.formatShortDate(subTime));
                }
            }
        }
        return builder.toString();
    }

    /**
     * Appends to the given builder and returns that same builder; zero or negative minutes give
     * just now, 1 gives the singular form, and larger counts are formatted into the plural string.
     */
    public static StringBuilder appendMinutesAgo(StringBuilder builder, int minutes) {
        if (minutes <= 0) {
            builder.append(ResourceUtils.getStringSafe(R.string.date_just_now));
        } else if (minutes == 1) {
            builder.append(ResourceUtils.getStringSafe(R.string.date_min_ago));
        } else {
            builder.append(String.format(ResourceUtils.getStringSafe(R.string.date_mins_ago), minutes));
        }
        return builder;
    }

    /**
     * Same rule for hours: 0 or less gives just now, 1 gives the singular form, and 2 or more uses
     * the plural format string.
     */
    public static StringBuilder appendHoursAgo(StringBuilder builder, int hours) {
        if (hours <= 0) {
            builder.append(ResourceUtils.getStringSafe(R.string.date_just_now));
        } else if (hours == 1) {
            builder.append(ResourceUtils.getStringSafe(R.string.date_hour_ago));
        } else {
            builder.append(String.format(ResourceUtils.getStringSafe(R.string.date_hours_ago), hours));
        }
        return builder;
    }

    /**
     * Shows the time of day for a time from today, and a short date otherwise. Uses the shared
     * calendar the same way buildRelativeTime does.
     */
    public static String getReadableChatTime(long subTime) {
        // Same shared-calendar step as buildRelativeTime, with the same fallback to the previous
        // time if it throws.
        try {
            TimeFormat.calendar.setTimeInMillis(subTime);
        } catch (Throwable e) {
            TagLogger.logDebug("readableChatTime why so long time string:" + subTime);
            TagLogger.logThrowable(e);
        }

        DateFields t = new DateFields(TimeFormat.calendar);
        DateFields t1 = new DateFields(Calendar.getInstance());
        StringBuilder builder = new StringBuilder();

        // All three checks must pass; a time from any other day, even yesterday, gets the short
        // date.
        if (TimeCompare.isSameYear(t, t1) && TimeCompare.isSameMonth(t, t1) && TimeCompare.isSameDay(t, t1)) {
            builder.append(TimeFormat.formatTime(subTime));
        } else {
            builder.append(TimeFormat.formatShortDate(subTime));
        }
        return builder.toString();
    }

    /**
     * Returns null when no label should show. lastMessageTime is unboxed, so a null value throws.
     */
    public static String getChatTimeDisplay(long currentMessageTime, Long lastMessageTime) {
        long currentTime = System.currentTimeMillis();
        String timeStr = null;
        //一天以内间隔5分钟以上才显示
        if (Math.abs(currentTime - currentMessageTime) < DateUtils.DAY_IN_MILLIS &&
                Math.abs(currentMessageTime - lastMessageTime.longValue()) > 5 * DateUtils.MINUTE_IN_MILLIS) {
            timeStr = ReadableTimeUtils.getReadableChatTime(currentMessageTime);
        }
        //一天以上间隔20分钟以上才显示
        else if (Math.abs(currentTime - currentMessageTime) >= DateUtils.DAY_IN_MILLIS &&
                Math.abs(currentMessageTime - lastMessageTime.longValue()) > 20 * DateUtils.MINUTE_IN_MILLIS) {
            timeStr = ReadableTimeUtils.getReadableChatTime(currentMessageTime);
        }

        return timeStr;
    }
}
