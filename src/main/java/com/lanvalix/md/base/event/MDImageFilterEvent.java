/*
 * Carries image paths from an image filter step to its listeners over the EventBus, with a tag so
 * each listener can pick out its own events. The three constructors fill different fields: a list
 * of selected paths, an old and new path pair, or only a new path. Fields a constructor does not
 * set stay null. Receivers pass their own tag to isMatch to filter.
 */
package com.lanvalix.md.base.event;

import base.common.util.CheckUtils;

import com.lanvalix.data.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

public class MDImageFilterEvent implements Serializable {
    public String newImagePath;
    public String oldImagePath;

    public ArrayList<String> selectedImagePaths;

    public String tag;

    public MDImageFilterEvent(ArrayList<String> selectedImagePaths, String tag) {
        this.selectedImagePaths = selectedImagePaths;
        this.tag = tag;
    }

    public MDImageFilterEvent(String oldImagePath, String newImagePath, String tag) {
        this.newImagePath = newImagePath;
        this.oldImagePath = oldImagePath;
        this.tag = tag;
    }

    public MDImageFilterEvent(String newImagePath, String tag) {
        this.newImagePath = newImagePath;
        this.tag = tag;
    }

    public static void post(String newImagePath, String tag) {
        EventBus.post(new MDImageFilterEvent(newImagePath, tag));
    }

    public static void post(ArrayList<String> selectedImagePaths, String tag) {
        EventBus.post(new MDImageFilterEvent(selectedImagePaths, tag));
    }

    /**
     * Returns false when the event fails the allNotNull check or the given tag is blank. Otherwise
     * the tags are compared ignoring case, so "Crop" matches "crop". A null event.tag never
     * matches, because equalsIgnoreCase(null) is false.
     */
    public static boolean isMatch(MDImageFilterEvent event, String tag) {
        return CheckUtils.allNotNull(event)
                && !CheckUtils.isBlank(tag)
                && tag.equalsIgnoreCase(event.tag);
    }
}
