/*
 * Chat input bar built on EmojiKeyBoardBar that switches between text entry, voice recording and
 * footer panels such as the emoji panel. addPanel records each panel view's child index in the
 * footer layout, keyed by AppPanelItemType. showPanel and hidePanel look panels up by that index
 * and track the open one in selectedItem, where UNKNOWN means none. The base class's soft-keyboard
 * callbacks close any open panel and keep the emoji button's selected state in step. The send
 * button and keyboard-state reports call a KeyBoardBarListener, which must be set first.
 */
package com.lanvalix.md.chat.pannel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.common.text.TextWatcherAdapter;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.widget.voice.GameChatVoiceLayout;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.chat.action.TextChangeListener;
import com.lanvalix.md.chat.pannel.AppPanelItem.AppPanelItemType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.sys.utils.TextLimitUtils;
import com.lanvalix.ixdevik.voice.VoiceRecordTouchListener;

import java.util.HashMap;
import java.util.Map;

import widget.ui.keyboard.EmojiKeyBoardBar;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 发送消息面板View
 *
 */
public class ChattingKeyBoardBar extends EmojiKeyBoardBar {
	@BindView(R.id.bottomPanel)
	LinearLayout bottomPanel;
	@BindView(R.id.inputPanel)
	View inputPanel;
	@BindView(R.id.id_voice_keyboard_iv)
	ImageView voiceKeyboardIv;
	@BindView(R.id.id_emoji_keyboard_iv)
	ImageView emojiKeyBoardIv;
	@BindView(R.id.editText)
	EditText editText;
	@BindView(R.id.id_input_voice_layout)
	GameChatVoiceLayout gameChatVoiceLayout;
	@BindView(R.id.id_send_iv)
	ImageView send;
	@BindView(R.id.chatPanel)
	View chatPanel;
	/**
	 * Filled by addPanel and cleared by reset. The stored indexes stay correct only while no
	 * earlier child of bottomPanel is removed.
	 */
	Map<AppPanelItemType, Integer> panelIndexes = new HashMap<>();
	AppPanelItem.PanelItemListener panelClickListener;
	/**
	 * Holds null until first set. The UNKNOWN checks below treat null like an open panel, and
	 * hidePanel(null) finds no index, so it only resets the selection to UNKNOWN.
	 */
	private AppPanelItemType selectedItem;
	private TextChangeListener messageEditWatcher;
	/**
	 * Called without a null check by onFooterSendBtn and setOnKeyBoardStateChange, so it must be
	 * set before either runs.
	 */
	protected KeyBoardBarListener keyBoardViewListener;

