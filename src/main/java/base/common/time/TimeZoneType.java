/*
 * Maps the device's standard UTC offset, in whole hours, to one of the fixed GMT-11 to GMT+13
 * constants, with Unknown for any other value.
 */
package base.common.time;

import base.common.logger.TagLogger;

import java.util.TimeZone;

public enum TimeZoneType {
	WEST_GMT_11(-11), WEST_GMT_10(-10), WEST_GMT_9(-9), WEST_GMT_8(-8), WEST_GMT_7(
			-7), WEST_GMT_6(-6), WEST_GMT_5(-5), WEST_GMT_4(-4), WEST_GMT_3(
			-3), WEST_GMT_2(-2), WEST_GMT_1(-1), MIDDLE_GMT_0(0), EAST_GMT_1(1), EAST_GMT_2(
			2), EAST_GMT_3(3), EAST_GMT_4(4), EAST_GMT_5(5), EAST_GMT_6(6), EAST_GMT_7(
			7), EAST_GMT_8(8), EAST_GMT_9(9), EAST_GMT_10(10), EAST_GMT_11(11), EAST_GMT_12(
			12), EAST_GMT_13(13), Unknown(Integer.MAX_VALUE);

    TimeZoneType(int code) {
        this.code = code;
    }
    int code;

	public int value(){
		return code;
	}
	
	public static int getDeviceTimeZoneCode() {
        try {
            // getRawOffset excludes daylight saving, and integer division truncates, so an offset
            // of +5:30 becomes 5 and -3:30 becomes -3.
            return TimeZone.getDefault().getRawOffset() / 1000 / 60 / 60;
        } catch (Throwable e) {
			TagLogger.logThrowable(e);
        }
		return 0;
    }

	public static TimeZoneType getDeviceTimeZone() {
		return valueOf(getDeviceTimeZoneCode());
	}
	
	/**
	 * Linear scan over all constants; a code with no match, such as 14 or -12, yields Unknown.
	 */
	public static TimeZoneType valueOf(int code) {
		for (TimeZoneType type : TimeZoneType.values()) {
			if (code == type.code) {
				return type;
			}
		}
		return Unknown;
	}
}
