/*
 * Wires the MDSettingActivity layout to the activity. The constructor looks up each required view
 * in the source hierarchy and stores most of them in the activity's fields. It also attaches
 * debounced click listeners: most forward to the activity's onClickView(View), and the
 * gesture-lock row calls settingGestureLock(). Each view that gets a listener is also kept in a
 * field of this class, so unbind() can detach it later. unbind() may run only once after
 * construction; it clears the activity's fields and listeners and drops the activity reference.
 */
package com.lanvalix.md.setting.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.NewTipsCountView;

/**
 * Holds the activity only between construction and unbind(); a null target means the bindings were
 * already cleared.
 */
public class MDSettingActivity_ViewBinding implements Unbinder {
    private MDSettingActivity target;
    /**
     * Every view from here down has a click listener set by the constructor. Seven of them,
     * account through account bind, are stored only here because the activity has no field for
     * them. These references are the only way unbind() can reach those views to remove their
     * listeners.
     */
    private View settingTestView;
    private View settingTestMicoView;
    private View settingGestureLockView;
    private View shareMicoView;
    private View helpCenterView;
    private View accountView;
    private View notificationView;
    private View stickerCenterView;
    private View privacyView;
    private View generalView;
    private View aboutView;
    private View accountBindView;

    /**
     * Any id missing from source makes Utils.findRequiredView throw, with the quoted description
     * in the message. So the layout passed in must contain every id looked up below, or
     * construction fails part way through.
     */
    public MDSettingActivity_ViewBinding(MDSettingActivity target, View source) {
        this.target = target;

        View view;
        // The AsType variant also checks the view's class, so these four ids must resolve to a
        // TextView or NewTipsCountView as declared, not just any View.
        target.id_setting_gesture_lock_state_tv = Utils.findRequiredViewAsType(source, R.id.id_setting_gesture_lock_state_tv, "field 'id_setting_gesture_lock_state_tv'", TextView.class);
        target.id_gesture_lock_badge = Utils.findRequiredView(source, R.id.id_gesture_lock_badge, "field 'id_gesture_lock_badge'");
        target.id_new_version_tips = Utils.findRequiredViewAsType(source, R.id.id_new_version_tips, "field 'id_new_version_tips'", NewTipsCountView.class);
        target.id_setting_profile_privacy = Utils.findRequiredViewAsType(source, R.id.id_setting_profile_privacy, "field 'id_setting_profile_privacy'", TextView.class);
        // The same view goes to the activity field and to this class's field. The activity uses
        // its copy, and the local copy lets unbind() remove the listener after the activity field
        // has been nulled.
        view = Utils.findRequiredView(source, R.id.id_setting_test, "field 'id_setting_test' and method 'onClickView'");
        target.id_setting_test = view;
        settingTestView = view;
        // The anonymous listener captures the target parameter, so this view keeps the activity
        // reachable until unbind() replaces the listener with null. DebouncingOnClickListener
        // drops a click that follows another too closely before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_test_mico, "field 'id_setting_test_mico' and method 'onClickView'");
        target.id_setting_test_mico = view;
        settingTestMicoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Unlike the rows around it, this row calls settingGestureLock() without passing the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.id_setting_gesture_lock, "field 'id_setting_gesture_lock' and method 'settingGestureLock'");
        target.id_setting_gesture_lock = view;
        settingGestureLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingGestureLock();
            }
        });
        // The field name differs from the resource id; the quoted string names the field, which is
        // what a lookup failure reports.
        target.recommendStickerFlv = Utils.findRequiredView(source, R.id.id_recent_sticker_fl, "field 'recommendStickerFlv'");
        target.recommendStickerIV = Utils.findRequiredViewAsType(source, R.id.iv_grid_sticker_center, "field 'recommendStickerIV'", MicoImageView.class);
        target.notificationAlert = Utils.findRequiredView(source, R.id.id_notification_alert, "field 'notificationAlert'");
        view = Utils.findRequiredView(source, R.id.id_share_mico_rl, "field 'shareMicoRl' and method 'onClickView'");
        target.shareMicoRl = view;
        shareMicoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.id_setting_about_tv = Utils.findRequiredViewAsType(source, R.id.id_setting_about_tv, "field 'id_setting_about_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_help_center_lv, "field 'setting_help_center_lv' and method 'onClickView'");
        target.setting_help_center_lv = view;
        helpCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // From here on, rows are bound to the handler only and get no activity field. For these
        // rows, the clicked view passed to onClickView is the only thing the handler receives.
        view = Utils.findRequiredView(source, R.id.id_setting_account, "method 'onClickView'");
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_notification, "method 'onClickView'");
        notificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_sticker_center_ll, "method 'onClickView'");
        stickerCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_privacy, "method 'onClickView'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_general, "method 'onClickView'");
        generalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_about, "method 'onClickView'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_account_bind, "method 'onClickView'");
        accountBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    /**
     * target is read and cleared first. A second call therefore finds null and throws
     * IllegalStateException instead of touching the already-released views.
     */
    @Override
    public void unbind() {
        MDSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls every activity field the constructor assigned, so the activity stops holding those
        // views after unbinding.
        target.id_setting_gesture_lock_state_tv = null;
        target.id_gesture_lock_badge = null;
        target.id_new_version_tips = null;
        target.id_setting_profile_privacy = null;
        target.id_setting_test = null;
        target.id_setting_test_mico = null;
        target.id_setting_gesture_lock = null;
        target.recommendStickerFlv = null;
        target.recommendStickerIV = null;
        target.notificationAlert = null;
        target.shareMicoRl = null;
        target.id_setting_about_tv = null;
        target.setting_help_center_lv = null;
        // Each listener is removed before its reference is dropped, which breaks the
        // view-to-activity link the listener created. These fields are expected to be non-null,
        // which holds only if the constructor completed.
        settingTestView.setOnClickListener(null);
        settingTestView = null;
        settingTestMicoView.setOnClickListener(null);
        settingTestMicoView = null;
        settingGestureLockView.setOnClickListener(null);
        settingGestureLockView = null;
        shareMicoView.setOnClickListener(null);
        shareMicoView = null;
        helpCenterView.setOnClickListener(null);
        helpCenterView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        notificationView.setOnClickListener(null);
        notificationView = null;
        stickerCenterView.setOnClickListener(null);
        stickerCenterView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        generalView.setOnClickListener(null);
        generalView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        accountBindView.setOnClickListener(null);
        accountBindView = null;
    }
}
