/*
 * Routes picker calls to the image or video manager according to a static file type.
 * setSelectionWithType sets that type, and every later call follows whichever type was set last,
 * defaulting to images. For any other type, getters return a new empty list or false and the other
 * calls do nothing.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.widget.TextView;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.ImageSelectFileType;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片视频调度器
 */
public class MediaSelectDispatcher {

    /**
     * Shared across all callers; setting it for one picker changes routing for every other user of
     * this class.
     */
    private static ImageSelectFileType fileType = ImageSelectFileType.TYPE_IMAGE;

    /**
     * For video, maxCount and the given list are ignored and the video manager is simply emptied.
     */
    public static void setSelectionWithType(int maxCount, ArrayList<String> list, ImageSelectFileType type) {
        fileType = type;
        if (ImageSelectFileType.TYPE_IMAGE == fileType) {
            ImageSelectManager.setSelection(maxCount, list);
        } else if (ImageSelectFileType.TYPE_VIDEO == fileType) {
            VideoSelectManager.resetSelection();
        }
    }

    /**
     * Clears both managers regardless of the current type.
     */
    public synchronized static void clearAll() {
        ImageSelectManager.clearAll();
        VideoSelectManager.clearAll();
    }

    public static ArrayList<GalleryInfo> getGalleryList() {
        // The fallback list is newly created on each call, so anything added to it is not kept.
        return ImageSelectFileType.TYPE_IMAGE == fileType ? ImageSelectManager.getGalleryList() :
                ImageSelectFileType.TYPE_VIDEO == fileType ? VideoSelectManager.getGalleryList() :
                        new ArrayList<GalleryInfo>();
    }

    public static ArrayList<String> getSelectedPaths() {
        return ImageSelectFileType.TYPE_IMAGE == fileType ? ImageSelectManager.getSelectedPaths() :
                ImageSelectFileType.TYPE_VIDEO == fileType ? VideoSelectManager.getSelectedPaths
                        () : new ArrayList<String>();
    }

    public static boolean hasSelected() {
        return ImageSelectFileType.TYPE_IMAGE == fileType ? ImageSelectManager.hasSelected() :
                ImageSelectFileType.TYPE_VIDEO == fileType ? VideoSelectManager.hasSelected() :
                        false;
    }

    public static void bindSelectionIndex(String imgPath, TextView tv) {
        if (ImageSelectFileType.TYPE_IMAGE == fileType) {
            ImageSelectManager.bindSelectionIndex(imgPath, tv);
        } else if (ImageSelectFileType.TYPE_VIDEO == fileType) {
            VideoSelectManager.bindSelectionIndex(imgPath, tv);
        }
    }

    public static void loadGalleryList(Context context, List<GalleryInfo> list) {
        if (ImageSelectFileType.TYPE_IMAGE == fileType) {
            ImageSelectManager.loadGalleryList(context, list);
        } else if (ImageSelectFileType.TYPE_VIDEO == fileType) {
            VideoSelectManager.loadGalleryList(context, list);
        }
    }

    /**
     * Locks on this class, then the chosen manager takes its own class lock inside.
     */
    public synchronized static void loadGridData(Context context) {
        if (ImageSelectFileType.TYPE_IMAGE == fileType) {
            ImageSelectManager.loadGridData(context);
        } else if (ImageSelectFileType.TYPE_VIDEO == fileType) {
            VideoSelectManager.loadGridData(context);
        }
    }

    public synchronized static void loadGridAllData(Context context, String path) {
        if (ImageSelectFileType.TYPE_IMAGE == fileType) {
            ImageSelectManager.loadGridAllData(context, path);
        } else if (ImageSelectFileType.TYPE_VIDEO == fileType) {
            VideoSelectManager.loadGridAllData(context, path);
        }
    }
}
