/*
 * Offers to send a fixed rose gift to another user from a chat screen and closes once the send
 * succeeds. onCreate needs a nonzero uid extra, reads the gift from SayHiHelper and shows its
 * price and image. onSendGift either opens a gift-giving dialog or sends at once behind a progress
 * dialog, and a positive click on dialog code 304 reaching onDialogClick also sends. Both sends
 * tag the request with the page name, and onGiftSendResult picks out its own result, hides the
 * progress dialog, and then finishes on success or shows the error code.
 */
package com.lanvalix.md.dialog.extend;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.image.loader.MultiImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.DialogHelper;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.TipPointPref;
import com.lanvalix.model.vo.pay.GiftModel;
import com.lanvalix.net.api.ApiGiftService;
import com.lanvalix.net.handler.GiftSendHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;
import com.lanvalix.sys.chatgate.SayHiHelper;

import base.common.util.CheckUtils;
import base.sys.analytics.ProfileTracker;
import widget.ui.view.utils.TextViewUtils;

public class AlertDialogChatSendGiftTipActivity extends MDBaseNormalActivity {

	@BindView(R.id.id_gift_price_tv)
    TextView giftPriceTv;
	@BindView(R.id.id_gift_icon_iv)
    MicoImageView giftIconIv;

	/**
	 * Stays null when onCreate stops early for a missing uid; onDialogClick checks it before
	 * sending.
	 */
	private GiftModel giftModel;
    private ProgressDialog progressDialog;
	/**
	 * Recipient id from the uid extra; 0 means the extra was absent.
	 */
	private long targetUserId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window padding, gravity and dimming are all set before super.onCreate.
		ToolbarHelper.resetWindowPadding(this);
		ToolbarHelper.setWindowGravity(this, Gravity.CENTER);
		ToolbarHelper.setDimAmount(this, 0.1f);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_chat_send_gift_tip);

		targetUserId = getIntent().getLongExtra("uid",0l);
		// A missing uid reads as 0, so the screen closes at once and return skips the rest,
		// leaving giftModel and progressDialog null.
		if(CheckUtils.isZero(targetUserId)){
			finish();
			return;
		}

		giftModel = SayHiHelper.getRoseGift();
		progressDialog = ProgressDialog.createProgressDialog(this);

        TextViewUtils.setText(giftPriceTv,giftModel.giftPrice +"");
        MultiImageLoader.loadWithProgressBar(giftModel.giftImage, ImageSourceType.ORIGIN_IMAGE, giftIconIv, null);
	}

	@OnClick(R.id.id_gift_send_tv)
	public void onSendGift(){

        ProfileTracker.trackEventWithGenderAndCountry("BREAKICE_SEND_FIRST_MORE");

		// Example: with price 10 and balance 5, or when the TAG_GIFT_PAY_NOTICE tip counts as
		// first, the dialog gets price, balance, gift id and recipient; with price 10, balance 20
		// and the tip not first, the gift is sent directly.
		long microCoinValue = MeExtendPref.getMicoCoin();
		if (TipPointPref.isTipsFirst("TAG_GIFT_PAY_NOTICE") || giftModel.giftPrice > microCoinValue) {
			DialogHelper.showGiftGiveDialog(this, giftModel.giftPrice, microCoinValue, giftModel.giftId, targetUserId);
		} else {
			ProgressDialog.showProgressDialog(progressDialog);
			// The page name is passed as sender so onGiftSendResult can recognise the result of
			// this request.
			ApiGiftService.sendGift(getPageName(),targetUserId, giftModel, ApiGiftService.GiftSendSource.chatCountSendGiftDialogTip);
		}
	}

	/**
	 * Receives gift-send results posted on the Otto bus. Results from other senders are ignored,
	 * so the progress dialog is dismissed only for this page's request.
	 */
	@Subscribe
	public void onGiftSendResult(GiftSendHandler.Result result) {
		if(result.isSenderEqualTo(getPageName())){
			ProgressDialog.dismissProgressDialog(progressDialog);
			if (result.flag) {
				finish();
			} else {
				RestApiErrorHandler.showError(result.errorCode);
			}
		}
	}

	@Override
	public void onDialogClick(int dialogCode, DialogWhich which, String tag) {

		// Sends only for dialog code 304 with a positive choice, and only while both the recipient
		// and the gift are set.
		if(304 == dialogCode
				&& DialogWhich.DIALOG_POSITIVE == which
				&& !CheckUtils.isZero(targetUserId)
				&& CheckUtils.isNotNull(giftModel)){
			ProgressDialog.showProgressDialog(progressDialog);
			ApiGiftService.sendGift(getPageName(),targetUserId, giftModel, ApiGiftService.GiftSendSource.chatCountSendGiftDialogTip);
		}
	}

	/**
	 * Every close skips the window transition animation, including the early one for a missing
	 * uid.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}
}
