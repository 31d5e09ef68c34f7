/*
 * Holds one display item whose required fields depend on its UI type; checkValid applies those
 * rules, and toString gives a short log form.
 */
package com.lanvalix.model.vo.info;

import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class OptInfo {
    public UIType uIType;
    public String title;
    public String image;
    public String desc;
    public String link;
    public String linkId;
    public int position;
    /**
     * Starts as an empty list rather than null.
     */
    public List<String> images = new ArrayList<>();

    public boolean checkValid() {
        if (CheckUtils.isNull(uIType)) {
            return false;
        }
        // OP1 needs title, image and link; OP2 swaps image for the images list; OP3 needs only
        // image and link; any other type fails.
        if (UIType.OP1 == uIType) {
            if (CheckUtils.isBlank(title) || CheckUtils.isBlank(image) || CheckUtils.isBlank(link)) {
                return false;
            }
        } else if (UIType.OP2 == uIType) {
            if (CheckUtils.isBlank(title) || CheckUtils.isEmpty(images) || CheckUtils.isBlank(link)) {
                return false;
            }
        } else if (UIType.OP3 == uIType) {
            if (CheckUtils.isBlank(image) || CheckUtils.isBlank(link)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "OptInfo-title:" + title + ",desc:" + desc + ",image:" + image;
    }
}
