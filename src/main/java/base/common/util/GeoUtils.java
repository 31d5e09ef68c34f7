/*
 * Computes great-circle distance in meters with the haversine formula, on a sphere of radius
 * 6378137 m.
 */
package base.common.util;

public class GeoUtils {

    /**
     * 计算两个经纬度点之间的距离(米)，保留4位小数
     */
    public static double distance(final double lat1, final double lon1, final double lat2, final double lon2) {
        final double lat1Rad = toRadians(lat1);
        final double lat2Rad = toRadians(lat2);
        final double deltaLambdaRad = toRadians(lon1) - toRadians(lon2);

        final double a = Math.cos(lat1Rad) * Math.cos(lat2Rad) * Math.pow(Math.sin(deltaLambdaRad / 2), 2);
        final double b = Math.pow(Math.sin((lat1Rad - lat2Rad) / 2), 2);
        final double c = Math.sqrt(a + b);
        final double d = 2 * Math.asin(c);
        // Scales by 10000, rounds to a long and divides back, e.g. 1234.56789 m becomes 12345679 /
        // 10000 = 1234.5679.
        return Math.round(d * 6.378137E6 * 10_000L) / 10_000D;
    }

    public static double toRadians(final double angdeg) {
        return angdeg / 180.0 * Math.PI;
    }

}
