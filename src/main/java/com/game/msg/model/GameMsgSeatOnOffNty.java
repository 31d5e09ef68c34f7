/*
 * Serializable payload for a seat change: user, seat number, seated flag, seat info, countdown,
 * viewer count, leave-room flag and notification subtype. `GameMsgEntity.getShowContent` reads the
 * seat user's name, the subtype, the countdown and `chatTopicStr`. `setChatTopic` turns a topic
 * index into that text.
 */
package com.game.msg.model;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.game.model.GameSeatInfo;
import com.game.msg.GameRoomMsgNtyType;
import com.lanvalix.R;

import java.io.Serializable;

public class GameMsgSeatOnOffNty implements Serializable {
    public long uid;
    public int seatNum;
    public boolean isSeat;
    public GameSeatInfo gameSeatInfo;
    public int countDown;
    public int viewerNum;
    public boolean isLeaveRoom;
    public GameRoomMsgNtyType gameRoomMsgNtyType;
    private int chatTopic;
    public String chatTopicStr;

    /**
     * Always stores the raw index. A negative index, or an empty topic array, leaves
     * `chatTopicStr` unchanged. Otherwise the index wraps around the array, so 7 with 5 topics
     * selects entry 2.
     */
    public void setChatTopic(int chatTopic) {
        this.chatTopic = chatTopic;
        if (chatTopic >= 0) {
            String[] topics = ResourceUtils.getStringArray(R.array.game_room_topic);
            if (!CheckUtils.isEmpty(topics)) {
                int topic = chatTopic % topics.length;
                this.chatTopicStr = topics[topic];
            }
        }
    }

    @Override
    public String toString() {
        return "GameMsgSeatOnOffNty{" +
                "uid=" + uid +
                ", seatNum=" + seatNum +
                ", isSeat=" + isSeat +
                ", gameSeatInfo=" + gameSeatInfo +
                ", countDown=" + countDown +
                ", viewerNum=" + viewerNum +
                ", isLeaveRoom=" + isLeaveRoom +
                ", gameRoomMsgNtyType=" + gameRoomMsgNtyType +
                ", chatTopic=" + chatTopic +
                ", chatTopicStr='" + chatTopicStr + '\'' +
                '}';
    }
}
