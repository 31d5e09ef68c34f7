/*
 * Sends a rose gift to a user from a chat tip. It reads the recipient uid and message id from view
 * tags. It then either sends the gift at once through ApiGiftService, or opens the full gift
 * dialog when the first-time notice applies or the coin balance is too low.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.analytics.ProfileTracker;

import com.lanvalix.R;
import com.lanvalix.md.base.listener.BaseClickListener;
import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.TipPointPref;
import com.lanvalix.model.vo.pay.GiftModel;
import com.lanvalix.net.api.ApiGiftService;
import com.lanvalix.sys.chatgate.SayHiHelper;

public class GiftSendAction extends BaseClickListener {

    public GiftSendAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleViewClick(View view, BaseActivity activity) {
        if (!CheckUtils.isNull(activity)) {
            // The event is tracked on every click that has an activity, before the tags are
            // checked.
            ProfileTracker.trackEvent("BREAKICE_SEND_FIRST_GIFT");

            Object tagObj = view.getTag(R.id.tag_uid);
            Object msgIdObj = view.getTag(R.id.id_tag_msgId);

            // Tags are type-checked before the casts, so a missing or wrong tag ends the click
            // silently; a zero uid or a blank message id also returns.
            if (null != tagObj && tagObj instanceof Long && null != msgIdObj && msgIdObj instanceof String) {
                long toUid = (long) tagObj;
                String msgId = (String) msgIdObj;
                if (CheckUtils.isZero(toUid) || !CheckUtils.isNotBlank(msgId)) {
                    return;
                }

                long userPoint = MeExtendPref.getMicoCoin();
                GiftModel giftModel = SayHiHelper.getRoseGift();

                // The dialog opens when TipPointPref reports TAG_GIFT_PAY_NOTICE as first, or when
                // the price exceeds the balance. For example, price 10 with balance 8 opens the
                // dialog, while balance 10 sends directly.
                if (TipPointPref.isTipsFirst("TAG_GIFT_PAY_NOTICE") || giftModel.giftPrice > userPoint) {
                    DialogHelper.showGiftGiveDialogFull(activity, giftModel.giftPrice, userPoint, giftModel.giftId, toUid, true, msgId);
                } else {
                    ApiGiftService.sendGiftWithExtra("DEFAULT_NET_TAG", toUid, giftModel, ApiGiftService.GiftSendSource.chatSendGiftTip, msgId);
                }

            }
        }
    }
}
