/*
 * Handles the reply to a request for one friend's game status. The payload is parsed as a protobuf
 * GameBuddyGetBuddyGameStatusRsp and its buddy info is taken from it. A Result is then posted
 * carrying the request tag, the friend's uid and either that info or an error code. Network
 * failures post a failed Result with the code they were given.
 */
package com.game.net.handler;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.net.utils.BaseResult;

public class GameStatusGetHandler extends LiveApiSendListener {
    /**
     * Uid the request was made for; it is copied into every Result so a listener can tell which
     * friend a reply belongs to.
     */
    private long friendUid;

    public GameStatusGetHandler(Object tag, long friendUid) {
        super(tag);
        this.friendUid = friendUid;
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameStatusGetHandler onError, errorCode:" + errorCode);
        new Result(this.data,false,errorCode,null,friendUid).post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        PbGameBuddy.GameBuddyInfo gameBuddyInfo = null;
        try {
            PbGameBuddy.GameBuddyGetBuddyGameStatusRsp gameBuddyGetBuddyGameStatusRsp = PbGameBuddy.GameBuddyGetBuddyGameStatusRsp.parseFrom(payload);
            gameBuddyInfo = gameBuddyGetBuddyGameStatusRsp.getBuddyInfo();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        GameLogger.logMessage("GameStatusGetHandler onSuccess");
        // A parse error leaves gameBuddyInfo null, so it lands in the else branch and posts a
        // failed Result with error code 0 instead of propagating the exception.
        if(CheckUtils.isNotNull(gameBuddyInfo)){
            new Result(this.data,true,0,gameBuddyInfo,friendUid).post();
        }else{
            new Result(this.data,false,0,null,friendUid).post();
        }
    }

    public static class Result extends BaseResult{

        public PbGameBuddy.GameBuddyInfo gameBuddyInfo;
        public long friendUid;

        public Result(Object tag, boolean flag, int errorCode, PbGameBuddy.GameBuddyInfo gameBuddyInfo,long friendUid) {
            super(tag, flag, errorCode);
            this.gameBuddyInfo = gameBuddyInfo;
            this.friendUid = friendUid;
        }
    }
}
