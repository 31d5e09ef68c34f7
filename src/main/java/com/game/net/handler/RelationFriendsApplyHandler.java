/*
 * Handles the reply that lists pending friend applications. BuddyResponseParser.parseApplyInfoList
 * decodes the list and its size is stored through GameUidPref. A friend-apply-count tip event is
 * then posted, and a successful Result carries the list. The count is stored before the event is
 * posted, so code reacting to the event reads the new count.
 */
package com.game.net.handler;

import base.live.api.LiveApiSendListener;

import com.game.net.codec.BuddyResponseParser;
import com.game.pref.GameUidPref;
import com.game.util.GameLogger;
import com.lanvalix.data.user.model.ApplyUser;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.net.utils.BaseResult;

import java.util.List;

public class RelationFriendsApplyHandler extends LiveApiSendListener {
    public RelationFriendsApplyHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(byte[] payload) {
        List<ApplyUser> gameBuddyApplyInfoList = BuddyResponseParser.parseApplyInfoList(payload);
        GameLogger.debug("RelationFriendsApplyHandler onSuccess:" + gameBuddyApplyInfoList);

        // size() is called on the parsed list directly, so this requires the parser to return a
        // list rather than null; an empty reply stores a count of 0.
        GameUidPref.saveFriendsApplyCount(gameBuddyApplyInfoList.size());
        TipUpdateEvent.post(MDUpdateTipType.TIP_FRIEND_APPLY_COUNT);

        new Result(data,true,0,gameBuddyApplyInfoList).post();
    }

    @Override
    protected void onFailure(int errorCode) {
        new Result(data,false,errorCode,null).post();
    }

    public static class Result extends BaseResult {
        public List<ApplyUser> gameBuddyApplyInfoList;

        public Result(Object tag, boolean flag, int errorCode,List<ApplyUser> gameBuddyApplyInfoList) {
            super(tag, flag, errorCode);
            this.gameBuddyApplyInfoList = gameBuddyApplyInfoList;
        }
    }
}
