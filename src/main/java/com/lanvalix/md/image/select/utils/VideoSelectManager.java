/*
 * Holds the video picker's gallery items and selected paths in static lists shared across screens.
 * The load methods clear and refill the gallery through VideoSelectUtils. Getters return the live
 * lists, so changes made by callers are seen by all.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.widget.TextView;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.VideoSelectUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class VideoSelectManager {
    private static ArrayList<GalleryInfo> galleryList = new ArrayList<>();
    private static ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * Resetting and clearing do the same thing: both lists are emptied.
     */
    public static void resetSelection() {
        clearAll();
    }

    public synchronized static void clearAll() {
        galleryList.clear();
        selectedPaths.clear();
    }

    public static ArrayList<GalleryInfo> getGalleryList() {
        return galleryList;
    }

    public static ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public static boolean hasSelected() {
        return selectedPaths.size() > 0;
    }

    /**
     * Shows the 1-based place in selection order, or empty text and an unselected state when the
     * path is not chosen.
     */
    public static void bindSelectionIndex(String imgPath, TextView tv) {
        int index = VideoSelectManager.getSelectedPaths().indexOf(imgPath);

        boolean isSelected = index != -1;
        String indexStr = isSelected ? String.valueOf(index + 1) : "";
        tv.setSelected(isSelected);
        TextViewUtils.setText(tv, indexStr);
    }

    /**
     * Rebuilds the shared grid first, then lets VideoSelectUtils fill the caller's list.
     */
    public static void loadGalleryList(Context context, List<GalleryInfo> list) {
        VideoSelectManager.loadGridData(context);
        VideoSelectUtils.initListData(context, list);
    }

    /**
     * Clearing before filling keeps repeated loads from stacking duplicate entries.
     */
    public synchronized static void loadGridData(Context context) {
        VideoSelectManager.galleryList.clear();
        VideoSelectUtils.initGridData(context, VideoSelectManager
                .galleryList);
    }


    /**
     * Like loadGridData but passes the path on to VideoSelectUtils; the list is still cleared
     * first.
     */
    public synchronized static void loadGridAllData(Context context, String path) {
        VideoSelectManager.galleryList.clear();
        VideoSelectUtils.initGridAllData(context, VideoSelectManager
                .galleryList, path);
    }

}
