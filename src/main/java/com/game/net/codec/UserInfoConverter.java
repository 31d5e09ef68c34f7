/*
 * Builds GameUserInfo objects from buddy records, search results, friend requests and chat
 * messages. Only the buddy conversion sets gender and birthday. The request and message
 * conversions fill just the id, avatar and name, leaving other fields as the no-argument
 * constructor sets them.
 */
package com.game.net.codec;

import com.game.model.GameUserInfo;
import com.game.msg.model.GameMsgEntity;
import com.lanvalix.data.user.model.ApplyUser;
import com.lanvalix.data.user.model.SearchUser;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gendar;

public class UserInfoConverter {
    public static GameUserInfo fromBuddyInfo(PbGameBuddy.GameBuddyInfo gameBuddyInfo) {
        GameUserInfo gameUserInfo = new GameUserInfo();
        gameUserInfo.uid = gameBuddyInfo.getUin();
        gameUserInfo.userAvatar = gameBuddyInfo.getAvatar();
        gameUserInfo.userName = gameBuddyInfo.getNickname();
        gameUserInfo.gendar = Gendar.valueOf(gameBuddyInfo.getGender());
        gameUserInfo.setBirthday(gameBuddyInfo.getBirthday());

        return gameUserInfo;
    }

    /**
     * Delegates entirely to the GameUserInfo constructor, passing the search result's user info.
     */
    public static GameUserInfo fromSearchUser(SearchUser user){
        return new GameUserInfo(user.getUserInfo());
    }

    public static GameUserInfo fromApplyInfo(ApplyUser applyUser){
        GameUserInfo gameUserInfo = new GameUserInfo();
        PbGameBuddy.GameBuddyApplyInfo info = applyUser.applyInfo;
        gameUserInfo.uid = info.getUin();
        gameUserInfo.userAvatar = info.getAvatar();
        gameUserInfo.userName = info.getNickname();

        return gameUserInfo;
    }

    public static GameUserInfo fromMsgEntity(GameMsgEntity msgEntity) {
        GameUserInfo gameUserInfo = new GameUserInfo();
        // The message sender's id and name are used, so the result describes who sent the message.
        gameUserInfo.uid = msgEntity.fromId;
        gameUserInfo.userAvatar = msgEntity.avatar;
        gameUserInfo.userName = msgEntity.fromName;

        return gameUserInfo;
    }
}
