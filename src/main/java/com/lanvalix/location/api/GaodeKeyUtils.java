/*
 * Installs the Gaode location key from KeyProviderUtils on AMapLocationClient, logging any failure
 * instead of throwing it.
 */
package com.lanvalix.location.api;

import base.common.logger.TagLogger;

import com.amap.api.location.AMapLocationClient;
import com.lanvalix.common.util.KeyProviderUtils;

public class GaodeKeyUtils {

    public static void initAMapLocationClient(){
        try {
            AMapLocationClient.setApiKey(KeyProviderUtils.getGaodeKey());
        }catch (Throwable e){
            TagLogger.logThrowable(e);
        }
    }
}
