/*
 * Builds protobuf requests for game room actions and sends each one through the ConnectionsManager
 * singleton under its own operation code. The actions are listing, choosing, entering, leaving,
 * mic and seat changes, heartbeats, recent messages, lookup by id and viewer lists. Every
 * room-scoped call wraps the caller's GameRoomIdentity with buildRoomIdentity, so the package id
 * is added the same way each time. Replies go to a handler made for that call from the sender and
 * the request arguments. sendHeartbeat is the only call that attaches no listener.
 */
package com.game.net;

import base.common.app.AppInfoUtils;

import com.game.model.GameRoomIdentity;
import com.game.model.GameType;
import com.game.net.handler.CommonResultHandler;
import com.game.net.handler.GameRoomChooseHandler;
import com.game.net.handler.GameRoomInHandler;
import com.game.net.handler.GameRoomLastMsgHandler;
import com.game.net.handler.GameRoomListHandler;
import com.game.net.handler.GameRoomMicOnOffHandler;
import com.game.net.handler.GameRoomQueryByIdHandler;
import com.game.net.handler.GameRoomSeatOnOffHandler;
import com.game.net.handler.GameRoomViewerListHandler;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbLive;
import com.lanvalix.model.protobuf.PbLiveCommon;

import ixdevik.micosocket.ConnectionsManager;

public class GameRoomApi {

    /**
     * The package id from AppInfoUtils goes into the request. isAutoRefresh is not sent; it is
     * only passed on to GameRoomListHandler.
     */
    public static void getRoomList(Object sender,boolean isAutoRefresh){
        PbGameRoomMgr.GameRoomQueryReq req = PbGameRoomMgr.GameRoomQueryReq.newBuilder()
                .setPkgId(AppInfoUtils.INSTANCE.getPackageId())
                .build();
        ConnectionsManager.getInstance().with(2097153)
                .buffer(req.toByteArray())
                .loadSendListener(new GameRoomListHandler(sender,isAutoRefresh))
                .start();
    }

    /**
     * gameType.value is sent as the game id. A null gameType throws NullPointerException here,
     * before anything is sent.
     */
    public static void chooseRoom(Object sender, GameType gameType){
        PbGameRoomMgr.GameRoomChooseReq req = PbGameRoomMgr.GameRoomChooseReq.newBuilder()
                .setPkgId(AppInfoUtils.INSTANCE.getPackageId())
                .setGameid(gameType.value)
                .build();
        ConnectionsManager.getInstance().with(2097155)
                .buffer(req.toByteArray())
                .loadSendListener(new GameRoomChooseHandler(sender))
                .start();
    }

    /**
     * Copies roomId and uin from the caller's identity and adds the current package id. Every
     * room-scoped request below uses this session block.
     */
    private static PbLiveCommon.RoomIdentity buildRoomIdentity(GameRoomIdentity roomIdentity){
        return PbLiveCommon.RoomIdentity.newBuilder()
                .setRoomId(roomIdentity.roomId)
                .setUin(roomIdentity.uin)
                .setPkgId(AppInfoUtils.INSTANCE.getPackageId())
                .build();
    }

    /**
     * Entering, onlooker entry and leaving all build a GameRoomInOutReq. Entering and onlooking
     * share operation 2162689 while leaving uses 2162691, so the operation code, not the message
     * type, separates entry from exit.
     */
    public static void enterRoom(Object sender,GameRoomIdentity roomIdentity,boolean isReConnect){
        PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(buildRoomIdentity(roomIdentity))
                .build();
        ConnectionsManager.getInstance().with(2162689)
                .buffer(req.toByteArray())
                .loadSendListener(new GameRoomInHandler(sender,roomIdentity,isReConnect))
                .start();
    }

    /**
     * Same request as enterRoom plus the onlook-priority flag. The handler is always given false
     * for its reconnect argument.
     */
    public static void enterRoomAsOnlooker(Object sender,GameRoomIdentity roomIdentity,boolean isOnlooker){
        PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(buildRoomIdentity(roomIdentity))
                .setOnlookPrior(isOnlooker)
                .build();
        ConnectionsManager.getInstance().with(2162689)
                .buffer(req.toByteArray())
                .loadSendListener(new GameRoomInHandler(sender,roomIdentity,false))
                .start();
    }

