/*
 * A ClickableSpan that forwards clicks to a supplied listener; the empty updateDrawState leaves
 * the text paint unchanged, so the span gets no link color or underline.
 */
package com.lanvalix.md.login.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableListenerSpan extends ClickableSpan implements View.OnClickListener {
	private View.OnClickListener listener;
	public ClickableListenerSpan(View.OnClickListener listener){
		this.listener = listener;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
	}

	@Override
	public void onClick(View v) {
		listener.onClick(v);
	}
}
