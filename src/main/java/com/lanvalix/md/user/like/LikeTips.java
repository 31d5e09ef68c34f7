/*
 * Shows a confirm dialog at most once per saved tip marker, and holds the two pill colors that
 * MeLikeLayout paints for its selected and unselected states.
 */
package com.lanvalix.md.user.like;

import android.graphics.Color;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.model.pref.user.TipPointPref;

/**
 * <pre>
 * 有喜欢掉人提醒
 * 第一次有喜欢的人时弹框提醒
 * </pre>
 */
public class LikeTips {

    public static final int selectedColor = Color.argb(237, 255, 255, 255);
    public static final int unselectedColor = Color.argb(97, 0, 0, 0);

    public static void showTipOnce(BaseActivity baseActivity) {
        String tag = "TAG_LIKED_TARGET";
        if (TipPointPref.isTipsFirst(tag)) {
            // The marker is saved before the dialog is shown, so it is recorded whatever the
            // dialog later does.
            TipPointPref.saveTipsFirst(tag);
            ConfirmDialogs.showLikedTargetFirstNew(baseActivity);
        }
    }
}
