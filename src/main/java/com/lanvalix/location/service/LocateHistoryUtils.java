package com.lanvalix.location.service;

import com.lanvalix.common.logger.LocLog;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.LocationLocateGetHandler;

/**
 * Handles the server's record of the user's location, asked for (LocRespDispatch) when the
 * device could not locate itself.
 */
public class LocateHistoryUtils {

    static final String LOCALE_HISTORY_TAG = "ON_LOCATE_LOCALE_HISTORY";

    /**
     * A location from the server answers the waiting requests like a fix; no location, or a
     * failed call, answers them with failure.
     */
    public static void onLocationLocateGetResult(LocationLocateGetHandler.Result result) {
        if (result == null || !result.isSenderEqualTo(LOCALE_HISTORY_TAG)) {
            return;
        }
        LocLog.d("Locate:locale history " + result.flag + "," + result.loc);
        if (result.flag && result.loc != null) {
            MeService.setMyLocation(result.loc);
            LocateManager.INSTANCE.cacheLocationVO = result.loc;
            LocateManager.INSTANCE.dispatchLocResp(result.loc, false);
        } else {
            LocateManager.INSTANCE.dispatchLocResp(null, false);
        }
    }
}
