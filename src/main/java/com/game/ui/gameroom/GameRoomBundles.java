/*
 * Static factories that pack game-room arguments into Android Bundles under fixed string keys, one
 * method per combination a screen or dialog needs. A reader must fetch each value with the same
 * key and type it was stored under. Several keys, such as "room_identity", "position", "flag",
 * "roomid", "content" and "uid", recur across methods, so one reader can serve more than one
 * factory.
 */
package com.game.ui.gameroom;

import android.os.Bundle;

import com.game.model.GameRoomIdentity;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

public class GameRoomBundles {

    /**
     * Holds the same three entries as forRoomPosition, plus two more booleans under "AUTO_MIC" and
     * "IS_TIP_NET_ERROR".
     */
    public static Bundle forRoomWithMicFlags(GameRoomIdentity identity, int position, boolean flag, boolean isAutoMic, boolean isTipNetError) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putInt("position", position);
        bundle.putBoolean("flag", flag);
        bundle.putBoolean("AUTO_MIC", isAutoMic);
        bundle.putBoolean("IS_TIP_NET_ERROR", isTipNetError);
        return bundle;
    }


    /**
     * Stores only identity.roomId, as a long under "roomid", not the whole identity, so a null
     * identity throws here.
     */
    public static Bundle forLookersMessage(GameRoomIdentity identity, String content, boolean is_lookers) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomid", identity.roomId);
        bundle.putString("content", content);
        bundle.putBoolean("is_lookers", is_lookers);
        return bundle;
    }

    public static Bundle forRoomPosition(GameRoomIdentity identity, int position, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putInt("position", position);
        bundle.putBoolean("flag", flag);
        return bundle;
    }

    public static Bundle forReconnect(GameRoomIdentity identity, boolean isReconnect) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        bundle.putBoolean("isReconnect", isReconnect);
        return bundle;
    }

    public static Bundle forRoom(GameRoomIdentity identity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", identity);
        return bundle;
    }

    /**
     * Shares the "content" key with forLookersMessage, but stores the value through
     * putSerializable rather than putString.
     */
    public static Bundle forContent(String content) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        return bundle;
    }

    /**
     * Uses the same "roomid" key and long type as forLookersMessage.
     */
    public static Bundle forGameUser(long uid, int gameId, long roomId) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putInt("game_id", gameId);
        bundle.putLong("roomid", roomId);
        return bundle;
    }


    public static Bundle forUid(long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        return bundle;
    }

    /**
     * Starts from the bundle forUid returns, so the result holds both "uid" and "options".
     */
    public static Bundle forUidWithOptions(long uid, int options) {
        Bundle bundle = forUid(uid);
        bundle.putInt("options", options);
        return bundle;
    }


    /**
     * The two enum arguments are stored as their int value() codes, so a reader has to map the
     * ints back; a null type or talkType throws.
     */
    public static Bundle forChatMessage(String message, long convId, ConvType type, TalkType talkType) {
        Bundle bundle = new Bundle();
        bundle.putLong("convId", convId);
        bundle.putString("msg", message);
        bundle.putInt("convType", type.value());
        bundle.putInt("talkType", talkType.value());
        return bundle;
    }

    public static Bundle forSingleChatMsg(GameRoomSingleChatMsgInfo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        return bundle;
    }
}
