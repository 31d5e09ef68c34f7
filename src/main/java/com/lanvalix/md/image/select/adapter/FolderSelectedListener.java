/*
 * Turns a folder spinner selection into an album reload on the activity. Row 0 reloads every
 * image, and any other row reloads the folder the adapter holds at that row. The activity and
 * adapter are held only through weak references, so a selection that arrives after either has been
 * collected does nothing.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;
import android.widget.AdapterView;

import base.common.util.CheckUtils;

import com.lanvalix.md.image.select.ui.MDImageSelectBaseActivity;

import java.lang.ref.WeakReference;

public class FolderSelectedListener implements AdapterView.OnItemSelectedListener {

    private WeakReference<MDImageSelectBaseActivity> activityRef;
    private WeakReference<FolderSpinnerAdapter> adapterRef;

    public FolderSelectedListener(MDImageSelectBaseActivity activity, FolderSpinnerAdapter folderSpinnerAdapter) {
        activityRef = new WeakReference<>(activity);
        adapterRef = new WeakReference<>(folderSpinnerAdapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MDImageSelectBaseActivity activity = activityRef.get();
        FolderSpinnerAdapter adapter = adapterRef.get();
        // Row 0 is the adapter's all-folders entry, for which getFolder returns null. That row
        // therefore passes an empty id and true instead of reading a folder.
        if (CheckUtils.allNotNull(activity, adapter)) {
            //加载对应的数据
            if (position == 0) {
                activity.reloadAlbum("", true);
            } else {
                int finalPosition = position;
                activity.reloadAlbum(adapter.getFolder(finalPosition).getFolderId(), false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
