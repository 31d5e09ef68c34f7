/*
 * Shows and edits the user's notification settings, with each switch backed by a boolean field and
 * a SwitchPref notification key. onCreate reads every key into its field and sets each switch
 * without animation, then bindSwitchListeners attaches handlers that write each change back to
 * both the field and the preference. Clicking a row toggles its switch to the opposite of the
 * field, so the change goes through the same handler. Quiet hours are stored as int values of the
 * form hour*100+minute: getAlertTime reads them, saveNoAlert writes them, and a TimePickerDialog
 * edits them. The new-message flag controls whether the sub-settings block is shown, and that is
 * re-applied on every change and on every resume.
 */
package com.lanvalix.md.setting.ui;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.pref.user.SwitchPref;
import com.lanvalix.tools.UMengEvents;

import java.util.Calendar;

import widget.ui.switchbutton.SwitchButton;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * onCreate uses the BindView fields right after setContentView, so they must already be bound by
 * the time that call returns.
 */
public class MDSettingNotificationActivity extends MDBaseActivity {

    @BindView(R.id.id_notification_vibrate_switch)
    SwitchButton vibrateSwitch;
    @BindView(R.id.id_notification_sound_switch)
    SwitchButton soundSwitch;
    @BindView(R.id.id_notify_new_msg_alert_switch)
    SwitchButton msgAlertSwitch;

    @BindView(R.id.id_notify_stranger_msg_switch)
    SwitchButton stranger_msg_switch;

    @BindView(R.id.id_notify_push_comment_switch)
    SwitchButton comment_switch;

    @BindView(R.id.id_notify_push_like_switch)
    SwitchButton like_switch;

    @BindView(R.id.id_notify_push_liked_me_switch)
    SwitchButton likedMeNotifySB;

    @BindView(R.id.id_notify_push_liked_together_switch)
    SwitchButton likedTogetherSB;

    @BindView(R.id.id_notify_push_visitor_switch)
    SwitchButton visitorSB;

    @BindView(R.id.id_notify_push_follow_switch)
    SwitchButton followSB;


    @BindView(R.id.id_notify_push_follow_rlv)
    View id_notify_push_follow_rlv;


    @BindView(R.id.id_notify_push_visitor_rlv)
    View id_notify_push_visitor_rlv;


    @BindView(R.id.id_notify_stranger_msg_rlv)
    View id_notify_stranger_msg_rlv;

    @BindView(R.id.id_notify_push_moments_lv)
    View id_notify_push_moments_lv;

    @BindView(R.id.id_notify_push_live_lv)
    View id_notify_push_live_lv;

    @BindView(R.id.id_notify_push_liked_me_rlv)
    View id_notify_push_liked_me_rlv;

    @BindView(R.id.id_no_disturb_switch)
    SwitchButton no_disturb_switch;
    @BindView(R.id.id_no_disturb_time_setting)
    View no_disturb_time_setting;
    @BindView(R.id.id_no_disturb_start_time_tv)
    TextView no_disturb_start_time_tv;
    @BindView(R.id.id_no_disturb_end_time_tv)
    TextView no_disturb_end_time_tv;

    @BindView(R.id.id_setting_notify_sub_rlv)
    View setting_notify_sub_rlv;

