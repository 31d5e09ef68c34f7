/*
 * Multi-select scan screen for feeds. Confirm ignores the current page's path and posts the whole
 * ImageSelectManager selection with fromTag.
 */
package com.lanvalix.md.image.select.ui;

import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.image.select.utils.ImageSelectManager;

public class MDImageScanFeedActivity extends MDImageScanBaseActivity {

    @Override
    protected boolean isMultiSelect() {
        return true;
    }

    @Override
    protected void onPathConfirmed(String path) {
        MDImageFilterEvent.post(ImageSelectManager.getSelectedPaths(), fromTag);
        finish();
    }
}
