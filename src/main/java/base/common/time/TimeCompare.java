/*
 * Compares two DateFields one field at a time; callers such as TimeFormat.isDifferentDay combine
 * these checks to compare whole dates.
 */
package base.common.time;

public class TimeCompare {
	public static boolean isSameYear(DateFields startDf, DateFields endDf) {
        return startDf.getYear() == endDf.getYear();
    }

    public static boolean isSameMonth(DateFields startDf, DateFields endDf) {
        return startDf.getMonth() == endDf.getMonth();
    }

    /**
     * Only the month numbers are subtracted; the year is never consulted.
     */
    public static boolean isNextMonth(DateFields earlyDf, DateFields laterDf) {
        return laterDf.getMonth() - earlyDf.getMonth() == 1;
    }

    public static boolean isSameDay(DateFields startDf, DateFields endDf) {
		return startDf.getDay() == endDf.getDay();
	}
}
