/*
 * Callback contract for chat list scroll events, plus a notice when a touch on the list ends.
 */
package com.game.widget;

import android.widget.AbsListView;

public interface ChatMsgScrollListener {
	public void onScrollStateChanged(AbsListView view, int scrollState);

	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount);

	public void onTouchReleased();
}
