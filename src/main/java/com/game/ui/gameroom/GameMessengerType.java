package com.game.ui.gameroom;

/**
 * Android Messenger type
 */
public enum GameMessengerType {

    /**
     * Codes must stay unique, because valueOf(int) returns the first constant whose code matches.
     * The gaps 16, 25-29, 40, 54-59, 62-99 and 101-300 are unassigned and decode to Unknown.
     */
    ONCREATE_CODE(11),

    sendMsg(12),

    sendGameSeatOnOffReq(13),

    sendGameRoomMicOnOffReq(14),

    HEART(15),

    sendGameRoomLastMsgReq(17),

    sendGameRoomInReq(18),

    sendGameViewersReq(19),

    sendFriendsListRequest(20),

    sendFriendsGameInviteRequest(21),

    sendUserInfoRequest(22),

    sendUserRelationRequest(23),

    sendUserRelationModifyRequest(24),

    onGameRoomSeatOnOffResult(30),

    onGameRoomMicOnOffResult(31),

    onGameRoomLastMsgResult(32),

    onGameRoomInResult(33),

    onReceiveMsgBroadcast(34),

    onGameViewersResult(35),

    onFriendsListResult(36),

    onUserInfoResult(37),

    onUserRelationResult(38),

    onUserRelationModifyResult(39),

    //send msg succ
    liveSendMsgSucc(41),

    //get new msg
    receivedLiveMsg(42),

    //zego info
    liveZegoPlayStreamInfos(43),

    //zego stream add
    liveZegoStreamAdd(44),

    //zego stream delete
    liveZegoStreamDelete(45),

    //send msg error
    liveSendMsgError(46),

    //socket connect status change
    socketConnectStatusChange(47),

    loadPageBackEvent(48),
    ignoreVoiceTip(49),
    gameChangeRoomFinish(50),

    //game activity state
    GameRoomActivityOnResume(51),
    GameRoomActivityOnPause(52),
    GameRoomActivityOnStop(53),

    //msg result
    onMsgCheckSensitiveResult(60),

    onRemoveFriendApplyCount(61),

    //send log
    sendLog(100),

    //************ Single Chat ************//
    //game room 发送文本消息
    sendTextMsg(301),

    onChattingEvent(302),

    //game room 加载会话列表
    loadConvList(303),

    //game room 接收会话列表返回信息
    loadConvListResult(304),

    //game room single chat onResume
    gameRoomSingleChatOnResume(305),

    //game room single chat onPause
    gameRoomSingleChatOnPause(306),

    //game room single chat load msg
    gameRoomSingleChatLoadMsg(307),

    //game room single chat load msg result
    gameRoomSingleChatLoadMsgResult(308),

    //game room single chat load history message
    gameRoomSingleChatLoadHistoryMsg(309),

    //game room single chat load history message result
    gameRoomSingleChatLoadHistoryMsgResult(310),

    //game room single chat refresh msg
    gameRoomSingleChatMsgRefresh(311),

    //game room single chat refresh msg result
    gameRoomSingleChatMsgRefreshResult(312),

    //game room single chat resend msg
    gameRoomSingleChatMsgResend(313),

    //game room single chat update un read msg count
    gameRoomSingleUnReadMsgCountUpdate(314),

    //game room single chat check current chat msg has sensitive
    gameRoomSingleChatMsgCheckHasSensitive(315),

    //game room single chat check current chat msg has sensitive then get it's optimize
    gameRoomSingleChatMsgCheckHasSensitiveOpt(316),

    //game room sing chat check current chat msg has sensitive
    gameRoomSingChatCheckMsgHasSensitive(317),

    //game room sing chat check current chat msg has sensitive then get it's optimize
    gameRoomSingChatCheckMsgHasSensitiveOpt(318),

    //game room single chat update chat user
    gameRoomSingleChatUpdateUser(319),

    //Unknown type
    Unknown(0);

    /**
     * The wire number is independent of declaration order. Encode with value(), never ordinal(),
     * so constants can be reordered or inserted safely.
     */
    private final int code;

    private GameMessengerType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * This overloads Enum.valueOf(String); it does not replace it. It scans every constant on each
     * call. Any unmatched number gives Unknown, never null or an exception. For example,
     * valueOf(34) is onReceiveMsgBroadcast, and valueOf(16) is Unknown.
     */
    public static GameMessengerType valueOf(int intType) {
        for (GameMessengerType value : GameMessengerType.values()) {
            if (intType == value.code) {
                return value;
            }
        }
        // 0 also lands here through the normal match, so callers cannot tell an explicit 0 from an
        // unknown code.
        return Unknown;
    }
}
