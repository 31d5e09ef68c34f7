/*
 * Moment-cover variant of the browser: the saved background comes from MeExtendPref. Applying one
 * passes the intent's tag and the path to MomentBgUtils.saveMomentBg and closes the screen at
 * once, with no progress dialog.
 */
package com.lanvalix.md.image.bg.ui;

import android.view.View;

import base.common.util.CheckUtils;

import com.squareup.otto.Subscribe;
import com.lanvalix.md.image.bg.utils.ImageBgType;
import com.lanvalix.md.image.bg.utils.MomentBgUtils;
import com.lanvalix.md.image.bg.view.BGContainerLayout;
import com.lanvalix.model.pref.extend.MeExtendPref;

public class MDImageBgBrowserMomentActivity extends MDImageBgBrowserActivity {

    private String tag;

    @Override
    protected void readIntentExtras() {
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    protected String getSavedBg() {
        return MeExtendPref.getCircleBg();
    }

    @Override
    protected ImageBgType getBgType() {
        return ImageBgType.BG_MOMENT;
    }

    @Override
    protected void saveBg(View view, String path) {
        // Ignores a rapid repeat tap, so the save and finish are not repeated.
        if(CheckUtils.isFastClick()) {
            return;
        }

        MomentBgUtils.saveMomentBg(tag, path, false);
        finish();
    }

    @Override
    @Subscribe
    public void onBGLoadResult(final BGContainerLayout.LoadResult result) {
        super.onBGLoadResult(result);
    }
}
