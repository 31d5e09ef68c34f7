/*
 * Process-wide static store for the label selection being edited. The selection is copied lazily
 * from MeDataCache and changed by toggleLabel, which posts a UserLabelEvent after each toggle. It
 * also holds a one-shot handoff of a preloaded label list for one label type: the activity stores
 * it with setPendingLabels and the matching fragment takes it with takePendingLabels. clear()
 * drops the selection so the next access reloads it from MeDataCache.
 */
package com.lanvalix.md.user.label;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.R;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.sys.utils.TextLimitUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelEditCache {

    /**
     * Null means not loaded yet. Every public read goes through ensureLoaded first.
     */
    private static List<UserLabel> labels;
    private static List<UserLabel> pendingLabels;
    /**
     * Zero means no list is pending.
     */
    private static int pendingLabelType;

    public static List<UserLabel> getLabels() {
        ensureLoaded();
        return labels;
    }

    public static List<UserLabel> toggleLabel(UserLabel label, int labelType) {
        ensureLoaded();

        // Labels are matched by lid, not by object identity, so an equal-lid copy from another
        // list still counts as selected.
        UserLabel current = findLabel(label);

        if (CheckUtils.isNotNull(current)) {
            labels.remove(current);
        } else {
            // A new label is added only while TextLimitUtils says the USER_LABELS limit has not
            // been reached. Otherwise a toast is shown and the selection is left as it was.
            if (TextLimitUtils.isLimit(TextLimitUtils.USER_LABELS, labels)) {
                ToastUtil.show(ResourceUtils.getFormattedString(R.string.profile_my_interest_label_too_more, new Object[]{30}));
            } else {
                labels.add(label);
            }
        }

        // posted even when the limit blocks the add, so the list refreshes the check state
        UserLabelEvent.post(labelType, label);
        return labels;
    }

    private static UserLabel findLabel(UserLabel userLabel) {
        ensureLoaded();
        UserLabel found = null;
        for (UserLabel label : labels) {
            if (label.getLid() == userLabel.getLid()) {
                found = label;
                break;
            }
        }
        return found;
    }

    public static boolean containsLabel(UserLabel userTag) {
        ensureLoaded();
        boolean contained = false;
        for (UserLabel label : labels) {
            // There is no break, so the loop always scans the whole list. The result is true if
            // any entry has the same lid.
            if (label.getLid() == userTag.getLid()) {
                contained = true;
            }
        }
        return contained;
    }

    private static void ensureLoaded() {
        if (CheckUtils.isNull(labels)) {
            // The cache builds its own copy, so adds and removes change this list and not the list
            // MeDataCache returned.
            labels = new ArrayList<>();

            List<UserLabel> userLabels = MeDataCache.getUserLabels();
            labels.addAll(userLabels);
        }
    }

    public static void clear() {
        if (CheckUtils.allNotNull(labels)) {
            labels.clear();
            labels = null;
        }
    }

    public static List<UserLabel> takePendingLabels(int labelType) {
        List<UserLabel> label = null;

        // The list is handed over only if it is non-empty, a type is set, and that type matches
        // the caller's. With pending type 3, a call with type 3 gets a copy and clears the slot,
        // so a second call returns null. A call with type 5 leaves the slot as it is.
        if (!CheckUtils.isEmpty(pendingLabels) && !CheckUtils.isZero(pendingLabelType)) {
            if (pendingLabelType == labelType) {
                label = new ArrayList<>(pendingLabels);
                pendingLabels.clear();
                pendingLabels = null;
                pendingLabelType = 0;
            }
        }

        return label;
    }

    public static void setPendingLabels(List<UserLabel> pendingLabels, int labelType) {
        LabelEditCache.pendingLabels = pendingLabels;
        LabelEditCache.pendingLabelType = labelType;
    }
}
