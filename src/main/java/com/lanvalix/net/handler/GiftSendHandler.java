/*
 * Handles the reply to a gift purchase aimed at targetUserId. onSuccess first stores the reply's
 * balance through MeExtendPref.setMicoCoin whatever the outcome, then, if ResponseChecker accepts
 * the reply, sends the gift as a one-to-one chat message through ChatMessageSender and posts a
 * successful Result; otherwise it posts a failure. Every Result carries the gift, its send source
 * and msgId back to the listener.
 */
package com.lanvalix.net.handler;

import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.pay.GiftModel;
import com.lanvalix.net.api.ApiGiftService;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import base.common.json.JsonWrapper;

public class GiftSendHandler extends RetrofitResponseHandler {
    private GiftModel giftModel;
    private long targetUserId;
    private ApiGiftService.GiftSendSource giftSendSource;
    private String msgId;

    public GiftSendHandler(Object tag, GiftModel giftModel, long targetUserId,
                           ApiGiftService.GiftSendSource giftSendSource, String msgId) {
        super(tag);
        this.giftModel = giftModel;
        this.targetUserId = targetUserId;
        this.giftSendSource = giftSendSource;
        this.msgId = msgId;
    }

    @Override
    public void onSuccess(final JsonWrapper object) {
        boolean isSuccess = ResponseChecker.isSuccess(object);

        // The balance is written before the success check, so a rejected reply still updates the
        // stored coin count.
        int balance = object.getInt("balance");
        MeExtendPref.setMicoCoin(balance);
        if (isSuccess) {
            // The chat message goes out only after the server accepts the purchase, so a rejected
            // gift never appears in the conversation.
            ChatMessageSender.getInstance().sendGift(TalkType.C2CTalk, targetUserId, ConvType.SINGLE, giftModel.giftId,
                    giftModel.giftName, giftModel.giftImage, giftModel.giftPrice);
            new Result(requestTag, true, 0, giftModel, giftSendSource, msgId).post();
        } else {
            new Result(requestTag, false, 0, giftModel, giftSendSource, msgId).post();
        }
    }

    @Override
    public void onError(int error_code) {
        // Transport errors skip the balance update and pass their own code.
        new Result(requestTag, false, error_code, giftModel, giftSendSource, msgId).post();
    }

    public static class Result extends BaseResult {
        public GiftModel giftModel;
        public ApiGiftService.GiftSendSource giftSendSource;
        public String msgId;

        public Result(Object tag, boolean success, int errorCode, GiftModel giftModel,
                      ApiGiftService.GiftSendSource giftSendSource, String msgId) {
            super(tag, success, errorCode);
            this.giftModel = giftModel;
            this.giftSendSource = giftSendSource;
            this.msgId = msgId;
        }
    }

}
