/*
 * Shows privacy settings: an invisible-state switch, a stranger-message switch, a blacklist link
 * and a feed permission picker. onCreate loads stored values into the switches and attaches
 * listeners that send changes to SocialBindApi or save them in SwitchPref. It then either hides
 * the server-backed rows or asks UserSwitchApi for the current switches, whose reply arrives
 * through the Otto-subscribed onUserSwitchGetHandler. Clicking a row flips its switch, which runs
 * the same listener as a direct toggle.
 */
package com.lanvalix.md.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.live.utils.SwitchAction;
import com.lanvalix.md.base.nav.SettingNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ChoiceDialogs;
import com.lanvalix.model.pref.basic.OnlineSwitchPref;
import com.lanvalix.model.pref.user.SwitchPref;
import com.lanvalix.net.api.UserSwitchApi;
import com.lanvalix.net.api.SocialBindApi;
import com.lanvalix.net.handler.UserSwitchGetHandler;

import widget.ui.switchbutton.SwitchButton;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDSettingPrivacyActivity extends MDBaseActivity {
    @BindView(R.id.id_invisible_state_rlv)
    View invisibleStateView;
    @BindView(R.id.id_invisible_state_sb)
    SwitchButton invisibleStateSB;
    @BindView(R.id.id_liveroom_enter_switch_container)
    View liveroomEnterStateView;
    @BindView(R.id.id_liveroom_enter_sb)
    SwitchButton liveroomEnterSB;
    @BindView(R.id.id_stranger_msg_recv_rlv)
    View strangerMsgRevView;
    @BindView(R.id.id_stranger_msg_recv_switch)
    SwitchButton strangerMsgSB;
    /**
     * Mirror of the stranger switch state; onClickView negates it to choose the new checked value.
     */
    private boolean strangerMsgRecv;
    @BindView(R.id.id_setting_feed_permission)
    View settingFeedPermissionView;

    /**
     * Mirrors of the live room and invisible switch states that onClickView negates to pick the
     * new checked value.
     */
    private boolean liveroomEnterOpen;
    private boolean invisibleOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_setting_privacy);
        toolbar.setTitle(R.string.setting_privacy);
        ToolbarHelper.setupBackButton(toolbar, this);
        // initSwitches hides the live room row whichever branch below runs.
        initSwitches();
        // In this mode, four rows are hidden: invisible, live room, stranger message and feed
        // permission. No switch request is sent, so onUserSwitchGetHandler gets no reply for this
        // page.
        if (PackProviderUtils.isMeetUFunc()) {
            ViewVisibleUtils.setVisibleGone(false, invisibleStateView, liveroomEnterStateView, strangerMsgRevView,
                    settingFeedPermissionView);
        } else {
            // The page name tags the request so onUserSwitchGetHandler can pick out the reply
            // meant for this screen.
            UserSwitchApi.getUserSwitch(getPageName());
        }
    }

    @OnClick({R.id.id_invisible_state_rlv, R.id.id_liveroom_enter_switch_container,
            R.id.id_stranger_msg_recv_rlv ,
            R.id.id_setting_blacklist, R.id.id_setting_feed_permission})
    public void onClickView(View view) {
        // For the switch rows, the new state is the negation of the mirrored field. For example,
        // invisibleOpen false gives setChecked(true), which runs the switch listener, so the field
        // and the sent value update exactly as on a direct toggle.
        switch (view.getId()) {
            case R.id.id_invisible_state_rlv:
                invisibleStateSB.setChecked(!invisibleOpen);
                break;

            case R.id.id_liveroom_enter_switch_container:
                liveroomEnterSB.setChecked(!liveroomEnterOpen);
                break;

            case R.id.id_stranger_msg_recv_rlv:
                strangerMsgSB.setChecked(!strangerMsgRecv);
                break;

            case R.id.id_setting_blacklist:
                SettingNavigator.showBlacklist(this);
                break;

            case R.id.id_setting_feed_permission:
                ChoiceDialogs.showFeedPermissionPicker(this);
                break;
        }
    }

    private void initSwitches() {

        invisibleOpen = OnlineSwitchPref.isSwitchOpen("SWITCH_INVISIBLE");
        // The stored value is applied before the listener is attached, so this initial setup
        // cannot trigger an invisible-state update.
        invisibleStateSB.setCheckedImmediatelyNoEvent(invisibleOpen);
        invisibleStateSB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The API gets the inverse of the switch position. invisibleOpen follows the
                // switch here, and is also re-read from OnlineSwitchPref in initSwitches and
                // onUserSwitchGetHandler.
                invisibleOpen = isChecked;
                SocialBindApi.updateInvisibleState(getPageName(), SwitchAction.INVISIBLE, !isChecked);
            }
        });

        ViewVisibleUtils.setVisibleGone(liveroomEnterStateView, false);

        strangerMsgRecv = SwitchPref.getNotification("TAG_NOTIFICATION_RECV_STRANGER");
        // Same order as above: the saved value is set before the listener exists, so the listener
        // does not write it straight back to SwitchPref.
        strangerMsgSB.setCheckedImmediately(strangerMsgRecv);
        strangerMsgSB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                strangerMsgRecv = isChecked;
                SwitchPref.saveNotification("TAG_NOTIFICATION_RECV_STRANGER", strangerMsgRecv);
            }
        });
    }

    @com.squareup.otto.Subscribe
    public void onUserSwitchGetHandler(UserSwitchGetHandler.Result result) {
        // Replies to other pages' requests are ignored, as are results whose flag is false. The
        // null check covers a reply that arrives once the switch field has been cleared.
        if (result.isSenderEqualTo(getPageName()) && result.flag) {
            if (CheckUtils.isNotNull(invisibleStateSB)) {
                // The value comes from OnlineSwitchPref rather than from result, and invisibleOpen
                // is refreshed with it so the next row click flips from the current state.
                invisibleOpen = OnlineSwitchPref.isSwitchOpen("SWITCH_INVISIBLE");
                invisibleStateSB.setCheckedImmediatelyNoEvent(invisibleOpen);
            }
        }
    }

}
