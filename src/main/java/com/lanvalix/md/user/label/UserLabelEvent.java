/*
 * Bus event saying that a label of one type was toggled in LabelEditCache. The matching
 * MDLabelEditFragment updates that row, and MDUserLabelEditActivity rechecks whether save should
 * be enabled.
 */
package com.lanvalix.md.user.label;

import base.common.util.CheckUtils;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.vo.user.UserLabel;

public class UserLabelEvent {

    public int labelType;
    public UserLabel label;

    public UserLabelEvent(int labelType, UserLabel label) {
        this.labelType = labelType;
        this.label = label;
    }

    public static void post(int labelType, UserLabel label) {
        // Nothing is posted for type zero or a null label. Subscribers can therefore rely on a
        // non-zero type and a non-null label.
        if (!CheckUtils.isZero(labelType)) {
            if (CheckUtils.allNotNull(label)) {
                EventBus.post(new UserLabelEvent(labelType, label));
            }
        }
    }
}
