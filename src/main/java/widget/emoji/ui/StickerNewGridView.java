/*
 * Sticker grid that previews an item on long press. The press opens a popup above the cell and
 * highlights it. While the finger stays down, the parent is kept from intercepting, and moves
 * slide the preview to whichever cell is under the finger; lifting or cancelling closes it.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.emoji.PasterItem;

public class StickerNewGridView extends GridView implements AdapterView.OnItemLongClickListener {
	private MDPasterPopupWindow popupWindow = null;
	/**
	 * Adapter position of the cell whose preview is open, or -1 when none is open; dismissPopup
	 * uses it to clear the highlight.
	 */
	private int selectedPosition = -1;
	/**
	 * Set by a long click and cleared on up or cancel; while it is set, dispatchTouchEvent routes
	 * moves to dragPopup.
	 */
	private boolean longPressActive = false;

	private boolean hideLastItem = false;

	public StickerNewGridView(Context context) {
		super(context);
		initPopup(context);
	}

	public StickerNewGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPopup(context);
	}

	public StickerNewGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPopup(context);
	}

	private void initPopup(final Context context) {
		popupWindow = new MDPasterPopupWindow(context);
		setOnItemLongClickListener(this);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (!CheckUtils.isNull(getAdapter())) {
			// For the excluded last cell, returning false leaves the long click unconsumed.
			if (hideLastItem && position == getChildCount() - 1) {
				return false;
			}

			longPressActive = true;
			showPopupAt(position);

			return true;
		}
		return true;
	}

	private void showPopupAt(int position) {
		dismissPopup();

		// Only visible cells have child views, so the adapter position is shifted by the first
		// visible position: position 10 with 8 first visible is child 2.
		View view = this.getChildAt(position - this.getFirstVisiblePosition());
		PasterItem item = (PasterItem) getAdapter().getItem(position);
		popupWindow.showPaster(item);

		popupWindow.showAsDropDown(view, popupHorizontalOffset(view, position), popupVerticalOffset(view));

		ViewGroup vg = (ViewGroup) view;
		View child = vg.getChildAt(0);
		child.setBackgroundResource(R.drawable.selector_item_smily);
		selectedPosition = position;
	}

	private void dismissPopup() {
		popupWindow.dismiss();

		// Clears the highlight from the previous cell's first child and puts the selector back on
		// the cell itself, using the same visible-offset mapping.
		if (selectedPosition >= 0) {
			ViewGroup vg = (ViewGroup) this.getChildAt(selectedPosition - this.getFirstVisiblePosition());
			View child = vg.getChildAt(0);
			child.setBackgroundDrawable(null);
			vg.setBackgroundResource(R.drawable.selector_item_smily);
		}

		selectedPosition = -1;
	}

	private int popupVerticalOffset(View view) {
		// Density is cast to int, so 2.625 counts as 2. Example: density 3, a 120 px cell and a
		// 300 px popup width give -(60 + 120 + 300) = -480.
		int density = (int) getResources().getDisplayMetrics().density;
		return -(density * 20 + view.getHeight() + popupWindow.getWidth());
	}

	// aligns the popup with the cell's column in a four-column grid
	private int popupHorizontalOffset(View view, int position) {
		// Column 0 aligns left edges and column 3 aligns right edges; middle columns centre, so a
		// 300 px popup over a 100 px cell gets -100.
		if (position % 4 == 0) {
			return 0;
		} else if ((position + 1) % 4 == 0) {
			return -(popupWindow.getWidth() - view.getWidth());
		} else {
			return -((popupWindow.getWidth() - view.getWidth()) / 2);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (longPressActive) {
			disallowParentIntercept();
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				endLongPress();
				break;
			case MotionEvent.ACTION_MOVE:
				dragPopup(event);
				break;
			}
			return super.dispatchTouchEvent(event);
		} else {
			return super.dispatchTouchEvent(event);
		}
	}

	private void endLongPress() {
		longPressActive = false;
		dismissPopup();
	}

	private void disallowParentIntercept() {
		ViewGroup vg = (ViewGroup) this.getParent();
		if (!CheckUtils.isNull(vg)) {
			vg.requestDisallowInterceptTouchEvent(true);
		}
	}

	private void dragPopup(MotionEvent event) {
		if (!CheckUtils.isNull(getAdapter())) {
			// pointToPosition gives -1 when no cell is under the finger, which closes the preview;
			// moving within the open cell changes nothing.
			int pos = this.pointToPosition((int) event.getX(), (int) event.getY());
			if (pos >= 0) {
				if (pos != selectedPosition) {
					if (hideLastItem && pos == getChildCount() - 1) {
						dismissPopup();
						return;
					}

					showPopupAt(pos);
				}
			} else {
				dismissPopup();
			}
		}
	}

	public MDPasterPopupWindow getPasterPopupWindow() {
		return popupWindow;
	}
}
