/*
 * Keeps a confirm button in step with a checkbox. When the box is checked, the button becomes
 * clickable and both get highlight colors; when it is unchecked, both turn dark gray and the
 * button stops taking clicks. The activity and button are held weakly, and the update is skipped
 * once either is gone or the activity is finishing.
 */
package com.lanvalix.md.dialog.listener;

import android.app.Activity;
import android.widget.Button;
import android.widget.CompoundButton;

import com.lanvalix.R;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import java.lang.ref.WeakReference;

public class CheckedTextColorListener implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Weak references let the activity and button be collected while this listener is still
	 * attached.
	 */
	private WeakReference<Activity> activityRef;
	private WeakReference<Button> buttonRef;

	public CheckedTextColorListener(Activity activity, Button button) {
		this.activityRef = new WeakReference<Activity>(activity);
		this.buttonRef = new WeakReference<Button>(button);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Activity activity = activityRef.get();
		Button button = buttonRef.get();
		if (CheckUtils.isNull(buttonView) || CheckUtils.isNull(activity) || activity.isFinishing() || CheckUtils.isNull(button)) {
			return;
		}

		buttonView.setTextColor(isChecked ? ResourceUtils.getResources().getColor(R.color.alert_dialog_title_color) : ResourceUtils.getResources().getColor(R.color.dark_gray));
		// Clickability follows the checked state, so the button accepts clicks only while the box
		// is checked.
		button.setClickable(isChecked);
		button.setTextColor(isChecked ? ResourceUtils.getResources().getColor(R.color.color6050FF) : ResourceUtils.getResources().getColor(R.color.dark_gray));

	}
}
