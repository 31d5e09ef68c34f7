/*
 * Confirming here adds the edited paths to the list from ImageSelectManager.getSelectedPaths()
 * rather than replacing it, then posts the manager's selection with fromTag.
 */
package com.lanvalix.md.image.select.ui;

import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.image.select.utils.ImageSelectManager;

import java.util.ArrayList;
import java.util.List;

public class MDImageEditFeedCaptureActivity extends MDImageEditFeedBaseActivity {
    @Override
    protected void onImagesConfirmed(ArrayList<String> paths) {
        List<String> selectedPaths = ImageSelectManager.getSelectedPaths();
        selectedPaths.addAll(paths);
        MDImageFilterEvent.post(ImageSelectManager.getSelectedPaths(), fromTag);
    }
}
