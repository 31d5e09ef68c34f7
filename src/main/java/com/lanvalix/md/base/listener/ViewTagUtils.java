/*
 * Attaches data to views as tags and sets their listeners, so shared listeners such as
 * GameProfileClickListener can read back the uid, source, conversation, file ids or message id
 * from the clicked view. Each method checks its arguments with CheckUtils.allNotNull and does
 * nothing if one of them is null. The tag keys must match the ones the reading listener uses.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.sys.bigdata.ProfileSourceType;

import java.util.List;

public class ViewTagUtils {


    public static void bindProfileClick(View view, long uid, View.OnClickListener listener, ProfileSourceType profileSource) {
        // uid is a primitive long boxed for the check, so it never counts as null; profileSource
        // is not checked.
        if (CheckUtils.allNotNull(view, uid, listener)) {
            view.setTag(R.id.id_tag_uid, uid);
            // Only this variant sets the online tag to 1; bindProfileClickLite otherwise does the
            // same.
            view.setTag(R.id.id_tag_online, 1);
            view.setTag(R.id.tag_source, profileSource.value());
            view.setOnClickListener(listener);
        }
    }

    public static void bindProfileClickLite(View view, long uid, View.OnClickListener listener,ProfileSourceType profileSource) {
        if (CheckUtils.allNotNull(view, uid, listener)) {
            view.setTag(R.id.id_tag_uid, uid);
            view.setTag(R.id.tag_source, profileSource.value());
            view.setOnClickListener(listener);
        }
    }

    public static void bindConvInfo(View view, MDConvInfo convInfo) {
        if (CheckUtils.allNotNull(view, convInfo)) {
            view.setClickable(true);
            view.setTag(R.id.id_tag_convinfo, convInfo);
        }
    }

    /**
     * Same effect as bindConvInfo: the view becomes clickable and carries the MDConvInfo, but no
     * listener is set here.
     */
    public static void bindConvInfoAlt(View view, MDConvInfo convInfo) {
        if (CheckUtils.allNotNull(view, convInfo)) {
            view.setClickable(true);
            view.setTag(R.id.id_tag_convinfo, convInfo);
        }
    }

    public static void bindFids(View view, List<String> fids, String first, View.OnClickListener listener, String source) {
        // source is not part of the null check and may be stored as null.
        if (CheckUtils.allNotNull(view, fids, first, listener)) {
            view.setTag(R.id.id_tag_fids, fids);
            view.setTag(R.id.id_tag_fidCurrent, first);
            view.setTag(R.id.tag_source, source);
            view.setOnClickListener(listener);
        }
    }

    public static void bindClickListener(View view, View.OnClickListener listener) {
        if (CheckUtils.allNotNull(view, listener)) {
            view.setOnClickListener(listener);
        }
    }

    public static void bindMsgClick(View view, String msgId, long currentUid, View.OnClickListener listener) {
        if (CheckUtils.allNotNull(view, msgId, listener)) {
            view.setTag(R.id.id_tag_msgId, msgId);
            view.setTag(R.id.id_tag_uid, currentUid);
            view.setOnClickListener(listener);
        }
    }

    public static void bindMsgLongClick(View view, String msgId, View.OnLongClickListener listener) {
        if (CheckUtils.allNotNull(listener, msgId, view)) {
            view.setTag(R.id.id_tag_msgId, msgId);
            // Both flags are set, but only the long-click listener is attached.
            view.setLongClickable(true);
            view.setClickable(true);
            view.setOnLongClickListener(listener);
        }
    }

    public static void bindMsgClickable(View view, String msgId, View.OnClickListener listener) {
        if (CheckUtils.allNotNull(listener, msgId, view)) {
            view.setTag(R.id.id_tag_msgId, msgId);
            view.setLongClickable(true);
            view.setClickable(true);
            view.setOnClickListener(listener);
        }
    }

}
