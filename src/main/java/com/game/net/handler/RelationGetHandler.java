/*
 * Handles the reply to a relation lookup for one user. A GameBuddyGetBuddyRelationRsp is parsed,
 * its status is stored through RelationService, and a Result is posted with the uid, the status
 * and the reply's timestamp. A non-buddy status resets the sensitive-check flag for that uid
 * through HashSetPref. A buddy status sends a become-friend system message carrying the remark,
 * but only when addToChat was requested.
 */
package com.game.net.handler;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.util.GameLogger;
import com.lanvalix.micosocket.SysMessageSender;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.net.utils.BaseResult;

public class RelationGetHandler extends LiveApiSendListener {
    private long uid;
    /**
     * Only read when the status is kRelationBuddy; true then sends a become-friend message with
     * remark.
     */
    private boolean addToChat;
    private String remark;

    public RelationGetHandler(Object tag, long toUid, String remark, boolean addToChat) {
        super(tag);
        this.uid = toUid;
        this.addToChat = addToChat;
        this.remark = remark;
    }

    @Override
    public void onSuccess(byte[] payload) {
        PbGameBuddy.GameBuddyRelationStatus status = null;
        // Stays 0 when parsing fails; status is then null as well, and the failure path is taken.
        long becomeFriendTime = 0;
        try{
            PbGameBuddy.GameBuddyGetBuddyRelationRsp gameBuddyGetBuddyRelationRsp = PbGameBuddy.GameBuddyGetBuddyRelationRsp.parseFrom(payload);
            status = gameBuddyGetBuddyRelationRsp.getStatus();
            becomeFriendTime = gameBuddyGetBuddyRelationRsp.getTimestamp();
        }catch (Throwable e){
            TagLogger.logThrowable(e);
        }

        GameLogger.debug("RelationGetHandler onSuccess:" + status);

        // A null status from a parse error goes to onFailure with code 0. Nothing is then stored
        // in RelationService, and the Result carries a null status and a time of 0.
        if (CheckUtils.isNull(status)) {
            onFailure(0);
            return;
        }

        //保存好友关系
        RelationService.setGameBuddyRelationStatus(uid, status);

        //非好友时重置敏感度检测，是好友时按需发送成为好友消息
        if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != status) {
            HashSetPref.resetCloseSensitiveCheck(uid);
        } else {
            if (addToChat) {
                SysMessageSender.sendBecomeFriendMessage(uid, remark);
            }
        }

        new Result(data,true,0,uid,status,becomeFriendTime).post();
    }

    @Override
    protected void onFailure(int errorCode) {
        new Result(data,false,errorCode,uid,null,0).post();
    }

    public static class Result extends BaseResult {

        public long toUid;
        public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
        public long becomeFriendTime;

        public Result(Object tag, boolean flag, int errorCode, long toUid,PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus,long becomeFriendTime) {
            super(tag, flag, errorCode);
            this.toUid = toUid;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.becomeFriendTime = becomeFriendTime;
        }
    }
}
