/*
 * Edit pager variant whose confirm step does nothing beyond the base class finishing the screen.
 */
package com.lanvalix.md.image.select.ui;

import java.util.ArrayList;

public class MDImageEditFeedCreateActivity extends MDImageEditFeedBaseActivity {

    @Override
    protected void onImagesConfirmed(ArrayList<String> paths) {

    }

}
