/*
 * Connects MDSettingNotificationActivity's fields and its onClickView handler to the views of an
 * inflated layout, and later undoes that link. The constructor looks up each view under source by
 * id and stores the switches, time labels and containers into the activity. It also attaches a
 * debouncing click listener to fourteen rows, all forwarding to the one onClickView, which tells
 * them apart by view id. The row views are also kept in private fields so unbind can detach those
 * listeners. The constructor runs once per layout, and unbind may follow it at most once.
 */
package com.lanvalix.md.setting.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.ui.switchbutton.SwitchButton;

/**
 * Holds the bound activity plus one reference per clickable row, and uses target to record whether
 * the bindings are still live.
 */
public class MDSettingNotificationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so null here means unbind has already run.
     */
    private MDSettingNotificationActivity target;

    /**
     * Private copies of all fourteen click rows, kept even for rows the activity has no field for,
     * so unbind can remove the listener from every one of them.
     */
    private View visitorRlv;
    private View followRlv;
    private View strangerMsgRlv;
    private View likedMeRlv;
    private View msgAlertRlv;
    private View soundRlv;
    private View vibrateRlv;
    private View commentRlv;
    private View likeRlv;
    private View liveStartRlv;
    private View likedTogetherRlv;
    private View noDisturbRlv;
    private View noDisturbStartTimeRlv;
    private View noDisturbEndTimeRlv;

    /**
     * Each lookup throws IllegalStateException quoting its field or method text if the id is
     * missing under source. The AsType lookups also fail if the view is not of the given class, so
     * a layout lacking any of these ids fails here rather than later on a null field.
     */
    public MDSettingNotificationActivity_ViewBinding(MDSettingNotificationActivity target, View source) {
        this.target = target;

        // Reused for each row: the row is looked up into it, copied to the activity field if there
        // is one, copied to the private field, and given its listener.
        View view;
        target.setting_notify_sub_rlv = Utils.findRequiredView(source, R.id.id_setting_notify_sub_rlv, "field 'setting_notify_sub_rlv'");
        target.msgAlertSwitch = Utils.findRequiredViewAsType(source, R.id.id_notify_new_msg_alert_switch, "field 'msgAlertSwitch'", SwitchButton.class);
        target.soundSwitch = Utils.findRequiredViewAsType(source, R.id.id_notification_sound_switch, "field 'soundSwitch'", SwitchButton.class);
        target.vibrateSwitch = Utils.findRequiredViewAsType(source, R.id.id_notification_vibrate_switch, "field 'vibrateSwitch'", SwitchButton.class);
        target.stranger_msg_switch = Utils.findRequiredViewAsType(source, R.id.id_notify_stranger_msg_switch, "field 'stranger_msg_switch'", SwitchButton.class);
        target.comment_switch = Utils.findRequiredViewAsType(source, R.id.id_notify_push_comment_switch, "field 'comment_switch'", SwitchButton.class);
        target.like_switch = Utils.findRequiredViewAsType(source, R.id.id_notify_push_like_switch, "field 'like_switch'", SwitchButton.class);
        target.likedMeNotifySB = Utils.findRequiredViewAsType(source, R.id.id_notify_push_liked_me_switch, "field 'likedMeNotifySB'", SwitchButton.class);
        target.likedTogetherSB = Utils.findRequiredViewAsType(source, R.id.id_notify_push_liked_together_switch, "field 'likedTogetherSB'", SwitchButton.class);
        target.visitorSB = Utils.findRequiredViewAsType(source, R.id.id_notify_push_visitor_switch, "field 'visitorSB'", SwitchButton.class);
        target.followSB = Utils.findRequiredViewAsType(source, R.id.id_notify_push_follow_switch, "field 'followSB'", SwitchButton.class);
        target.no_disturb_switch = Utils.findRequiredViewAsType(source, R.id.id_no_disturb_switch, "field 'no_disturb_switch'", SwitchButton.class);
        target.no_disturb_time_setting = Utils.findRequiredView(source, R.id.id_no_disturb_time_setting, "field 'no_disturb_time_setting'");
        target.no_disturb_end_time_tv = Utils.findRequiredViewAsType(source, R.id.id_no_disturb_end_time_tv, "field 'no_disturb_end_time_tv'", TextView.class);
        target.no_disturb_start_time_tv = Utils.findRequiredViewAsType(source, R.id.id_no_disturb_start_time_tv, "field 'no_disturb_start_time_tv'", TextView.class);
        target.id_notify_push_moments_lv = Utils.findRequiredView(source, R.id.id_notify_push_moments_lv, "field 'id_notify_push_moments_lv'");
        target.id_notify_push_live_lv = Utils.findRequiredView(source, R.id.id_notify_push_live_lv, "field 'id_notify_push_live_lv'");
        // The first four rows are both activity fields and click targets, so the activity can
        // reach them directly as well as receive their clicks.
        view = Utils.findRequiredView(source, R.id.id_notify_push_visitor_rlv, "field 'id_notify_push_visitor_rlv' and method 'onClickView'");
        target.id_notify_push_visitor_rlv = view;
        visitorRlv = view;
        // DebouncingOnClickListener drops a click that comes before the previous one is allowed to
        // finish, so a quick double tap reaches onClickView once. The clicked view is passed on so
        // onClickView can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_notify_push_follow_rlv, "field 'id_notify_push_follow_rlv' and method 'onClickView'");
        target.id_notify_push_follow_rlv = view;
        followRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_notify_stranger_msg_rlv, "field 'id_notify_stranger_msg_rlv' and method 'onClickView'");
        target.id_notify_stranger_msg_rlv = view;
        strangerMsgRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_notify_push_liked_me_rlv, "field 'id_notify_push_liked_me_rlv' and method 'onClickView'");
        target.id_notify_push_liked_me_rlv = view;
        likedMeRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // From here on, the rows are bound only for the click handler. The activity has no field
        // for them, and only this binding holds a reference.
        view = Utils.findRequiredView(source, R.id.id_notify_new_msg_alert_rlv, "method 'onClickView'");
        msgAlertRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_notify_sound_rlv, "method 'onClickView'");
        soundRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_notification_vibrate_rlv, "method 'onClickView'");
        vibrateRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_notify_push_comment_rlv, "method 'onClickView'");
        commentRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_notify_push_like_rlv, "method 'onClickView'");
        likeRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_notify_push_live_start_rlv, "method 'onClickView'");
        liveStartRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_notify_push_liked_together_rlv, "method 'onClickView'");
        likedTogetherRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // The do-not-disturb row and its start and end time rows feed the same handler as the
        // rest, so onClickView must tell these three apart by id.
        view = Utils.findRequiredView(source, R.id.id_no_disturb_rlv, "method 'onClickView'");
        noDisturbRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_no_disturb_start_time_rlv, "method 'onClickView'");
        noDisturbStartTimeRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_no_disturb_end_time_rlv, "method 'onClickView'");
        noDisturbEndTimeRlv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    /**
     * Clears the activity's view fields first, then detaches and drops each row listener. The
     * anonymous listeners capture target, so leaving them on the views would keep the activity
     * reachable from its layout.
     */
    @Override
    public void unbind() {
        MDSettingNotificationActivity target = this.target;
        // A second call throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the clearing below, so if a later step throws, a retry still stops at the
        // check above instead of running twice.
        this.target = null;

        target.setting_notify_sub_rlv = null;
        target.msgAlertSwitch = null;
        target.soundSwitch = null;
        target.vibrateSwitch = null;
        target.stranger_msg_switch = null;
        target.comment_switch = null;
        target.like_switch = null;
        target.likedMeNotifySB = null;
        target.likedTogetherSB = null;
        target.visitorSB = null;
        target.followSB = null;
        target.no_disturb_switch = null;
        target.no_disturb_time_setting = null;
        target.no_disturb_end_time_tv = null;
        target.no_disturb_start_time_tv = null;
        target.id_notify_push_moments_lv = null;
        target.id_notify_push_live_lv = null;
        target.id_notify_push_visitor_rlv = null;
        target.id_notify_push_follow_rlv = null;
        target.id_notify_stranger_msg_rlv = null;
        target.id_notify_push_liked_me_rlv = null;

        // Every private row reference is non-null here, because the constructor either set all
        // fourteen or threw, so no null checks are needed.
        visitorRlv.setOnClickListener(null);
        visitorRlv = null;
        followRlv.setOnClickListener(null);
        followRlv = null;
        strangerMsgRlv.setOnClickListener(null);
        strangerMsgRlv = null;
        likedMeRlv.setOnClickListener(null);
        likedMeRlv = null;
        msgAlertRlv.setOnClickListener(null);
        msgAlertRlv = null;
        soundRlv.setOnClickListener(null);
        soundRlv = null;
        vibrateRlv.setOnClickListener(null);
        vibrateRlv = null;
        commentRlv.setOnClickListener(null);
        commentRlv = null;
        likeRlv.setOnClickListener(null);
        likeRlv = null;
        liveStartRlv.setOnClickListener(null);
        liveStartRlv = null;
        likedTogetherRlv.setOnClickListener(null);
        likedTogetherRlv = null;
        noDisturbRlv.setOnClickListener(null);
        noDisturbRlv = null;
        noDisturbStartTimeRlv.setOnClickListener(null);
        noDisturbStartTimeRlv = null;
        noDisturbEndTimeRlv.setOnClickListener(null);
        noDisturbEndTimeRlv = null;
    }
}
