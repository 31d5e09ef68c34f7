/*
 * Click handler shared by every label row. It reads the label and label type that
 * MDLabelEditViewHolder stored as view tags and toggles that label in LabelEditCache.
 */
package com.lanvalix.md.user.label;

import android.view.View;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.md.base.listener.MDBaseClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.vo.user.UserLabel;

/**
 * <p>
 * Description: 点击事件 回调监听
 * </p>
 */
public class LabelEditClickListener extends MDBaseClickListener {

	public LabelEditClickListener(MDBaseActivity baseActivity) {
		super(baseActivity);
	}

	@Override
	protected void handleViewClick(View v, MDBaseActivity activity) {
		UserLabel userTag = (UserLabel) v.getTag(R.id.info_tag);
		int labelType = (Integer) v.getTag(R.id.tag_type);
		// Nothing happens if the tag holds no label or the type is zero, because the toggle and
		// its event need both.
		if(CheckUtils.allNotNull(userTag)) {
			if (!CheckUtils.isZero(labelType)) {
				LabelEditCache.toggleLabel(userTag, labelType);
			}
		}
	}
}
