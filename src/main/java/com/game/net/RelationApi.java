/*
 * Sends friend-relation requests through GameRequestBase.sendRequest and logs each call with
 * TagLogger first. The requests are relation lookup, relation changes, friend and application
 * lists, game invites, accepting an applicant and game status. Most requests put the current user
 * from MeService on the sending side. applyRelation reverses the two sides, and getGameStatus
 * sends only the target uin.
 */
package com.game.net;

import com.game.net.handler.GameStatusGetHandler;
import com.game.net.handler.RelationFriendsApplyHandler;
import com.game.net.handler.RelationFriendsListHandler;
import com.game.net.handler.RelationGetHandler;
import com.game.net.handler.RelationInviteGameHandler;
import com.game.net.handler.RelationInviteUserHandler;
import com.game.net.handler.RelationModifyHandler;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;

import base.common.logger.TagLogger;

public class RelationApi extends GameRequestBase{

    //获取关系链信息
    public static void getRelation(Object sender,long uid,String remark,boolean isNotifyMsg){
        TagLogger.logDebug("relationGet:" + uid + ",isNotifyMsg:" + isNotifyMsg);
        PbGameBuddy.GameBuddyGetBuddyRelationReq req = PbGameBuddy.GameBuddyGetBuddyRelationReq.newBuilder()
                .setUin(MeService.getMeUid())
                .setToUin(uid)
                .build();
        sendRequest(2293763, req.toByteArray(), new RelationGetHandler(sender, uid, remark, isNotifyMsg));
    }

    /**
     * Short form of getRelation with no remark and with isNotifyMsg set to false.
     */
    public static void getRelationSimple(Object sender,long uid){
        getRelation(sender,uid,null,false);
    }

    /**
     * Goes through modifyRelationWithMessage with an empty message, so the handler receives ""
     * rather than null.
     */
    public static void modifyRelation(Object sender,long uid, PbGameBuddy.GameBuddyRelationOpt opt){
        TagLogger.logDebug("relationModify:" + uid);
        modifyRelationWithMessage(sender,uid,opt,"");
    }

    //更新关系链信息
    public static void modifyRelationWithMessage(Object sender, long uid, PbGameBuddy.GameBuddyRelationOpt opt, String msg){
        TagLogger.logDebug("relationModify:" + uid);
        PbGameBuddy.GameBuddyRelationOptReq req = PbGameBuddy.GameBuddyRelationOptReq.newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(uid)
                .setOpt(opt)
                .build();
        sendRequest(2293761, req.toByteArray(), new RelationModifyHandler(sender, uid, msg, opt));
    }

    //获取好友列表
    public static void getFriendsList(Object sender,boolean gameOrder){
        TagLogger.logDebug("relationFriendsList:" + gameOrder);
        PbGameBuddy.GameBuddyGetBuddyReq req = PbGameBuddy.GameBuddyGetBuddyReq.newBuilder()
                .setGameOrder(gameOrder)
                .setUin(MeService.getMeUid())
                .build();
        sendRequest(2293765,req.toByteArray(),new RelationFriendsListHandler(sender));
    }

    //获取我收到的好友申请列表
    public static void getFriendsApplyList(Object sender){
        TagLogger.logDebug("relationFriendsApplyList");
        // Fixed query: type kRecv, isAll false and status kStatusNone. Callers cannot change any
        // of these.
        PbGameBuddy.GameBuddyGetApplyInfoReq req = PbGameBuddy.GameBuddyGetApplyInfoReq.newBuilder()
                .setUin(MeService.getMeUid())
                .setType(PbGameBuddy.GameBuddyApplyInfoType.kRecv)
                .setIsAll(false)
                .setStatus(PbGameBuddy.GameBuddyApplyStatus.kStatusNone)
                .build();
        sendRequest(2293767,req.toByteArray(),new RelationFriendsApplyHandler(sender));
    }

    //邀请好友在线游戏
    public static void inviteGame(Object sender,long friendUin,int gameId,long roomId){
        TagLogger.logDebug("relationInviteGame:" + friendUin + ",gameId:" + gameId + ",roomId:" + roomId);
        PbGameBuddy.GameBuddyGameInviteReq req = PbGameBuddy.GameBuddyGameInviteReq.newBuilder()
                .setUin(MeService.getMeUid())
                .setToUin(friendUin)
                .setGameid(gameId)
                .setRoomid(roomId)
                .build();
        sendRequest(2293769,req.toByteArray(),new RelationInviteGameHandler(sender));
    }

    //接受好友申请，把请求者添加为好友
    public static void applyRelation(Object sender,long uinShouldBeAdd){
        TagLogger.logDebug("relationApply邀请者:" + uinShouldBeAdd);
        PbGameBuddy.GameBuddyRelationOptReq req = PbGameBuddy.GameBuddyRelationOptReq.newBuilder()
                .setFromUin(uinShouldBeAdd)
                .setToUin(MeService.getMeUid())
                .setOpt(PbGameBuddy.GameBuddyRelationOpt.kApply)
                .build();
        sendRequest(2293761,req.toByteArray(),new RelationInviteUserHandler(sender,uinShouldBeAdd));
    }

    //获取目标用户的游戏状态信息
    public static void getGameStatus(Object sender,long uin){
        TagLogger.logDebug("gameStatusGet:" + uin);
        PbGameBuddy.GameBuddyGetBuddyGameStatusReq req = PbGameBuddy.GameBuddyGetBuddyGameStatusReq.newBuilder()
                .setUin(uin)
                .build();
        sendRequest(2293771,req.toByteArray(),new GameStatusGetHandler(sender,uin));
    }
}
