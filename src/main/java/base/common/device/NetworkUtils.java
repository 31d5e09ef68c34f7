/*
 * Classifies the current connection through ConnectivityManager and TelephonyManager as no
 * connection, Wi-Fi, or a 2G/3G/4G mobile generation. It also offers simple connected checks, an
 * APN label and the SIM operator name. The system services are looked up fresh on each call and no
 * state is kept. getNetType checks the active network first, then Wi-Fi, then mobile, so Wi-Fi
 * wins whenever it is connected or connecting. Most methods catch any Throwable, log it and return
 * a fallback, but getNetType and getNetDesc have no such guard.
 */
package base.common.device;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.LocaleUtils;

/**
 * 网络连接相关工具类
 */
public class NetworkUtils {

    public static String getNetDesc() {
        return getNetType().getDesc();
    }

    public static NetStatType getNetType() {
        // This initial value is never returned: every return path below either returns a constant
        // or assigns result first.
        NetStatType result = NetStatType.NET_TYPE_2G;

        ConnectivityManager conMan = (ConnectivityManager) AppInfoUtils.getAppContext().getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = conMan.getActiveNetworkInfo();

        // A missing or unavailable active network ends the check before any Wi-Fi or mobile state
        // is read.
        if (info == null || !info.isAvailable()) {
            return NetStatType.NET_TYPE_NO_CONNECT;
        }

        NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            NetworkInfo.State state = wifiInfo.getState();
            if (state != null) {
                // CONNECTING counts too, so a Wi-Fi link still being set up is already reported as
                // Wi-Fi.
                if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                    return NetStatType.NET_TYPE_WIFI;
                }
            }
        }

        NetworkInfo otherNetInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (otherNetInfo != null) {
            NetworkInfo.State state = otherNetInfo.getState();
            String typeName = otherNetInfo.getSubtypeName();

            if (state != null) {
                if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                    // The generation comes from the active network's subtype, not from the mobile
                    // NetworkInfo read above; e.g. subtype LTE gives 4G, while HSPAP and EHRPD
                    // give 3G.
                    switch (info.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            result = NetStatType.NET_TYPE_2G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            result = NetStatType.NET_TYPE_3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            result = NetStatType.NET_TYPE_3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            result = NetStatType.NET_TYPE_4G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            result = NetStatType.NET_TYPE_3G;
                            break;
                        default:
                            // Unlisted subtypes fall back on the mobile subtype name: TD-SCDMA,
                            // WCDMA or CDMA2000 in any letter case give 3G, anything else gives
                            // 2G.
                            if (typeName.equalsIgnoreCase("TD-SCDMA")
                                    || typeName.equalsIgnoreCase("WCDMA")
                                    || typeName.equalsIgnoreCase("CDMA2000")) {
                                result = NetStatType.NET_TYPE_3G;
                            } else {
                                result = NetStatType.NET_TYPE_2G;
                            }
                            break;
                    }
                    return result;
                }
            }
        }

        // Reached when an active network is available but neither Wi-Fi nor mobile is connected or
        // connecting.
        result = NetStatType.NET_TYPE_NO_CONNECT;
        return result;
    }

    public static boolean isNetworkConnected() {
        // Starts true, so if reading either NetworkInfo throws, for example because one is null,
        // the error is logged and the network is reported as connected.
        boolean result = true;
        try {

            ConnectivityManager conMan = (ConnectivityManager) AppInfoUtils.getAppContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiNetInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo moblieNetInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // False only when both Wi-Fi and mobile report not connected; unlike getNetType,
            // CONNECTING does not count here.
            if (!wifiNetInfo.isConnected() && !moblieNetInfo.isConnected()) {
                result = false;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return result;
    }

    /**
     * Wifi是否已经连接
     */
    public static boolean isWifiConnected() {
        // Defaults to false, so if the Wi-Fi lookup throws, the error is logged and Wi-Fi is
        // reported as not connected.
        boolean result = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppInfoUtils.getAppContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            result = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return result;
    }

    public static String getApn(Context context) {
        // "mobile" is the answer when the service or active network is missing, when nothing below
        // matches, when the APN name is blank, or on any error.
        String apn = "mobile";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null)
                return apn;

            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo == null)
                return apn;

            // The type name is upper-cased with the app's locale before comparing, so "wifi" and
            // "WIFI" both match.
            String typeName = activeNetInfo.getTypeName().toUpperCase(LocaleUtils.getLocale());
            if (typeName.equals("WIFI")) {
                return "wifi";
            }

            String extraInfo = activeNetInfo.getExtraInfo();
            // The extra info holds the APN name; lower-casing makes the prefix tests
            // case-insensitive, e.g. "CMNET" yields "cmnet". A null extra info throws and ends in
            // "mobile".
            apn = extraInfo.toLowerCase(LocaleUtils.getLocale());
            // Prefixes are tested top to bottom and the first match wins, e.g. any name beginning
            // with "net" maps to the generic "net" label.
            if (apn.startsWith("cmwap")) {//中国移动wap
                return "cmwap";
            } else if (apn.startsWith("cmnet") || apn.startsWith("epc.tmobile.com")) {//中国移动net
                return "cmnet";
            } else if (apn.startsWith("uniwap")) {//中国联通wap
                return "uniwap";
            } else if (apn.startsWith("uninet")) {//中国联通net
                return "uninet";
            } else if (apn.startsWith("wap")) {//中国电信wap
                return "wap";
            } else if (apn.startsWith("net")) {//中国电信net
                return "net";
            } else if (apn.startsWith("ctwap")) {//中国电信CTWAP
                return "ctwap";
            } else if (apn.startsWith("ctnet")) {//中国电信CTNET
                return "ctnet";
            } else if (apn.startsWith("3gwap")) {//中国3G_wap
                return "3gwap";
            } else if (apn.startsWith("3gnet")) {//中国3G_net
                return "3gnet";
            } else if (apn.startsWith("#777")) {//CDMA 通过代理设置区分CTWAP和CTNET
                String proxyStr = "";
                Cursor c = context.getContentResolver().query(Uri.parse("content://telephony/carriers/preferapn"), null, null, null, null);
                c.moveToFirst();
                // An empty cursor leaves proxyStr as "", so the result is cdma_ctnet.
                if (!c.isAfterLast()) {
                    proxyStr = c.getString(c.getColumnIndex("proxy"));
                }
                c.close();

                if (proxyStr != null && proxyStr.length() > 0) {
                    return "cdma_ctwap";
                } else {
                    return "cdma_ctnet";
                }
            } else if (!CheckUtils.isBlank(apn)) {
                return apn;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return "mobile";
    }

    public static String getSimOperatorName(Context context) {
        // The empty string is returned if the telephony lookup or read throws.
        String simOperatorName = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            simOperatorName = tm.getSimOperatorName();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return simOperatorName;
    }

}
