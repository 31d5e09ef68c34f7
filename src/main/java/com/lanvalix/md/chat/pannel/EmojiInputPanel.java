/*
 * Emoji footer panel that inflates its own layout, finds the pager and indicator, and fills them
 * through EmojiPannel when setEmojiCallback supplies a send callback. It registers with the app
 * EventBus only while attached to a window. It implements the keyboard bar's panel callbacks with
 * empty bodies.
 */
package com.lanvalix.md.chat.pannel;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.net.handler.PasterPackRecommendsHandler;

import widget.emoji.ui.EmojiPannel;
import widget.emoji.ui.EmojiPannelIndicator;
import widget.emoji.ui.ParentViewPager;
import widget.emoji.ui.PasterSendListener;

public class EmojiInputPanel extends FrameLayout implements ChattingKeyBoardBar.PanelViewCallback {
	ParentViewPager pager;
	EmojiPannelIndicator indicator;
	PasterSendListener emojiCallback;

	public EmojiInputPanel(Context context) {
		super(context);
		initView(context);
	}

	public EmojiInputPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.footer_chatting_emoji, this);
		// The inflated root is this frame's first child, and it gets a white background and is
		// forced visible.
		getChildAt(0).setBackgroundColor(Color.WHITE);
		getChildAt(0).setVisibility(VISIBLE);

		pager = (ParentViewPager) view.findViewById(R.id.emoji_pannel_pager);
		indicator = (EmojiPannelIndicator) view.findViewById(R.id.emoji_pannel_indicator);
		ButterKnife.bind(this);
	}

	public void setEmojiCallback(FragmentActivity context, PasterSendListener emojiCallback) {
		this.emojiCallback = emojiCallback;
		// Builds the panel at once with the new callback.
		refreshPanel(null);
	}

	public void refreshPanel(PasterPackRecommendsHandler.Result result) {
		// Rebuilds with the stored callback regardless of result. getContext must be a
		// FragmentActivity, or this cast throws ClassCastException.
		EmojiPannel.INSTANCE.createChatEmojiPannel((FragmentActivity) getContext(), emojiCallback, pager, indicator);
	}

	@Override
	public void onPanelShown() {
	}

	@Override
	public void onPanelHidden(Runnable afterDismiss) {
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration is paired with detach, so the bus refers to this view only while it is in a
		// window.
		EventBus.register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.unregister(this);
	}

}
