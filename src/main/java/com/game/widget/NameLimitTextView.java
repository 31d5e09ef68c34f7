/*
 * Text view that trims names to a pixel width and appends an ellipsis when it trims. The limit
 * comes from the first styleable attribute, 88dp by default, minus the ellipsis width. It shrinks
 * by 50 more pixels when the current room has a link. Trimming estimates the cut point from the
 * ratio of allowed width to measured width.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import base.common.util.StringUtils;

import com.lanvalix.model.pref.user.LivePref;

import lib.basement.R;

/**
 * <p> 名称显示有限制的文本. 最大显示：88dp </p>
 *
 */
public class NameLimitTextView extends ShaderTextView {

	private int maxWidth;                 //最大的宽度
	private int ellipsisWidth;            //省略号宽度
	private Paint measurePaint;
	private static String    ellipsis = "...";

	public NameLimitTextView(Context context) {
		this(context, null);
	}

	public NameLimitTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NameLimitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initAttributes(context, attrs, defStyle);
	}

	private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.NameLimitTextView, defStyle, 0);

		maxWidth = a.getDimensionPixelOffset(0,
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88,
				getResources().getDisplayMetrics()));
		a.recycle();

		// A copy of the view's paint taken at construction, so later text size changes on the view
		// do not affect measurement.
		measurePaint = new Paint(getPaint());
		measurePaint.setTextAlign(Paint.Align.CENTER);
		measurePaint.clearShadowLayer();

		ellipsisWidth = (int) measurePaint.measureText(ellipsis);
		maxWidth = maxWidth - ellipsisWidth; //去除省略号的宽度
	}

	//TextView 显示的名字
	public void setNameText(String nickName) {
		// Empty names are ignored, which leaves the current text in place.
		if (!TextUtils.isEmpty(nickName)) {
			CharSequence text = limitText(nickName);
			setText(text);
		}
	}

	//根据限制最大的宽度，生成限度的文本
	public String limitText(String str) {
		if (StringUtils.isBlank(str)) return "";

		int len = str.length();
		boolean isLimited = false;
		String tvNickStr = str;

		//计算
		int tvNickTotalWidth = (int) measurePaint.measureText(str);
		// 如果显示直播间聊天连信息，需要减少名称的显示宽度．
		int limitedWidth = maxWidth;
		if (LivePref.getIsCurrentRoomHasLink()) {
			limitedWidth -= 50;
		}
		if (tvNickTotalWidth > limitedWidth) {
			isLimited = true;
			// Assumes characters of even width: a 400 px name of 20 chars with a 200 px limit is
			// cut to 10 chars before the ellipsis.
			int percent = (int) ((float) limitedWidth / tvNickTotalWidth * len);
			int end = (percent > str.length()) ? str.length() : percent;
			// Steps back one char so a surrogate pair is not split.
			if (end > 0 && end < str.length() && Character.isHighSurrogate(str.charAt(end - 1))) end--;
			tvNickStr = str.substring(0, end);
		}

		if (isLimited) {
			tvNickStr += ellipsis;
		}
		return tvNickStr;
	}

}
