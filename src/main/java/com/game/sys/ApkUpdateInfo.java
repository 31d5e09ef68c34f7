/*
 * Serializable holder of the forced and optional update version codes and the update description,
 * which ApkUpdateHelper passes to the update screen as the apk_info extra; both version codes are
 * longs that start at 0.
 */
package com.game.sys;

import java.io.Serializable;

public class ApkUpdateInfo implements Serializable {

    /**
     * 强制更新时的协议apk版本号
     */
    private long forceVersionCode;
    /**
     * 可选更新时的协议apk版本号
     */
    private long optionVersionCode;

    /**
     * apk更新内容描述
     */
    private String feature;


    public long getForceVersionCode() {
        return forceVersionCode;
    }

    public void setForceVersionCode(long forceVersionCode) {
        this.forceVersionCode = forceVersionCode;
    }

    public long getOptionVersionCode() {
        return optionVersionCode;
    }

    public void setOptionVersionCode(long optionVersionCode) {
        this.optionVersionCode = optionVersionCode;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    /**
     * Lists all three fields; feature is wrapped in quotes, so a null description prints as 'null'
     * inside them.
     */
    @Override
    public String toString() {
        return "ApkUpdateInfo{" +
                "forceVersionCode=" + forceVersionCode +
                ", optionVersionCode=" + optionVersionCode +
                ", feature='" + feature + '\'' +
                '}';
    }
}
