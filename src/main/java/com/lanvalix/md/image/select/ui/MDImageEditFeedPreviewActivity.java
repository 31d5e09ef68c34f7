/*
 * Confirming here clears ImageSelectManager's selected paths and fills them with the edited paths
 * in pager order, then posts that selection with fromTag.
 */
package com.lanvalix.md.image.select.ui;

import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.image.select.utils.ImageSelectManager;

import java.util.ArrayList;

public class MDImageEditFeedPreviewActivity extends MDImageEditFeedBaseActivity {

    @Override
    protected void onImagesConfirmed(ArrayList<String> paths) {
        ImageSelectManager.getSelectedPaths().clear();
        ImageSelectManager.getSelectedPaths().addAll(paths);
        MDImageFilterEvent.post(ImageSelectManager.getSelectedPaths(), fromTag);
    }

}
