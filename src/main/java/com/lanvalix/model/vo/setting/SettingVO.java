/*
 * Immutable key/value pair that converts to and from SettingPO by copying both strings. It has no
 * setters, so a changed value needs a new instance.
 */
package com.lanvalix.model.vo.setting;

import com.lanvalix.model.po.SettingPO;

/**
 * One key/value setting as the setting cache holds it.
 */
public class SettingVO {
    private String key;
    private String value;

    public SettingVO(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads key and value through the PO's getters; a null settingPO throws NullPointerException.
     */
    public static SettingVO parseSettingPO(SettingPO settingPO) {
        return new SettingVO(settingPO.getKey(), settingPO.getValue());
    }

    public SettingPO toSettingPO() {
        return new SettingPO(key, value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
