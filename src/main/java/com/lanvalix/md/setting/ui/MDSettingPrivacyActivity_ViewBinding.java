/*
 * Connects MDSettingPrivacyActivity's three switches and four row fields to an inflated layout. It
 * routes clicks on five rows to onClickView, including the blacklist row, which the activity keeps
 * no field for. The constructor throws if any id is missing or a switch has the wrong type. unbind
 * reverses this by clearing the activity's fields and then removing each row listener, and it may
 * be called only once.
 */
package com.lanvalix.md.setting.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.ui.switchbutton.SwitchButton;

public class MDSettingPrivacyActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind throws on it.
     */
    private MDSettingPrivacyActivity target;

    /**
     * Private row references, including blacklistView, so unbind can reach every view that was
     * given a listener.
     */
    private View invisibleStateView;
    private View liveroomEnterStateView;
    private View strangerMsgRevView;
    private View settingFeedPermissionView;
    private View blacklistView;

    public MDSettingPrivacyActivity_ViewBinding(MDSettingPrivacyActivity target, View source) {
        this.target = target;

        View view;
        // The switches are only looked up and type-checked here and get no click listener, since
        // the activity attaches its own checked-change listeners to them.
        target.invisibleStateSB = Utils.findRequiredViewAsType(source, R.id.id_invisible_state_sb, "field 'invisibleStateSB'", SwitchButton.class);
        target.liveroomEnterSB = Utils.findRequiredViewAsType(source, R.id.id_liveroom_enter_sb, "field 'liveroomEnterSB'", SwitchButton.class);
        target.strangerMsgSB = Utils.findRequiredViewAsType(source, R.id.id_stranger_msg_recv_switch, "field 'strangerMsgSB'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.id_invisible_state_rlv, "field 'invisibleStateView' and method 'onClickView'");
        target.invisibleStateView = view;
        invisibleStateView = view;
        // All five listeners pass the clicked view to the same onClickView, whose switch on view
        // id decides the action; debouncing drops a rapid repeat tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_liveroom_enter_switch_container, "field 'liveroomEnterStateView' and method 'onClickView'");
        target.liveroomEnterStateView = view;
        liveroomEnterStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_stranger_msg_recv_rlv, "field 'strangerMsgRevView' and method 'onClickView'");
        target.strangerMsgRevView = view;
        strangerMsgRevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_feed_permission, "field 'settingFeedPermissionView' and method 'onClickView'");
        target.settingFeedPermissionView = view;
        settingFeedPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // The blacklist row is bound only for its click, so this binding alone keeps a reference
        // to it.
        view = Utils.findRequiredView(source, R.id.id_setting_blacklist, "method 'onClickView'");
        blacklistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MDSettingPrivacyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields and the private references below needs no null checks, because the
        // constructor either set every one or threw.
        target.invisibleStateSB = null;
        target.liveroomEnterSB = null;
        target.strangerMsgSB = null;
        target.invisibleStateView = null;
        target.liveroomEnterStateView = null;
        target.strangerMsgRevView = null;
        target.settingFeedPermissionView = null;

        invisibleStateView.setOnClickListener(null);
        invisibleStateView = null;
        liveroomEnterStateView.setOnClickListener(null);
        liveroomEnterStateView = null;
        strangerMsgRevView.setOnClickListener(null);
        strangerMsgRevView = null;
        settingFeedPermissionView.setOnClickListener(null);
        settingFeedPermissionView = null;
        blacklistView.setOnClickListener(null);
        blacklistView = null;
    }
}
