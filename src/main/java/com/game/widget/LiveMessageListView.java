/*
 * List of live-room messages that follows new items to the bottom unless the user is reading older
 * ones. Dragging the list turns auto-follow off, and coming to rest at the last item turns it back
 * on; the content-pressed flag set by callers also suspends it. When adapter data changes and
 * auto-follow applies, the list smooth-scrolls to the end and then jumps there. Scroll events and
 * touch releases are forwarded to one optional ChatMsgScrollListener.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 直播消息列表
 */
public class LiveMessageListView extends ListView implements AbsListView.OnScrollListener {
	private int touchX = 0;

	private int touchY = 0;

	private int lastTouchX = 0;
	private int lastTouchY = 0;

	private ChatMsgScrollListener scrollListener;

	// 是否按住内容
	private boolean contentPressed = false;

	/**
	 * Cleared by a touch drag, set again when scrolling stops at the last row, or set directly by
	 * callers.
	 */
	private boolean autoScrollBottom = true;

	public LiveMessageListView(Context context) {
		super(context);
		init();
	}

	public LiveMessageListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public LiveMessageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public boolean isContentPressed() {
		return contentPressed;
	}

	public void setContentPressed(boolean pressed) {
		contentPressed = pressed;
	}

	public void setOnChatMsgScrollListener(ChatMsgScrollListener listener) {
		this.scrollListener = listener;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();

		// The release notice goes out before the event reaches the list itself.
		switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (scrollListener != null) {
					scrollListener.onTouchReleased();
				}
				break;
			default:
				break;
		}
		
		touchX = x;
		touchY = y;
		
		lastTouchX = x;
		lastTouchY = y;

		// If dispatching throws, the event is reported as consumed.
		boolean flag = true;
		try {
			flag = super.dispatchTouchEvent(ev);
		} catch (Throwable t){
			// exceptions during dispatch are ignored
		}
		return flag;
	}
	
	public boolean isAutoScrollEnabled() {
		return !contentPressed && autoScrollBottom;
	}

	private void init() {
		setVerticalScrollBarEnabled(false);
		smoothScrollBy(30, 200);

        //给ListView中可以看见的Item添加OnScrollListener实现ListView的自动滚动到最底部
        super.setOnScrollListener(this);
        // The list registers itself as its own scroll listener on the line above, so a later
        // setOnScrollListener call would stop these callbacks; outside code listens through
        // setOnChatMsgScrollListener instead. Auto-follow is driven by handleDataChanged rather
        // than by transcript mode.
        setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// For example, with 20 items, coming to rest with row 19 visible re-enables auto-follow,
		// while resting at row 15 leaves it off.
		if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			autoScrollBottom = false;
		} else if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1
				&& !autoScrollBottom) {
			autoScrollBottom = true;
		}

		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
						 int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	protected void handleDataChanged() {
		super.handleDataChanged();
		if (needsAutoScroll()) {
			scrollToBottom();
		}
	}

	public boolean needsAutoScroll() {
		// Also false when the last row is already visible, so no scroll is posted; for example, 20
		// items with row 19 shown gives false.
		return !contentPressed && autoScrollBottom && getLastVisiblePosition() < getCount() - 1;
	}

	public void setAutoScrollBottom(boolean bottom) {
		autoScrollBottom = bottom;
	}

	private void scrollToBottom() {
		post(new Runnable() {
			@Override
			public void run() {
				// Position getCount() is one past the last row; the setSelection posted 300 ms
				// later jumps straight there after the 200 ms smooth scroll.
				smoothScrollToPositionFromTop(getAdapter().getCount(), 0, 200);
				postDelayed(new Runnable() {
					@Override
					public void run() {
						setSelection(getAdapter().getCount());
					}

				}, 300);
			}
		});
	}

}
