/*
 * Builds the chat emoji panel: it applies the emoji theme, stores the send listener in
 * BaseEmojiPanel, sets a pack pager adapter on the pager and links the tab indicator to it. The
 * pack list, a smiley pack and a food pack, is built on the caller's thread for the white style,
 * or otherwise on an IO thread with the result applied on the main thread.
 */
package widget.emoji.ui;

import android.support.v4.app.FragmentActivity;

import com.lanvalix.R;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.SmilyService;

import java.util.ArrayList;
import java.util.List;


/**
 * 表情盘
 * 
 */
public enum EmojiPannel {

	INSTANCE;

	public void onActivityDestory() {
		BaseEmojiPanel.INSTANCE.onActivityDestory();
	}

	public PasterSendListener getPasterItemSendListener() {
		return BaseEmojiPanel.INSTANCE.getPasterItemSendListener();
	}

	private void setPasterListener(PasterSendListener listener) {
		BaseEmojiPanel.INSTANCE.setPasterItemSendListener(listener);
	}

	/**
	 * Defaults to the non-white style, so pack loading happens off the main thread.
	 */
	public void createChatEmojiPannel(FragmentActivity fragmentActivity,
			PasterSendListener pasterItemSendListener, ParentViewPager pannel_pager,
			EmojiPannelIndicator emojiPannelIndicator) {
		createChatEmojiPannel(fragmentActivity, pasterItemSendListener, false,
				pannel_pager, emojiPannelIndicator);
	}

	public void createChatEmojiPannel(FragmentActivity fragmentActivity,
			PasterSendListener pasterItemSendListener, boolean whiteStyle,
			ParentViewPager pannel_pager,
			final EmojiPannelIndicator emojiPannelIndicator) {
		fragmentActivity.setTheme(R.style.ThemeEmoji);
		setPasterListener(pasterItemSendListener);
		// add adapter
		final PasterPackPagerAdapter pasterPagerAdapter = new PasterPackPagerAdapter(
				fragmentActivity.getSupportFragmentManager(), true);
		pannel_pager.setAdapter(pasterPagerAdapter);
		emojiPannelIndicator.setViewPager(pannel_pager);
		if (whiteStyle) {
			// Building on the caller's thread lets the preselected index be set before
			// setTabProvider, which then clamps that index to the item count and applies it.
			List<PasterPackItem> items = buildPasterPacks();
			pasterPagerAdapter.setItems(items);
			if (items.size() >= 3) {
				emojiPannelIndicator.setSelectItem(2);
			}
			emojiPannelIndicator.setTabProvider(pasterPagerAdapter);
		} else {
			// The map step, which loads SmilyService data and builds the packs, runs on an IO
			// thread; the adapter and indicator updates run on the main thread, as view changes
			// require.
			rx.Observable.just(Integer.valueOf(0))
					.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
					.observeOn(rx.schedulers.Schedulers.io())
					.map(new rx.functions.Func1() {
						@Override
						public Object call(Object o) {
							return buildPasterPacks();
						}
					}).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new rx.functions.Action1() {
						@Override
						public void call(Object o) {
							pasterPagerAdapter.setItems((List<PasterPackItem>) o);
							emojiPannelIndicator
									.setTabProvider(pasterPagerAdapter);
						}
					});
		}

	}

	/**
	 * Loads smiley data first, then returns the packs in tab order, smileys then food, each with
	 * its tab icon drawable.
	 */
	private List<PasterPackItem> buildPasterPacks() {
		SmilyService.loadSmilyData();
		List<PasterPackItem> items = new ArrayList<>();
		items.add(new PasterPackItem("SMILEY_PACK", "", PasterType.PASTER_STATIC, R.drawable.ic_chat_emoji));
		items.add(new PasterPackItem("SMILEY_PACK_FOOD", "", PasterType.PASTER_STATIC, ixdevik.R.drawable.game_emoji_1f95e));
		return items;
	}
}
