/*
 * Avatar browser variant with its own bottom layout and no per-image action. When an avatar wall
 * update event arrives, it rebuilds the adapter over the same image list, so every page
 * re-evaluates the limit notice, and then restores the current page.
 */
package com.lanvalix.md.image.browser.ui;

import base.common.util.CheckUtils;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MeExtendUpdateEvent;

import java.util.List;

public class MDImageBrowserAvatarActivity extends MDImageBrowserBaseActivity {

    @Override
    protected int getBottomLayoutId() {
        return R.layout.md_activity_image_browers_avatar;
    }

    @Override
    protected void onImageShown(MDImageBrowserInfo info) {

    }

    @Subscribe
    public void onUpdateExtendMeEvent(MeExtendUpdateEvent event) {
        if (event.isUpdate(MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE)) {
            EventLog.eventD("MDImageBrowserAvatarActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE);
            if (CheckUtils.isNotNull(adapter)) {
                List<MDImageBrowserInfo> list = adapter.getImages();
                // A new adapter is needed because the old one keeps cached page views whose notice
                // or image branch was fixed when each was created.
                adapter = new MDImageBrowserAdapter(this, list, fromFlag, uid);
                viewPager.setAdapter(adapter);
                // After setAdapter the pager is already on item 0, so setCurrentItem(0) would not
                // report a selection; the listener is called directly instead.
                if (currentIndex == 0) {
                    pageChangeListener.onPageSelected(0);
                } else {
                    viewPager.setCurrentItem(currentIndex);
                }
            }
        }
    }
}
