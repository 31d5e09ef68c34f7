/*
 * Handles the reply to a seat on/off request. It parses the payload directly as a
 * PbGameRoom.GameSeatOnoffRsp protobuf and converts its head with Pb2Javabean. Each Result echoes
 * the seat number, the sit/leave flag, the room identity and the auto-mic flag given at
 * construction. Any exception while parsing or reading the head becomes a failed Result with code
 * 0. The identity must be non-null, because every path logs its toString.
 */
package com.game.net.handler;

import base.live.api.LiveApiSendListener;

import com.game.model.GameRoomIdentity;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

public class GameRoomSeatOnOffHandler extends LiveApiSendListener {

    /**
     * Request context stored only to be echoed back in each Result; this handler does not read
     * these values otherwise.
     */
    private int seatNum;
    private boolean isSeat;
    private GameRoomIdentity gameRoomIdentity;
    /**
     * Passed through so a subscriber can decide whether to go up on the mic after a successful
     * seat change.
     */
    private boolean isAutoMicUp;

    public GameRoomSeatOnOffHandler(Object data, int seatNum, boolean isSeat, GameRoomIdentity gameRoomIdentity, boolean isAutoMicUp) {
        super(data);
        this.seatNum = seatNum;
        this.isSeat = isSeat;
        this.gameRoomIdentity = gameRoomIdentity;
        this.isAutoMicUp = isAutoMicUp;
    }

    @Override
    protected void onFailure(int errorCode) {
        GameLogger.logMessage("GameRoomSeatOnOffHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + this.gameRoomIdentity.toString());
        Result result = new Result(data, false, errorCode, this.isSeat,this.seatNum, this.gameRoomIdentity, this.isAutoMicUp);
        result.post();
    }

    @Override
    public void onSuccess(byte[] payload) {
        GameLogger.logMessage("GameRoomSeatOnOffHandler onSuccess, gameRoomIdentity:" + this.gameRoomIdentity.toString());

        try {
            // Unlike the other room handlers, this one parses protobuf here instead of going
            // through GameRoomParser, so any decode error surfaces as an exception.
            PbGameRoom.GameSeatOnoffRsp pb =PbGameRoom.GameSeatOnoffRsp.parseFrom(payload);
            RspHeadEntity rspHead = Pb2Javabean.toRspHeadEntity(pb.getRspHead());
            Result result = new Result(data,rspHead.isSuccess(), rspHead.code, this.isSeat, this.seatNum, this.gameRoomIdentity, this.isAutoMicUp);
            result.post();
        } catch (Throwable e) {
            GameLogger.error(e);

            // Catching Throwable means a malformed payload, or a null head from the converter,
            // still posts a failure instead of leaving subscribers without a reply.
            Result result = new Result(data, false, 0,this.isSeat, this.seatNum, this.gameRoomIdentity, this.isAutoMicUp);
            result.post();
        }
    }

    public static class Result extends BaseResult {

        public boolean isSeat;
        public int seatNum;
        public GameRoomIdentity gameRoomIdentity;
        public boolean isAutoMicUp;

        public Result(Object data, boolean flag, int code, boolean isSeat, int seatNum, GameRoomIdentity gameRoomIdentity, boolean isAutoMicUp) {
            super(data, flag, code);
            this.isSeat = isSeat;
            this.seatNum = seatNum;
            this.gameRoomIdentity = gameRoomIdentity;
            this.isAutoMicUp = isAutoMicUp;
        }
    }
}
