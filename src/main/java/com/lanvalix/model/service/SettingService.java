package com.lanvalix.model.service;

import base.common.util.CheckUtils;

import com.lanvalix.model.cache.SettingCache;
import com.lanvalix.model.vo.setting.SettingVO;

/**
 * Key/value settings of the signed-in user, kept in the setting table through SettingCache.
 */
public class SettingService {

    /**
     * Returns null when the key was never set.
     */
    public static String getSetting(String key) {
        SettingVO settingVO = SettingCache.INSTANCE.getSettingVO(key);
        return CheckUtils.isNull(settingVO) ? null : settingVO.getValue();
    }

    public static void setSetting(String key, String value) {
        SettingCache.INSTANCE.setSettingVO(new SettingVO(key, value));
    }

    public static void clear() {
        SettingCache.INSTANCE.clear();
    }
}
