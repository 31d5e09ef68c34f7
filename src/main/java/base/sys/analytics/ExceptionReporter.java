/*
 * Sends exception and device-architecture events through the inherited trackEventWithMap. Each
 * event starts from the basic info map from UmengReporter and adds its own keys. reportException
 * logs the throwable and hands it to UmengReporter.exception. It then forwards a shortened form of
 * the returned text to reportExceptionResult.
 */
package base.sys.analytics;

import android.text.TextUtils;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.monitor.UmengReporter;
import com.lanvalix.tools.UMengEvents;

import java.util.HashMap;

public class ExceptionReporter extends UMengEvents {

    public static void reportException(Throwable throwable) {
        if (!CheckUtils.isNull(throwable)) {
            TagLogger.logThrowable(throwable);
            try {
                String result = UmengReporter.exception(throwable);
                if (!CheckUtils.isBlank(result)) {
                    // Caps the text at 80 characters: a 200-character result is cut to its first
                    // 80, while a 30-character one is kept whole.
                    int max = result.length() < 80 ? result.length() : 80;
                    reportExceptionResult(new String(result.substring(0, max)));
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }

    }

    public static void reportExceptionResult(String result) {
        HashMap<String, String> map = UmengReporter.getBasicInfo();
        map.put("result", result);
        trackEventWithMap("ON_EXC_REPORT", map);
    }

    public static void reportTechSpec(String abi, String abi2) {
        HashMap<String, String> map = UmengReporter.getBasicInfo();
        boolean abiEmpty = TextUtils.isEmpty(abi);
        boolean abi2Empty = TextUtils.isEmpty(abi2);

        // 默认值 NA (not available)
        if (abiEmpty) {
            abi = "N/A";
        }

        if (abi2Empty) {
            abi2 = "N/A";
        }

        map.put("arch", abi);
        map.put("arch2", abi2);

        trackEventWithMap("TECH_SPEC_DETECT", map);
    }
}