    /**
     * Each flag mirrors one SwitchPref notification key. onClickView reads these flags to decide
     * which way to toggle a switch, so a flag must always match the state its listener last saved.
     */
    boolean msgAlertEnabled;
    boolean soundEnabled;
    boolean vibrateEnabled;
    boolean strangerMsgEnabled;
    boolean commentPushEnabled;
    boolean likePushEnabled;
    boolean likedMePushEnabled;
    boolean likedTogetherPushEnabled;
    boolean followPushEnabled;
    boolean visitorPushEnabled;
    /**
     * Quiet-hours state. The flag controls whether the time row is shown. The four ints hold the
     * last decoded start and end parts, which are 0–23 and 0–59 when they come from the picker or
     * the clock fallback.
     */
    private boolean noDisturbEnabled;
    private int noDisturbStartHour;
    private int noDisturbStartMinute;
    private int noDisturbEndHour;
    private int noDisturbEndMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_setting_notification);
        toolbar.setTitle(R.string.notification);
        ToolbarHelper.setupBackButton(toolbar, this);

        msgAlertEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_NEW_MSG_ALERT_");
        soundEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_SOUND_");
        vibrateEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_VIBRATE_");

        strangerMsgEnabled = SwitchPref.getNotification("TAG_STRANGER_MSG_NOTIFY");
        commentPushEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_PUSH_COMMENT");
        likePushEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_PUSH_LIKE");


        likedMePushEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_PUSH_PROFILE_LIKE_OTHER");
        likedTogetherPushEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_PUSH_PROFILE_LIKE_EACH");

        noDisturbEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_NO_ALERT");

        visitorPushEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_PUSH_VISITOR");
        followPushEnabled = SwitchPref.getNotification("TAG_NOTIFICATION_PUSH_FOLLOW");


        // The switches are set before bindSwitchListeners runs, so restoring saved state triggers
        // no listener. That means no preference write, no analytics event and no TipUpdateEvent
        // happen at startup.
        msgAlertSwitch.setCheckedImmediately(msgAlertEnabled);
        soundSwitch.setCheckedImmediately(soundEnabled);
        vibrateSwitch.setCheckedImmediately(vibrateEnabled);

        stranger_msg_switch.setCheckedImmediately(strangerMsgEnabled);
        comment_switch.setCheckedImmediately(commentPushEnabled);
        like_switch.setCheckedImmediately(likePushEnabled);
        likedMeNotifySB.setCheckedImmediately(likedMePushEnabled);
        likedTogetherSB.setCheckedImmediately(likedTogetherPushEnabled);
        no_disturb_switch.setCheckedImmediately(noDisturbEnabled);
        visitorSB.setCheckedImmediately(visitorPushEnabled);
        followSB.setCheckedImmediately(followPushEnabled);
        // Keep this after the setCheckedImmediately calls. Binding first could replay every stored
        // value through the handlers.
        bindSwitchListeners();

        // The moments, live, visitor, follow, stranger-message and liked-me rows share one
        // visibility flag, which is the negation of PackProviderUtils.isMeetUFunc().
        ViewVisibleUtils.setVisibleGone(!PackProviderUtils.isMeetUFunc(), id_notify_push_moments_lv,
                id_notify_push_live_lv, id_notify_push_visitor_rlv, id_notify_push_follow_rlv, id_notify_stranger_msg_rlv, id_notify_push_liked_me_rlv);

    }

    /**
     * Each handler copies isChecked into its flag and saves it under the same key onCreate read.
     * This way a row click and a direct tap on the switch end in the same state. The new-message,
     * comment, like and quiet-hours handlers also have extra effects.
     */
    public void bindSwitchListeners() {

        msgAlertSwitch.setClickable(true);
        msgAlertSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                msgAlertEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_NEW_MSG_ALERT_", msgAlertEnabled);
                msgAlertSwitch.setChecked(msgAlertEnabled);
                // The sub-settings block depends on this flag, so its visibility is refreshed
                // right after the flag changes and before the tip event is posted.
                refreshSubSettingsVisibility();
                // Only this handler posts a TipUpdateEvent. Its type is
                // TIP_NOTIFICATION_MSG_ALERT, so subscribers to that event learn that the
                // new-message alert setting changed.
                TipUpdateEvent.post(MDUpdateTipType.TIP_NOTIFICATION_MSG_ALERT);
            }
        });

        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                soundEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_SOUND_", soundEnabled);
                soundSwitch.setChecked(soundEnabled);
            }
        });

        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                vibrateEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_VIBRATE_", vibrateEnabled);
                vibrateSwitch.setChecked(vibrateEnabled);
            }
        });


        stranger_msg_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                strangerMsgEnabled = isChecked;
                SwitchPref.saveNotification("TAG_STRANGER_MSG_NOTIFY", strangerMsgEnabled);
                stranger_msg_switch.setChecked(strangerMsgEnabled);
            }
        });

        comment_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                commentPushEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_PUSH_COMMENT", commentPushEnabled);
                comment_switch.setChecked(commentPushEnabled);
                // The comment and like handlers report the same PUSH_MSG_LOCK event, told apart by
                // the result string. It fires on every toggle, whether on or off.
                UMengEvents.trackEventWithResult("PUSH_MSG_LOCK", "comment");

            }
        });

        like_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                likePushEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_PUSH_LIKE", likePushEnabled);
                like_switch.setChecked(likePushEnabled);
                UMengEvents.trackEventWithResult("PUSH_MSG_LOCK", "like");

            }
        });

        // From here on, the handlers save isChecked directly and do not call setChecked again.
        likedMeNotifySB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                likedMePushEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_PUSH_PROFILE_LIKE_OTHER", isChecked);
            }
        });

        likedTogetherSB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                likedTogetherPushEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_PUSH_PROFILE_LIKE_EACH", isChecked);
            }
        });

        visitorSB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                visitorPushEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_PUSH_VISITOR", isChecked);
            }
        });

        followSB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                followPushEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_PUSH_FOLLOW", isChecked);
            }
        });

        // Runs once at bind time so the quiet-hours row and its two time labels match the stored
        // state before any user input. When quiet hours are enabled, this also rewrites the stored
        // start and stop times.
        refreshNoDisturbState();
        no_disturb_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                noDisturbEnabled = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_NO_ALERT", noDisturbEnabled);
                no_disturb_switch.setChecked(noDisturbEnabled);
                // On enable, this shows the time row and loads the saved times into the labels. On
                // disable, it hides the row.
                refreshNoDisturbState();

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the view's queue runs the refresh on the UI thread after onResume returns. It
        // re-applies the block's visibility from msgAlertEnabled each time the screen comes back.
        setting_notify_sub_rlv.post(new Runnable() {
            @Override
            public void run() {
                refreshSubSettingsVisibility();
            }
        });
    }


    private void refreshSubSettingsVisibility() {
        // Skips the work if the view is null. When msgAlertEnabled is false the block becomes
        // GONE, so it takes no layout space.
        if (!CheckUtils.isNull(setting_notify_sub_rlv)) {
            if (msgAlertEnabled) {
                setting_notify_sub_rlv.setVisibility(View.VISIBLE);
            } else {
                setting_notify_sub_rlv.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(
            {
                    2131690753,
                    2131690756,
                    2131690758,
                    2131690776,
                    2131690761,
                    2131690763,
                    2131690766,
                    2131690770,
                    2131690768,
                    2131690772,
                    2131690774,
                    2131690744,
                    2131690747,
                    2131690750
            }
    )
    public void onClickView(View view) {
        // A click on a switch row flips that switch to the opposite of its stored flag, and the
        // switch's listener then updates the flag and saves it, so this method never writes
        // preferences for those rows. The two time rows open a picker instead. Any id with no
        // matching case does nothing.
        switch (view.getId()) {

            case R.id.id_notify_new_msg_alert_rlv:
                msgAlertSwitch.setChecked(!msgAlertEnabled);
                break;

            case R.id.id_notify_sound_rlv:
                soundSwitch.setChecked(!soundEnabled);
                break;

            case R.id.id_notification_vibrate_rlv:
                vibrateSwitch.setChecked(!vibrateEnabled);
                break;

            case R.id.id_notify_stranger_msg_rlv:
                stranger_msg_switch.setChecked(!strangerMsgEnabled);
                break;

            case R.id.id_notify_push_comment_rlv:
                comment_switch.setChecked(!commentPushEnabled);
                break;

            case R.id.id_notify_push_like_rlv:
                like_switch.setChecked(!likePushEnabled);
                break;

            case R.id.id_notify_push_liked_me_rlv:
                likedMeNotifySB.setChecked(!likedMePushEnabled);
                break;

            case R.id.id_notify_push_liked_together_rlv:
                likedTogetherSB.setChecked(!likedTogetherPushEnabled);
                break;

            case R.id.id_no_disturb_rlv:
                no_disturb_switch.setChecked(!noDisturbEnabled);
                break;

            // Reads the saved start time and splits it into hour and minute to seed the picker.
            // For example, 2230 gives hour 22 and minute 30.
            case R.id.id_no_disturb_start_time_rlv:
                int alertTime = SwitchPref.getAlertTime("TAG_NOTIFICATION_NO_ALERT_START");
                noDisturbStartHour = alertTime / 100;
                noDisturbStartMinute = alertTime % 100;
                showTimePicker(4097, noDisturbStartHour, noDisturbStartMinute);
                break;

            case R.id.id_no_disturb_end_time_rlv:
                // Same split for the stop key. The picked value reaches refreshNoDisturbEndTime
                // through the picker callback.
                int alertTimeEnd = SwitchPref.getAlertTime("TAG_NOTIFICATION_NO_ALERT_STOP");
                noDisturbEndHour = alertTimeEnd / 100;
                noDisturbEndMinute = alertTimeEnd % 100;
                showTimePicker(4098, noDisturbEndHour, noDisturbEndMinute);
                break;

            case R.id.id_notify_push_visitor_rlv:
                visitorSB.setChecked(!visitorPushEnabled);
                break;

            case R.id.id_notify_push_follow_rlv:
                followSB.setChecked(!followPushEnabled);
                break;


        }
    }


    /**
     * The time row is shown only while quiet hours are on. When they are on, the stored times pass
     * through the refresh methods, which both fill the labels and save the values back. Both
     * branches save the flag again, repeating the listener's save.
     */
    private void refreshNoDisturbState() {
        if (noDisturbEnabled) {
            no_disturb_time_setting.setVisibility(View.VISIBLE);
            int alertTime = SwitchPref.getAlertTime("TAG_NOTIFICATION_NO_ALERT_START");
            int alertTimeEnd = SwitchPref.getAlertTime("TAG_NOTIFICATION_NO_ALERT_STOP");
            refreshNoDisturbStartTime(alertTime);
            refreshNoDisturbEndTime(alertTimeEnd);
            SwitchPref.saveNotification("TAG_NOTIFICATION_NO_ALERT", noDisturbEnabled);
        } else {
            SwitchPref.saveNotification("TAG_NOTIFICATION_NO_ALERT", noDisturbEnabled);
            no_disturb_time_setting.setVisibility(View.GONE);
        }
    }

    // time is encoded as hour * 100 + minute
    private void refreshNoDisturbStartTime(int time) {
        // Division and remainder recover the parts. For example, 905 gives hour 9 and minute 5,
        // shown as 09:05. The pair is saved before the label is set, so the stored value, the
        // fields and the label all agree.
        noDisturbStartHour = time / 100;
        noDisturbStartMinute = (time % 100);
        SwitchPref.saveNoAlert("TAG_NOTIFICATION_NO_ALERT_START", noDisturbStartHour, noDisturbStartMinute);
        no_disturb_start_time_tv.setText(formatTwoDigits(noDisturbStartHour) + ":" + formatTwoDigits(noDisturbStartMinute));
    }

    /**
     * Does for the stop key and end label what the start method does for the start key. For
     * example, 1730 is saved as 17 and 30 and shown as 17:30.
     */
    private void refreshNoDisturbEndTime(int time) {
        noDisturbEndHour = time / 100;
        noDisturbEndMinute = (time % 100);
        SwitchPref.saveNoAlert("TAG_NOTIFICATION_NO_ALERT_STOP", noDisturbEndHour, noDisturbEndMinute);
        no_disturb_end_time_tv.setText(formatTwoDigits(noDisturbEndHour) + ":" + formatTwoDigits(noDisturbEndMinute));
    }

    // requestCode 4097 sets the start time, 4098 the end time
    private void showTimePicker(final int requestCode, int hour, int minute) {
        // The current time is read before the dialog is built so the catch branch can use it as a
        // fallback.
        Calendar cal = Calendar.getInstance();
        try {
            // The final argument true puts the picker in 24-hour mode, which matches the 0–23 hour
            // part of the encoding.
            new TimePickerDialog(MDSettingNotificationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Re-encodes the chosen time; for example, 7:45 becomes 745. Any request code
                    // other than the two checked below is ignored.
                    int time = hourOfDay * 100 + minute;
                    if (requestCode == 4097) {
                        refreshNoDisturbStartTime(time);
                    } else if (requestCode == 4098) {
                        refreshNoDisturbEndTime(time);
                    }
                }
            }, hour, minute, true).show();
        } catch (Throwable e) {
            // If building or showing the dialog throws, the error is logged and the clock time
            // read earlier is saved instead. For example, 14:08 is stored as 1408, so the row
            // still ends with a valid time.
            TagLogger.logThrowable(e);
            int time = cal.get(Calendar.HOUR_OF_DAY) * 100 + cal.get(Calendar.MINUTE);
            if (requestCode == 4097) {
                refreshNoDisturbStartTime(time);
            } else if (requestCode == 4098) {
                refreshNoDisturbEndTime(time);
            }
        }
    }

    /**
     * Adds a leading zero to single-digit values, so 7 becomes "07" while 12 or 45 are unchanged.
     * This gives both labels their two-digit HH:mm form.
     */
    private String formatTwoDigits(int tt) {
        return String.valueOf(tt).length() == 1 ? "0" + tt : "" + tt;
    }

}
