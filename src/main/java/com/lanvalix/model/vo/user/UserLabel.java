/*
 * A serializable label value for a user: id, source text, locale and display name fixed at
 * construction, plus a selection flag and a type set later through setters. The static dataToJson
 * turns a list of these into a JSON object holding a labels array, writing only the four
 * constructor fields.
 */
package com.lanvalix.model.vo.user;

import base.common.json.JsonBuilder;
import base.common.util.CheckUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserLabel implements Serializable {

    private long lid;
    private String originText;
    private String locale;
    private String name;
    /**
     * Defaults to false; only setSelected changes it, and dataToJson does not write it.
     */
    private boolean isLabelSelected;
    private int labelType;

    public UserLabel(long lid, String originText, String locale, String name) {
        this.lid = lid;
        this.originText = originText;
        this.locale = locale;
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.isLabelSelected = selected;
    }

    public boolean isLabelSelected() {
        return isLabelSelected;
    }

    public long getLid() {
        return lid;
    }

    public String getOriginText() {
        return originText;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }


    /**
     * Builds one JSON object per label, in list order, under the labels key; when
     * CheckUtils.isNull reports the list as null, the result is an object with no labels key.
     */
    public static String dataToJson(List<UserLabel> labels) {
        JsonBuilder jsonBuilder = new JsonBuilder();
        if (!CheckUtils.isNull(labels)) {
            List<JsonBuilder> jsonBuilders = new ArrayList<>();
            for (UserLabel userLabel : labels) {
                JsonBuilder userLabelBuilder = new JsonBuilder();
                userLabelBuilder.putLong("lid", userLabel.getLid());
                userLabelBuilder.putString("originText", userLabel.getOriginText());
                userLabelBuilder.putString("locale", userLabel.getLocale());
                userLabelBuilder.putString("name", userLabel.getName());
                jsonBuilders.add(userLabelBuilder);
            }
            jsonBuilder.putObjectArray("labels", jsonBuilders);
        }
        return jsonBuilder.end().toString();
    }
}