	public ChattingKeyBoardBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// initView dereferences the bound views, so they must already be bound when the super
		// constructor returns.
		initView(context);
	}

	@Override
	protected LinearLayout getFooterPanelLayout() {
		return bottomPanel;
	}

	@Override
	public EditText getFooterEditText() {
		return editText;
	}

	public EditText getChatEditText() {
		return editText;
	}

	@Override
	protected int getRootLayout() {
		return R.layout.layout_chat_input_panel;
	}

	private void initView(Context context) {
		// Caps input at the length TextLimitUtils gives for chat text.
		editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT))});
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				setEditableState(hasFocus);
			}
		});

		// Send starts disabled, and the watcher below enables it whenever the text is non-empty.
		send.setEnabled(false);

		ToolbarHelper.mirrorView(context, send);
		ToolbarHelper.mirrorView(context, emojiKeyBoardIv);

		editText.addTextChangedListener(new TextWatcherAdapter() {
			// start and count from onTextChanged are kept so afterTextChanged can pass them along
			// with the final Editable. For example, typing one character at position 5 passes
			// start 5 and count 1.
			private int lastStart;
			private int lastCount;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any non-empty text enables send, including whitespace only. onFooterSendBtn
				// still refuses blank text.
				send.setEnabled(s.length() > 0);
				lastStart = start;
				lastCount = count;
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (CheckUtils.allNotNull(messageEditWatcher)) {
					messageEditWatcher.onTextChanged(s, lastStart, lastCount);
				}
			}
		});
	}

	/**
	 * Hides the voice and emoji toggles, leaving only text input.
	 */
	public void setKeyboardSimpleMode() {
		ViewVisibleUtils.setVisibleGone(voiceKeyboardIv, false);
		ViewVisibleUtils.setVisibleGone(emojiKeyBoardIv, false);
	}

	/**
	 * Dims the input area to half opacity and disables every input control. setNormalMode restores
	 * both.
	 */
	public void setNotSupportMode() {
		ViewUtil.setAlpha(inputPanel, 0.5f);
		ViewUtil.setEnabled(false, inputPanel, editText, bottomPanel, voiceKeyboardIv, emojiKeyBoardIv, gameChatVoiceLayout,
				send, chatPanel);
	}

	public void setNormalMode() {
		ViewUtil.setAlpha(inputPanel, 1f);
		ViewUtil.setEnabled(true, inputPanel, editText, bottomPanel, voiceKeyboardIv, emojiKeyBoardIv, gameChatVoiceLayout,
				send, chatPanel);
	}

	public void setConvInfo(long convId, TalkType talkType, VoiceRecordTouchListener.VoiceStreamCallback voiceStreamCallback) {
		gameChatVoiceLayout.setConvInfo(convId, talkType, voiceStreamCallback);
	}

	@OnClick({R.id.id_voice_keyboard_iv, R.id.id_emoji_keyboard_iv})
	public void onChangeStateKeyBoard(View view) {
		int id = view.getId();
		// A selected voice button means voice mode is on, so tapping it returns to text. Turning
		// voice on needs VOICE_RECORD_CHAT; without it, a dialog is shown and voice mode starts
		// only if the permission is granted. The context must be a BaseActivity for this cast.
		if (id == R.id.id_voice_keyboard_iv) {
			boolean selected = voiceKeyboardIv.isSelected();
			if (!selected) {
				if (!PermissionHelper.hasPermissions(PermissionSource.VOICE_RECORD_CHAT)) {
					BaseActivity activity = (BaseActivity) getContext();
					PermissionHelper.showPermissionDialog(activity, PermissionSource.VOICE_RECORD_CHAT, new ActivityPermissionCallback(activity) {
						@Override
						public void handleResult(Activity activity, boolean granted, boolean deny, PermissionSource source) {
							if (granted) {
								setVoiceMode(false);
							}
						}
					});
					return;
				}
			}
			// Passing the current selection toggles the mode: true switches back to text and false
			// enters voice.
			setVoiceMode(selected);

		} else if (id == R.id.id_emoji_keyboard_iv) {
			// The emoji button always restores the text field and clears the voice button, then
			// flips its own selection.
			boolean selected = emojiKeyBoardIv.isSelected();
			ViewVisibleUtils.setVisibleGone(gameChatVoiceLayout, false);
			ViewVisibleUtils.setVisibleGone(editText, true);
			ViewUtil.setSelect(this.voiceKeyboardIv, false);
			ViewUtil.setSelect(emojiKeyBoardIv, !selected);
			setEditableState(true);
			// If it was selected, close the emoji panel and raise the soft keyboard. Otherwise
			// open the emoji panel and hide the keyboard.
			if (selected) {
				hidePanel(AppPanelItemType.EMOJI);
				// 弹出输入框
				KeyboardUtils.showKeyBoard(editText);
			} else {
				showPanel(AppPanelItemType.EMOJI);
				KeyboardUtils.hideKeyBoard(getContext(), null);
			}
		}
	}

	/**
	 * selected is the voice button's state before the tap, and the button is set to its opposite.
	 * Any open panel is hidden first.
	 */
	private void setVoiceMode(boolean selected) {
		hidePanelsSelected();
		//切换文本声音输入模式
		ViewUtil.setSelect(this.voiceKeyboardIv, !selected);
		if (selected) {
			ViewVisibleUtils.setVisibleGone(gameChatVoiceLayout, false);
			ViewVisibleUtils.setVisibleGone(editText, true);
			setEditableState(true);
			KeyboardUtils.showKeyBoard(editText);
		} else {
			// Entering voice mode hides the panels, swaps the text field for the voice layout and
			// turns the editable state off.
			hideAutoView();
			ViewVisibleUtils.setVisibleGone(editText, false);
			ViewVisibleUtils.setVisibleGone(gameChatVoiceLayout, true);
			setEditableState(false);
		}
	}

	/**
	 * 弹出软件盘
	 */
	@Override
	public void OnSoftPop(int height) {
		// When the soft keyboard opens, the emoji toggle is cleared, and the open panel and the
		// PERMISSION panel are both hidden.
		super.OnSoftPop(height);
		ViewUtil.setSelect(emojiKeyBoardIv, false);
		if (getSelectedItem() != AppPanelItemType.UNKNOWN) {
			hidePanel(getSelectedItem());
			hidePanel(AppPanelItemType.PERMISSION);
		}
	}

	/**
	 * 收起软盘
	 */
	@Override
	public void OnSoftClose(int height) {
		super.OnSoftClose(height);
		// After the keyboard closes, the emoji toggle stays selected only when the emoji panel is
		// the open one.
		if (getSelectedItem() != AppPanelItemType.UNKNOWN) {
			AppPanelItemType selectedItem = getSelectedItem();
			if (AppPanelItemType.EMOJI != selectedItem) {
				ViewUtil.setSelect(emojiKeyBoardIv, false);
			} else {
				ViewUtil.setSelect(emojiKeyBoardIv, true);
			}
		} else {
			ViewUtil.setSelect(emojiKeyBoardIv, false);
		}
	}

	private void hidePanelsSelected() {
		if (getSelectedItem() != AppPanelItemType.UNKNOWN) {
			ViewUtil.setSelect(emojiKeyBoardIv, false);
			hidePanel(getSelectedItem());
		}
	}

	public void setPanelOnClickListener(AppPanelItem.PanelItemListener listener) {
		panelClickListener = listener;
	}

	/**
	 * Adds the view hidden and stores its position. For example, the first panel added to an empty
	 * footer gets index 0. Adding a type again overwrites its index, but the earlier view remains
	 * in the layout.
	 */
	public void addPanel(AppPanelItemType itemType, View view) {
		addViewToPannel(view);
		int indexOfChild = getFooterPanelLayout().indexOfChild(view);
		hidePanelView(indexOfChild);
		panelIndexes.put(itemType, indexOfChild);
	}

	/**
	 * Drops every panel and both listeners, so addPanel and the setters must be called again
	 * before further use.
	 */
	public void reset() {
		panelIndexes.clear();
		getFooterPanelLayout().removeAllViews();
		hideAutoView();
		panelClickListener = null;
		keyBoardViewListener = null;
	}

	/**
	 * type must have been added with addPanel, because getPanelView unboxes its index and throws
	 * NullPointerException otherwise.
	 */
	public void showPanel(AppPanelItemType type) {
		setSelectedPanel(type);
		setPanelOnClick(panelIndexes.get(type));

		View panelView = getPanelView(type);
		if (panelView instanceof PanelViewCallback) {
			PanelViewCallback panelVisibleManager = (PanelViewCallback) panelView;
			panelVisibleManager.onPanelShown();
		}
	}

	public void hidePanel(AppPanelItemType type) {
		// The selection is reset even when type has no panel, and in that case nothing else
		// happens.
		setSelectedPanel(AppPanelItemType.UNKNOWN);
		Integer integer = panelIndexes.get(type);
		if (integer != null) {
			hidePanelView(integer);
			View v = getPanelView(type);
			// hidePanel always passes null for afterDismiss.
			if (v instanceof PanelViewCallback) {
				((PanelViewCallback) v).onPanelHidden(null);
			}
		}
	}

	public View getPanelView(AppPanelItemType type) {
		// Throws NullPointerException for a type that was never added, because the null index is
		// unboxed for getChildAt.
		return getFooterPanelLayout().getChildAt(panelIndexes.get(type));
	}

	public AppPanelItemType getSelectedItem() {
		return selectedItem;
	}

	@Override
	public void hideAutoView() {
		// Clears the emoji toggle before the base class hides its panels.
		ViewUtil.setSelect(emojiKeyBoardIv, false);
		super.hideAutoView();
	}

	private void setSelectedPanel(AppPanelItemType selectedItem) {
		this.selectedItem = selectedItem;
	}

	public boolean isKeyboardOpen() {
		return mKeyboardState == 103;
	}

	@OnClick(R.id.id_send_iv)
	public void onFooterSendBtn() {
		// Blank text, including whitespace only, is not sent and stays in the field. Otherwise the
		// text goes to the listener and the field is cleared, which disables send through the text
		// watcher.
		String text = editText.getText().toString();
		if (CheckUtils.isBlank(text)) {
			return;
		}
		this.keyBoardViewListener.onSendText(text);

		editText.setText("");
	}

	public interface KeyBoardBarListener {
		void onSendText(String text);

		void onKeyboardStateChanged(int state, int result);
	}

	public void setOnKeyBoardBarViewListener(KeyBoardBarListener listener) {
		this.keyBoardViewListener = listener;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean consumed = false;
		// Back with a panel open closes the panels and consumes the key. Otherwise the key goes to
		// the base class. A null selectedItem counts as open here.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getSelectedItem() != AppPanelItemType.UNKNOWN) {
			setSelectedPanel(AppPanelItemType.UNKNOWN);
			hideAutoView();
			consumed = true;
		} else {
			consumed = super.dispatchKeyEvent(event);
		}
		return consumed;

	}

	@Override
	protected void onKeyboardHideAll() {
		super.onKeyboardHideAll();
		// Keeps selectedItem in step when the base class hides everything.
		setSelectedPanel(AppPanelItemType.UNKNOWN);
	}

	@Override
	protected void setOnKeyBoardStateChange(int result) {
		// Reports the base class's current keyboard state together with result.
		keyBoardViewListener.onKeyboardStateChanged(mKeyboardState, result);
	}

	public void setMessageEditWatcher(TextChangeListener listener) {
		this.messageEditWatcher = listener;
	}

	/**
	 * Hides all panels through hideAutoView, which also clears the emoji toggle.
	 */
	public void hidePanels() {
		hideAutoView();
	}

	/**
	 * Implemented by panel views that want notice when showPanel or hidePanel acts on them.
	 */
	public interface PanelViewCallback {
		void onPanelShown();

		void onPanelHidden(Runnable afterDismiss);
	}

}
