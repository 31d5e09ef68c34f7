/*
 * Decodes buddy-service protobuf reply bytes into a relation status, buddy lists, friend-request
 * lists and an invite success flag. Each method parses its own reply type and shares no state with
 * the others. Any Throwable is caught and logged, so callers get a fallback value instead of an
 * exception: null for the status, an empty list for the lists, and false for the invite.
 */
package com.game.net.codec;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.data.user.model.ApplyUser;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;

import java.util.ArrayList;
import java.util.List;

public class BuddyResponseParser {
    /**
     * Returns null when parsing fails, so callers must null-check before using the status.
     */
    public static PbGameBuddy.GameBuddyRelationStatus parseRelationStatus(byte[] result) {
        PbGameBuddy.GameBuddyRelationStatus relationStatus = null;
        try {
            PbGameBuddy.GameBuddyRelationOptRsp optRsp = PbGameBuddy.GameBuddyRelationOptRsp.parseFrom(result);
            relationStatus = optRsp.getStatus();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return relationStatus;
    }

    public static List<PbGameBuddy.GameBuddyInfo> parseBuddyList(byte[] result) {
        List<PbGameBuddy.GameBuddyInfo> buddyInfoList = new ArrayList<>();
        try {
            PbGameBuddy.GameBuddyGetBuddyRsp buddyRsp = PbGameBuddy.GameBuddyGetBuddyRsp.parseFrom(result);
            // A valid reply with no buddies and a reply that cannot be parsed both yield the same
            // empty list.
            if (CheckUtils.isNotNull(buddyRsp) && CheckUtils.isNotEmpty(buddyRsp.getBuddyInfosList())) {
                buddyInfoList.addAll(buddyRsp.getBuddyInfosList());
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return buddyInfoList;
    }

    public static List<ApplyUser> parseApplyInfoList(byte[] result) {
        List<ApplyUser> applyInfoList = new ArrayList<>();
        try {
            PbGameBuddy.GameBuddyGetApplyInfoRsp applyInfoRsp = PbGameBuddy.GameBuddyGetApplyInfoRsp.parseFrom(result);
            if (CheckUtils.isNotNull(applyInfoRsp)) {
                List<PbGameBuddy.GameBuddyApplyInfo> buddyApplyInfolist = applyInfoRsp.getApplyInfosList();
                if (CheckUtils.isNotEmpty(buddyApplyInfolist)) {
                    // Each apply entry is wrapped in an ApplyUser; if a constructor throws midway,
                    // the entries already added are still returned.
                    for (PbGameBuddy.GameBuddyApplyInfo buddyApplyInfo : buddyApplyInfolist) {
                        applyInfoList.add(new ApplyUser(buddyApplyInfo));
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return applyInfoList;
    }

    public static boolean parseInviteResult(byte[] result) {
        boolean isInvite = false;
        try {
            PbGameBuddy.GameBuddyGameInviteRsp rsp = PbGameBuddy.GameBuddyGameInviteRsp.parseFrom(result);
            // True only when the reply head's code equals the kSuccess code; any other code, or a
            // parse failure, gives false.
            isInvite = rsp.getRspHead().getCode() == RspHeadEntity.RetCode.kSuccess.code;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return isInvite;
    }
}
