/*
 * Sends a gift into a chat through the secondary API and labels the request with the screen it
 * came from. GiftSendHandler receives the reply.
 */
package com.lanvalix.net.api;

import com.lanvalix.model.vo.pay.GiftModel;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.GiftSendHandler;

/**
 * 送礼接口
 */
public class ApiGiftService {
    public enum GiftSendSource{
        chat,//聊天界面
        sayhi,//通知送礼
        profile,//用户详情页面
        giftcenter,//礼物送出中心
        chatSendGiftTip,//聊天界面引导送礼物
        chatCountSendGiftDialogTip,//送免费礼物引导
    }

    public static void sendGift(Object tag, long chatId, GiftModel giftModel, GiftSendSource sourceType) {
        sendGiftWithExtra(tag, chatId, giftModel, sourceType, null);
    }

    /**
     * The enum constant's name() is the source string sent to the server, so renaming a constant
     * changes the request. extra goes only to the handler, and sendGift passes null for it.
     */
    public static void sendGiftWithExtra(Object tag, long chatId, GiftModel giftModel, GiftSendSource sourceType, String extra) {
        ApiFactory.createSecondaryApi().sendGift(chatId, giftModel.giftId, sourceType.name()).enqueue(new GiftSendHandler(tag, giftModel, chatId, sourceType, extra));
    }
}
