/*
 * Keeps the server's optional and forced version codes, plus the feature text, in the "ApkPref"
 * preference file and compares them with the running app's version code. Saving re-evaluates
 * isNeedUpdate right away and posts the result through MDUpdateTipUtils, so the update tip follows
 * the newest stored codes. Both checks treat a zero stored code or a zero running code as no
 * update.
 */
package com.game.pref;

import base.common.app.AppInfoUtils;
import base.common.f.SharedPrefs;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.game.sys.ApkUpdateInfo;
import com.lanvalix.event.update.MDUpdateTipUtils;

/**
 *
 * <p>
 * 升级
 * </p>
 */
public class ApkUpdatePref extends SharedPrefs {

    private static String prefName = "ApkPref";

    /**
     * 存储升级信息
     */
    public static void saveApkUpdateInfo(ApkUpdateInfo info){
        // A null info is ignored, so the stored codes and the posted flag stay as they were.
        if(CheckUtils.isNotNull(info)){
            saveLong(prefName,"latestVC",info.getOptionVersionCode());
            saveLong(prefName,"forceUpdateVC",info.getForceVersionCode());
            saveString(prefName,"description",info.getFeature());

            // Runs after the three saves, so the flag is computed from the codes just written.
            MDUpdateTipUtils.postNewVersion(isNeedUpdate());
        }
    }

    /**
     * 获取升级信息
     */
    public static ApkUpdateInfo getApkUpdateInfo(){
        // Keys never saved read back as 0 and "", which both update checks treat as no update.
        ApkUpdateInfo info=new ApkUpdateInfo();
        info.setOptionVersionCode(getLong(prefName,"latestVC",0l));
        info.setForceVersionCode(getLong(prefName,"forceUpdateVC",0l));
        info.setFeature(getString(prefName,"description",""));
        return info;
    }

    /**
     * 是否需要升级
     *
     * 大于最低升级要求，或大于选择更新版本
     */
    public static boolean isNeedUpdate(){
        long versionCode= AppInfoUtils.INSTANCE.getVersionCode();
        long optionVersionCode=getLong(prefName,"latestVC",0l);
        long forceUpdateCode=getLong(prefName,"forceUpdateVC",0l);

        boolean bool=false;
        // Either stored code being strictly newer is enough. For example, running 120, optional
        // 125 and force 0 gives true; running 120 with both codes at 120 gives false; a running
        // code of 0 always gives false.
        if((!CheckUtils.isZero(versionCode))
                 &&((!CheckUtils.isZero(optionVersionCode)&&optionVersionCode>versionCode)
                    ||(!CheckUtils.isZero(forceUpdateCode)&&forceUpdateCode>versionCode))){
            bool=true;
        }

        TagLogger.logDebug("apk update "+"isNeedUpdate:"+bool+", versionCode:"+versionCode+", optionVersionCode:"+optionVersionCode+", forceUpdateCode:"+forceUpdateCode);
        return bool;
    }

    /**
     * 是否需要强制升级
     *
     * 大于升级要求
     */
    public static boolean isNeedForceUpdate(){
        long versionCode= AppInfoUtils.INSTANCE.getVersionCode();
        long forceUpdateCode=getLong(prefName,"forceUpdateVC",0l);

        boolean bool=false;
        // Needs forceUpdateCode strictly above the running code. For example, running 120 with
        // force 120 gives false, and with force 121 gives true.
        if((!CheckUtils.isZero(forceUpdateCode))&&(!CheckUtils.isZero(versionCode))&&forceUpdateCode>versionCode){
            bool=true;
        }

        TagLogger.logDebug("apk update "+"isNeedForceUpdate:"+bool+", versionCode:"+versionCode+", forceUpdateCode:"+forceUpdateCode);
        return bool;
    }

}
