/*
 * Holds image picker state in static fields shared across screens: the gallery items shown, the
 * ordered selected paths and the selection cap. setSelection resets both lists and seeds the
 * selection. toggleSelection adds or removes paths within the cap, and the load methods refill the
 * gallery and then drop animated WebP files. Getters return the live lists, so callers read and
 * change the same objects.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import base.common.util.CheckUtils;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.GalleryUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class ImageSelectManager {

    private static ArrayList<GalleryInfo> galleryList = new ArrayList<>();
    private static ArrayList<String> selectedPaths = new ArrayList<>();
    private static int maxCount = 0;

    /**
     * Clears the gallery as well as the selection before seeding. A maxCount of 0 leaves no room
     * to add, since toggleSelection's size check is then always true.
     */
    public static void setSelection(int maxCount, ArrayList<String> list) {
        clearAll();
        ImageSelectManager.maxCount = maxCount;
        if (!CheckUtils.isEmpty(list)) {
            selectedPaths.addAll(list);
        }
    }

    public synchronized static void clearAll() {
        galleryList.clear();
        selectedPaths.clear();
    }

    public static ArrayList<GalleryInfo> getGalleryList() {
        return galleryList;
    }

    /**
     * Out-of-range positions return null here, while getImagePath returns an empty string for the
     * same case.
     */
    public static GalleryInfo getGalleryInfo(int position) {
        if (position >= 0 && position < galleryList.size()) {
            return galleryList.get(position);
        }
        return null;
    }

    public static ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public static boolean hasSelected() {
        return selectedPaths.size() > 0;
    }

    /**
     * The label is the 1-based place in selection order, so the third selected path shows "3";
     * unselected paths get empty text and a cleared selected state.
     */
    public static void bindSelectionIndex(String imgPath, TextView tv) {
        int index = ImageSelectManager.getSelectedPaths().indexOf(imgPath);

        boolean isSelected = index != -1;
        String indexStr = isSelected ? String.valueOf(index + 1) : "";
        tv.setSelected(isSelected);
        TextViewUtils.setText(tv, indexStr);
    }

    public static int indexOfGallery(GalleryInfo info) {
        return galleryList.indexOf(info);
    }

    public static String getImagePath(int position) {
        if (position >= 0 && position < galleryList.size()) {
            return galleryList.get(position).getImagePath();
        }
        return "";
    }

    /**
     * Returns the max count when the limit is reached, otherwise -1.
     */
    public static int toggleSelection(String imgPath) {
        // Removing first makes the call a deselect for paths already chosen, returning -1 with no
        // cap check. Example with maxCount 9 and 9 selected: a new path returns 9 and is not
        // added, and a selected path is removed. remove drops only the first match if duplicates
        // were seeded.
        int limitCount = -1;
        if (!selectedPaths.remove(imgPath)) {
            if (selectedPaths.size() >= maxCount) {
                return maxCount;
            }
            selectedPaths.add(imgPath);
        }
        return limitCount;
    }


    /**
     * Refreshes the shared grid first, then lets GalleryUtils fill the caller's list.
     */
    public static void loadGalleryList(Context context, List<GalleryInfo> list) {
        ImageSelectManager.loadGridData(context);
        GalleryUtils.initListData(context, list);
    }

    /**
     * Clearing before filling keeps repeated loads from appending duplicates; the WebP filter runs
     * on each reload.
     */
    public synchronized static void loadGridData(Context context) {
        ImageSelectManager.galleryList.clear();
        GalleryUtils.initGridData(context, ImageSelectManager.galleryList);
        removeAnimatedWebp();
    }

    public synchronized static void loadGridAllData(Context context, String path) {
        ImageSelectManager.galleryList.clear();
        GalleryUtils.initGridAllData(context, ImageSelectManager.galleryList, path);
        removeAnimatedWebp();
    }

    /**
     * Only paths whose extension is webp, in any case, have their content format checked. Removal
     * goes through the iterator so the list can shrink during the loop without a
     * ConcurrentModificationException.
     */
    private static void removeAnimatedWebp() {
        Iterator<GalleryInfo> iterator = ImageSelectManager.galleryList.iterator();
        while (iterator.hasNext()) {
            GalleryInfo info = iterator.next();
            if ("webp".equalsIgnoreCase(MimeTypeMap.getFileExtensionFromUrl(info
                    .getImagePath()))) {
                ImageFormat imageFormat = ImageFormatChecker.getImageFormat(info.getImagePath());
                if (imageFormat == ImageFormat.WEBP_ANIMATED) {
                    iterator.remove();
                }
            }
        }
    }
}
