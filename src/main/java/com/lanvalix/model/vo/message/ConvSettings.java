/*
 * Holds a single reminder flag, true by default, which toString writes as JSON and parseExt reads
 * back.
 */
package com.lanvalix.model.vo.message;

import android.util.Log;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;

public class ConvSettings {
    private boolean isRemind;

    public ConvSettings() {
        isRemind = true;
    }

    public boolean parseExt(String ext) {
        boolean ret = false;
        // Any failure, such as malformed JSON, is logged and returns false, with isRemind left at
        // its previous value.
        try {
            JsonWrapper json = new JsonWrapper(ext);
            isRemind = json.getBoolean("isRemind");
            ret = true;
        } catch (Exception e) {
            Log.e("ConvSettings", "json error", e);
        }
        return ret;
    }

    @Override
    public String toString() {
        JsonBuilder json = new JsonBuilder();
        // Uses the same isRemind key that parseExt reads.
        json.putBoolean("isRemind", isRemind);
        return json.end().toString();
    }

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

}
