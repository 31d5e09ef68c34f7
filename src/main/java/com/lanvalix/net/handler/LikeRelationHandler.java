/*
 * Applies the like relation returned for userId. A mutual like is recorded in LikeEachService. If
 * message msgId is a system say-hi message, its isLike flag is updated and saved, and a
 * STRANGER_REFRESH event is sent for that message. Errors are ignored.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.LikeEachService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSysSayHiEntity;
import com.lanvalix.model.vo.user.LikedRelationType;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class LikeRelationHandler extends RetrofitResponseHandler {
    private String msgId;
    private long userId;

    public LikeRelationHandler(Object tag, String msgId, long userId) {
        super(tag);
        this.msgId = msgId;
        this.userId = userId;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {

        if (CheckUtils.allNotNull(jsonWrapper)) {
            // A missing like_relation defaults to 0 before it is converted to a LikedRelationType.
            final LikedRelationType type = LikedRelationType.valueOf(jsonWrapper.getIntOrDefault("like_relation", 0));

            //都喜欢，插入库
            if (LikedRelationType.LIKED_EACH == type) {
                LikeEachService.setLikeEach(userId);
            }

            // The message is looked up even without a mutual like, so the flag can be turned off
            // as well as on.
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
            if (CheckUtils.allNotNull(msgEntity)
                    && CheckUtils.allNotNull(msgEntity.extensionData)
                    && msgEntity.extensionData instanceof MsgSysSayHiEntity) {
                ((MsgSysSayHiEntity) msgEntity.extensionData).isLike = (type == LikedRelationType.LIKED_TARGET || type == LikedRelationType.LIKED_EACH);
                NewMessageService.getInstance().updateChatMessageForStranger(msgEntity);

                ChattingEventBroadcaster.sendEvent(ChattingEventType.STRANGER_REFRESH, "", msgId);
            }
        }
    }


    @Override
    public void onError(int code) {
    }
}
