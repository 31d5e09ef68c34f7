/*
 * Reads SIM details from TelephonyManager: the operator code, the mobile country code cut from it,
 * and the SIM country ISO. It also checks the manufacturer. getMcc goes through getSimOperator
 * with the app context. Each reader logs errors and returns an empty or null fallback instead of
 * throwing.
 */
package base.common.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

public class TelephonyInfo {

    public static String getSimOperator(Context context) {
        String operator = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            TagLogger.logDebug("NetworkOperator:" + tm.getNetworkOperator());
            // The SIM operator is read only when the SIM state is READY; otherwise the empty
            // default is returned.
            if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                TagLogger.logDebug("SimOperator:" + tm.getSimOperator());
                operator = tm.getSimOperator();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return operator;
    }

    public static String getMcc() {
        String mcc = "";
        try {
            String operator = getSimOperator(AppInfoUtils.getAppContext());
            if (!CheckUtils.isBlank(operator)) {
                // The MCC is the first three characters of the operator code, e.g. "310260" gives
                // "310"; a shorter code leaves "".
                if (operator.length() >= 3) {
                    mcc = operator.substring(0, 3);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return CheckUtils.isBlank(mcc) ? "" : mcc;
    }

    public static String getSimCountryIso(){
        try {
            AppInfoUtils utils = AppInfoUtils.INSTANCE;
            TelephonyManager tm = (TelephonyManager) AppInfoUtils.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            //sim卡所在地区
            String simCountryIso = tm.getSimCountryIso();
            TagLogger.logDebug("PhoneAuthNumCheck SimCountryIso:" + simCountryIso);
            // The country ISO is returned only for a READY SIM. Otherwise, or on any error, the
            // result is null, not "".
            if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                TagLogger.logDebug("PhoneAuthNumCheck SimCountryIso:" + simCountryIso);
                return tm.getSimCountryIso();
            }
        } catch (Throwable e) {
            TagLogger.logException("PhoneAuthNumCheck", e);
        }
        return null;
    }

    public static boolean isHuawei(){
        try {
            // Calling equalsIgnoreCase on the literal accepts any letter case and gives false for
            // a null manufacturer.
            if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }catch (Throwable e){
            TagLogger.logThrowable(e);
        }
        return false;
    }
}