    public static void leaveRoom(Object sender,GameRoomIdentity roomIdentity){
        PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(buildRoomIdentity(roomIdentity))
                .build();
        // CommonResultHandler receives the operation code, so one shared handler class can tell
        // which request a result belongs to.
        ConnectionsManager.getInstance().with(2162691)
                .buffer(req.toByteArray())
                .loadSendListener(new CommonResultHandler(sender,2162691))
                .start();
    }

    /**
     * act and seatNo are sent unchanged. The handler also keeps act and the identity.
     */
    public static void setMicOnOff(Object sender,GameRoomIdentity roomIdentity,
                                   boolean act,int seatNo){
        PbGameRoom.GameMicOnoffReq req = PbGameRoom.GameMicOnoffReq.newBuilder()
                .setAct(act)
                .setSeatNo(seatNo)
                .setRoomSession(buildRoomIdentity(roomIdentity))
                .build();
        ConnectionsManager.getInstance().with(2162693)
                .buffer(req.toByteArray())
                .loadSendListener(new GameRoomMicOnOffHandler(sender,act,roomIdentity))
                .start();
    }

    /**
     * upMicSeat is not part of the request; it is only forwarded to GameRoomSeatOnOffHandler along
     * with seatNo, act and the identity.
     */
    public static void setSeatOnOff(Object sender,GameRoomIdentity roomIdentity,int seatNo,boolean act,boolean upMicSeat){
        PbGameRoom.GameSeatOnoffReq req = PbGameRoom.GameSeatOnoffReq.newBuilder()
                .setSeatNo(seatNo)
                .setRoomSession(buildRoomIdentity(roomIdentity))
                .setAct(act)
                .build();
        ConnectionsManager.getInstance().with(2162695)
                .buffer(req.toByteArray())
                .loadSendListener(new GameRoomSeatOnOffHandler(sender,seatNo,act,roomIdentity, upMicSeat))
                .start();
    }

    /**
     * No send listener is attached here, unlike every other call in this class, and flags(1) is
     * set on the send.
     */
    public static void sendHeartbeat(GameRoomIdentity roomIdentity){
        PbGameRoom.GameHeartbeatReq req = PbGameRoom.GameHeartbeatReq.newBuilder()
                .setRoomSession(buildRoomIdentity(roomIdentity))
                .build();
        ConnectionsManager.getInstance().with(2162697)
                .buffer(req.toByteArray())
                .flags(1)
                .start();
    }

    public static void getLastMessage(Object sender,GameRoomIdentity roomIdentity){
        PbLive.RoomLatestMsgReq req = PbLive.RoomLatestMsgReq.newBuilder()
                .setRoomSession(buildRoomIdentity(roomIdentity))
                .build();
        ConnectionsManager.getInstance().with(2162701)
                .buffer(req.toByteArray())
                .loadSendListener(new GameRoomLastMsgHandler(sender,roomIdentity))
                .start();
    }

    /**
     * Looks a room up by id alone, with no package id or uin. The requested id is also given to
     * the handler so it can pair it with the reply.
     */
    public static void queryRoomById(Object sender,long requestRoomId){
        PbGameRoomMgr.GameRoomQueryByIDReq req = PbGameRoomMgr.GameRoomQueryByIDReq.newBuilder()
                .setRoomid(requestRoomId)
                .build();
        ConnectionsManager.getInstance().with(2097157)
                .buffer(req.toByteArray())
                .loadSendListener(new GameRoomQueryByIdHandler(sender,requestRoomId))
                .start();
    }

    public static void getViewerList(Object sender,GameRoomIdentity roomIdentity){
        PbGameRoom.GameViewerListReq req = PbGameRoom.GameViewerListReq.newBuilder()
                .setRoomSession(buildRoomIdentity(roomIdentity))
                .build();
        ConnectionsManager.getInstance().with(2162707)
                .buffer(req.toByteArray())
                .loadSendListener(new GameRoomViewerListHandler(sender,roomIdentity))
                .start();
    }
}
