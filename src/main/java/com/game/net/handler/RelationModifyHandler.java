/*
 * Applies the local effects of a friend-relation change once the server replies. The status parsed
 * by BuddyResponseParser.parseRelationStatus drives them. Becoming a buddy posts a friends-added
 * tip, clears the pending-application tip for that uid and sends a become-friend message. An
 * unbuddy request that leaves the pair not buddies removes the conversation and its draft,
 * broadcasts a conversation update and resets the sensitive-check flag. The status is stored in
 * RelationService only after these steps, and then a Result is posted with the uid, the status and
 * the requested operation.
 */
package com.game.net.handler;

import base.common.util.CheckUtils;
import base.live.api.LiveApiSendListener;

import com.game.net.codec.BuddyResponseParser;
import com.game.util.GameLogger;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.event.update.MDUpdateTipUtils;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.micosocket.SysMessageSender;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.ixdevik.DraftManager;

public class RelationModifyHandler extends LiveApiSendListener {
    private long uid;
    private String displayName;
    /**
     * The requested operation, copied into every Result; cleanup after unbuddying depends on both
     * this being kUnbuddy and on the status the server returns.
     */
    private PbGameBuddy.GameBuddyRelationOpt gameBuddyRelationOpt;

    public RelationModifyHandler(Object tag, long toUid, String displayName, PbGameBuddy.GameBuddyRelationOpt gameBuddyRelationOpt) {
        super(tag);
        this.uid = toUid;
        this.displayName = displayName;
        this.gameBuddyRelationOpt = gameBuddyRelationOpt;
    }

    @Override
    public void onSuccess(byte[] payload) {
        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = BuddyResponseParser.parseRelationStatus(payload);

        // A null status from the parser goes to onFailure with code 0, skipping every side effect
        // and the RelationService update.
        if (CheckUtils.isNotNull(gameBuddyRelationStatus)) {
            GameLogger.debug("RelationModifyHandler gameBuddyRelationStatus:" + gameBuddyRelationStatus);
            //成为好友时，通知新增好友并发送成为好友消息
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == gameBuddyRelationStatus) {
                TipUpdateEvent.post(MDUpdateTipType.TIP_FRIENDS_ADD);
                MDUpdateTipUtils.postTipCountRemoveForUid(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, uid);

                // When no display name was passed, the stored user info fills it in; if none is
                // stored, the blank name is sent as it is.
                if(CheckUtils.isBlank(displayName)){
                    UserInfo info = UserInfoStore.getUserInfoFromStore(uid);
                    if(CheckUtils.isNotNull(info)){
                        displayName = info.getDisplayName();
                    }
                }

                SysMessageSender.sendBecomeFriendMessage(uid, displayName);
            }

            //解除好友后，需要将会话去除掉,草稿箱删除.
            if (PbGameBuddy.GameBuddyRelationOpt.kUnbuddy == gameBuddyRelationOpt && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != gameBuddyRelationStatus){
                // The status is checked as well, so an unbuddy request that the server answers
                // with kRelationBuddy keeps the conversation, the draft and the sensitive-check
                // flag.
                NewMessageService.getInstance().removeConversation(uid, true);
                DraftManager.removeDraft(uid);
                ChattingEventBroadcaster.sendEvent(ChattingEventType.CONV_UPDATE);
                //重置跳过敏感度检测
                HashSetPref.resetCloseSensitiveCheck(uid);
            }

            // Stored after the side effects, so anything reading RelationService during them still
            // sees the previous status.
            RelationService.setGameBuddyRelationStatus(uid, gameBuddyRelationStatus);

            new Result(data,true,0,uid,gameBuddyRelationStatus,gameBuddyRelationOpt).post();
        } else {
            onFailure(0);
        }
    }

    @Override
    protected void onFailure(int errorCode) {
        new Result(data,false,errorCode,uid,null,gameBuddyRelationOpt).post();
    }

    public static class Result extends BaseResult {
        public long toUid;
        public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
        public PbGameBuddy.GameBuddyRelationOpt gameBuddyRelationOpt;

        public Result(Object tag, boolean flag, int errorCode, long toUid,PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus,PbGameBuddy.GameBuddyRelationOpt gameBuddyRelationOpt) {
            super(tag, flag, errorCode);
            this.toUid = toUid;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.gameBuddyRelationOpt = gameBuddyRelationOpt;
        }
    }
}
