/*
 * Feed browser variant that supplies the feed bottom layout and takes no action when the shown
 * image changes.
 */
package com.lanvalix.md.image.browser.ui;

import com.lanvalix.R;

public class MDImageBrowserFeedActivity extends MDImageBrowserBaseActivity {
	@Override
	protected int getBottomLayoutId() {
		return R.layout.md_activity_image_browers_feed;
	}

	@Override
	protected void onImageShown(MDImageBrowserInfo info) {
		// 是feed图片
	}
}
