/*
 * Screen for greeting conversations. It hosts a type-0 greeting fragment and a header switch for
 * receiving stranger messages, which is stored in SwitchPref. A convId extra other than 0 opens
 * that stranger chat at once and also stops the one-time tip from showing. Turning the switch on
 * is immediate; when it is on, a tap shows a hint dialog, and onDialogClick turns it off on a
 * positive answer to request 710. Resume sets and clears the stranger header count, and pause
 * clears stranger conversations.
 */
package com.lanvalix.md.main.chats.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.live.widget.popup.tip.TipPopupWindow;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.utils.MainTipsUtils;
import com.lanvalix.model.pref.user.SwitchPref;
import com.lanvalix.model.pref.user.TipPointPref;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;

import widget.ui.view.MultiStatusImageView;

public class MDSayHelloActivity extends MDBaseActivity {

    private TipPopupWindow tipPopup;
    private long conversationId;

    @BindView(R.id.id_header_right_iv)
    MultiStatusImageView multiStatusImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_chat_sayhello);

        toolbar.setTitle(R.string.string_hi);
        ToolbarHelper.setupBackButton(toolbar, this);

        // 0 means there is no chat to open; any other id opens that stranger chat, and this screen
        // still builds its list.
        conversationId = getIntent().getLongExtra("convId", 0L);
        if(!CheckUtils.isZero(conversationId)) {
            ChatNavigator.openStrangerChat(this, conversationId);
        }

        FragmentTransaction fragManger = getSupportFragmentManager().beginTransaction();
        // Type 0 makes the fragment fetch the greeting list.
        fragManger.add(R.id.fragment_container, MDConvGreetFragment.newInstance(0));
        fragManger.commit();

        updateSwitchState();

        // Posted to the icon's queue so the tip is anchored after the icon has been laid out.
        multiStatusImageView.post(new Runnable() {
            @Override
            public void run() {
                showStrangerTip();
            }
        });
    }

    @OnClick(R.id.id_header_right_view)
    public void onHeaderRightClick() {
        // Any open tip is closed before the switch changes.
        if(CheckUtils.isNotNull(tipPopup) && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }

        // If receiving is on, a hint dialog is shown and the switch stays on until onDialogClick.
        // If it is off, it is turned on at once with a toast.
        if(SwitchPref.getNotification("TAG_NOTIFICATION_RECV_STRANGER")) {
            ConfirmDialogs.showStrangerMsgHint(this);
        }else{
            ToastUtil.showStringResToast(R.string.stranger_msg_switch_open);
            SwitchPref.saveNotification("TAG_NOTIFICATION_RECV_STRANGER", true);
        }

        // This reflects the immediate turn-on case; in the dialog case the preference has not
        // changed yet.
        updateSwitchState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MainTipsUtils.setChatHeaderCountAndClear(toolbar, null, ResourceUtils.getStringSafe(R.string.string_hi), 35000L, ConvType.STRANGER, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainTipsUtils.clearStrangerConversations();
    }

    private void updateSwitchState(){
        boolean rsp = SwitchPref.getNotification("TAG_NOTIFICATION_RECV_STRANGER");
        // The icon status is the inverse of the preference: with receiving on, it is given false.
        multiStatusImageView.setImageStatus(!rsp);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the popup is not left showing after the activity
        // ends.
        if(CheckUtils.isNotNull(tipPopup) && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }

        super.onDestroy();
    }

    private void showStrangerTip() {

        // Shown only when no chat was opened on entry, more than 3 stranger conversations are
        // unread, receiving is on and the tip was not shown before. Example: with 4 unread and the
        // switch on, it appears once, and saveTipsFirst stops later shows.
        if (CheckUtils.isZero(conversationId) && CheckUtils.isNotNull(multiStatusImageView)) {
            if (NewMessageService.getInstance().getConvHasStrangerUnread() > 3
                    && SwitchPref.getNotification("TAG_NOTIFICATION_RECV_STRANGER")
                    && TipPointPref.isTipsFirst("TAG_STRANGER_SWITCH_TIP")) {
                // Skips showing a window for an activity that is closing.
                if (!isFinishing()) {
                    tipPopup = new TipPopupWindow(this);
                    tipPopup.setTipText(R.string.stranger_msg_switch_tip);
                    tipPopup.setContentWidth((int) (ResourceUtils.getDimension(R.dimen.dimens_1) * 232.0F));
                    // The x offset moves the popup left by half its width to center it under the
                    // icon, then right by 30 dp in RTL or 20 dp otherwise. Example: a 232 px
                    // content width in LTR gives -116 plus 20 dp in pixels; the popup also sits 3
                    // dp below the icon.
                    tipPopup.showAtAnchor(multiStatusImageView,
                            Gravity.BOTTOM,
                            ToolbarHelper.isRtl((Context) this) ? -tipPopup.getContentWidth() / 2 + ResourceUtils.dipToPxRounded(30.0F) : -tipPopup.getContentWidth() / 2 + ResourceUtils.dipToPxRounded(20.0F),
                            ResourceUtils.dipToPxRounded(3.0F),
                            -1L);

                    tipPopup.setOutsideTouchable(true);

                    TipPointPref.saveTipsFirst("TAG_STRANGER_SWITCH_TIP");
                }
            }
        }
    }

    @Override
    public void onDialogClick(int requestCode, DialogWhich dialogWhich, String tag) {
        // Only request 710 is handled. A positive answer turns stranger messages off, shows a
        // toast and updates the icon; any other answer leaves the switch on.
        if (710 == requestCode) {
            if (dialogWhich == DialogWhich.DIALOG_POSITIVE) {
                SwitchPref.saveNotification("TAG_NOTIFICATION_RECV_STRANGER", false);
                ToastUtil.showStringResToast(R.string.stranger_msg_switch_close);
                updateSwitchState();
            }
        }
    }

}
