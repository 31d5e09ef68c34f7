/*
 * Moment-cover variant of the picker, with the highlighted cover taken from MeExtendPref and
 * requests scoped by the intent's tag. The add tile opens album selection with that tag, and
 * thumbnails open the moment browser. A filtered image with a matching tag is saved as the cover,
 * and any MomentBgUtils event closes the screen.
 */
package com.lanvalix.md.image.bg.ui;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.image.bg.utils.ImageBgType;
import com.lanvalix.md.image.bg.utils.MomentBgUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;

public class MDImageBgSelectMomentActivity extends MDImageBgSelectActivity {

    private String tag;

    @Override
    protected void readIntentExtras() {
        toolbar.setTitle(R.string.string_feed_change_cover);
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    protected String getCurrentBg() {
        return MeExtendPref.getCircleBg();
    }

    @Override
    protected ImageBgType getBgType() {
        return ImageBgType.BG_MOMENT;
    }

    @Override
    protected void onItemClick(boolean isAddItem, int position) {
        if (isAddItem) {
            ImageNavigator.openImageSelectByType(this, tag, ImageFilterSourceType.ALBUM_BG_FEED);
        } else {
            ImageNavigator.openBgBrowserMoment(this, position, tag);
        }
    }

    @Subscribe
    public void onMomentBgLoadEvent(MomentBgUtils event) {
        // Closes on every moment background event, without checking its content.
        finish();
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Matched by tag here, whereas the chat picker matches by page name. saveMomentBg gets
        // true for a newly picked image, while the browser passes false.
        if(MDImageFilterEvent.isMatch(event, tag)) {
            MomentBgUtils.saveMomentBg(tag, event.newImagePath, true);
        }
    }
}
