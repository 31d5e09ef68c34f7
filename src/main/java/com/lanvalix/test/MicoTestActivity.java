/*
 * Builds the app-specific entries of a debug menu: addCustomItems registers labelled entries with
 * the inherited AppTestActivity, each wrapping a TestItemAction whose onItemClick opens a screen,
 * shows a dialog built from sample data, resets stored preferences or sends an intent. Values
 * shown in labels, such as chat partner ids and device identifiers, are read once while the list
 * is built, so a label reflects the state at that moment and the click reuses the same captured
 * value. The task-reset entry is asynchronous: it passes this page's name as sender to
 * GameTaskApi.clearTasks, and the @Subscribe method onGameTaskClearHandler reports only results
 * that carry that sender.
 */
package com.lanvalix.test;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.common.device.DeviceIds;
import base.common.util.ClipboardUtils;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.test.AppTestActivity;
import base.sys.utils.GaidProvider;

import com.squareup.otto.Subscribe;
import com.game.model.GameType;
import com.game.model.GameUpgradeInfo;
import com.game.net.GameTaskApi;
import com.game.net.handler.GameTaskClearHandler;
import com.game.pref.ApkUpdatePref;
import com.game.pref.GameActivityPref;
import com.game.pref.GameTipPointPref;
import com.game.sys.ApkUpdateInfo;
import com.game.ui.dialog.GameActivityDialog;
import com.game.ui.dialog.GameActivityResultDialog;
import com.game.ui.dialog.GameResultDialog;
import com.game.ui.dialog.GameUpgradeDialogFragment;
import com.game.ui.dialog.GameUserNtyOptDialog;
import com.game.ui.setting.ApkUpdateActivity;
import com.lanvalix.md.base.imageedit.LoginNavigator;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.setting.account.util.LogoutHelper;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.model.service.MeService;
import com.lanvalix.test.func.MicoTestBindActivity;
import com.lanvalix.test.func.MicoTestLocateActivity;

public class MicoTestActivity extends AppTestActivity {

    /**
     * Hook supplied to the AppTestActivity base; each addTestItem call pairs a label with the
     * action run when that entry is clicked.
     */
    @Override
    protected void addCustomItems() {

        addTestItem("地理位置相关修改", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, MicoTestLocateActivity.class);
            }
        });

        addTestItem("绑定状态测试", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, MicoTestBindActivity.class);
            }
        });

        // Calls LogoutHelper.logout straight from the menu, with no confirmation step in this
        // code.
        addTestItem("账号直接退出后门", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                LogoutHelper.logout(activity, true);
            }
        });

        addTestItem("注册补全界面", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // A fabricated AuthUser with id "111" and Facebook login type lets the sign-up
                // completion screen open without a real third-party login.
                LoginNavigator.openSignUpComplete(activity, new AuthUser("111", LoginType.Facebook));
            }
        });

        addTestItem("阿语文本适配", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, GameArTextTestActivity.class);
            }
        });

        // Picks a test account to chat with: if the signed-in user is this first id, the other id
        // is used instead, so the entry never opens a chat with the current user.
        long chatUid = 642179035667210241L;

        // When logged in as the first test account, chat with the other one
        if (MeService.isMe(chatUid)) {
            chatUid = 636733190355394561L;
        }
        // Copied into a final local because the anonymous TestItemAction can only capture
        // effectively final variables, and chatUid may be reassigned above.
        final long chatUid1 = chatUid;
        addTestItem("和" + chatUid1 + "聊天", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ChatNavigator.openChat(activity, chatUid1);
            }
        });

        // Same swap as above for a second pair of accounts: when the current user is the first id,
        // the second one becomes the chat partner.
        long secondChatUid = 661237411050004481L;
        if (MeService.isMe(secondChatUid)) {
            secondChatUid = 646428771043614721L;
        }

        // The label reads secondChatUid while the click uses this final copy; both hold the same
        // value once the swap above has run.
        final long secondChatUid2 = secondChatUid;
        addTestItem("和" + secondChatUid + "聊天(For QA)", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ChatNavigator.openChat(activity, secondChatUid2);
            }
        });

        addTestItem("重置新手引导", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Calls showTipPoint for each of the seven listed guide keys, then shows a success
                // toast; guide keys not listed here are left as they are.
                GameTipPointPref.showTipPoint("GAME_GUIDE_TIP_GO");
                GameTipPointPref.showTipPoint("GAME_GUIDE_TIP_ROOM_SEAT");
                GameTipPointPref.showTipPoint("GAME_GUIDE_TIP_ROOM_MIC_UP");
                GameTipPointPref.showTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER");
                GameTipPointPref.showTipPoint("GAME_VOICE_TIP_ROOM_TIP");
                GameTipPointPref.showTipPoint("GAME_NEW_FRIENDS_REQUEST_MAIN_TIP");
                GameTipPointPref.showTipPoint("GAME_LEVEL_HELP_TIP");
                ToastUtil.show("重置成功");
            }
        });
        // Read once when the menu is built and shown in the label; the click copies that same
        // captured value. The "" + concatenation turns a null id into the text "null" instead of
        // passing null to the clipboard.
        final String androidId = DeviceIds.getAndroidId();
        addTestItem("AndroidId:" + androidId, new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ClipboardUtils.copyToClipboard(AppInfoUtils.getAppContext(), "" + androidId);
                ToastUtil.show("复制成功");
            }
        });

        // Same pattern as the Android id entry: the advertising id is read once here, shown in the
        // label and copied on click.
        final String gaid = GaidProvider.getGaid();
        addTestItem("Gaid:" + gaid, new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ClipboardUtils.copyToClipboard(AppInfoUtils.getAppContext(), "" + gaid);
                ToastUtil.show("复制成功");
            }
        });

        addTestItem("游戏结果", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Builds a result dialog from the sample ranks supplied by GameResultDialog, for
                // the AeroChess game type, and shows it on this activity's fragment manager.
                GameResultDialog.createResultDialog(GameResultDialog.buildSampleRanks(), GameType.AeroChess).showSafely(getSupportFragmentManager());
            }
        });

        addTestItem("游戏升级弹框", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Only grade, titleIcon and titleRank are filled on a fresh GameUpgradeInfo; every
                // other field keeps its default.
                GameUpgradeInfo info = new GameUpgradeInfo();
                info.grade = 10;
                info.titleIcon = "http://images.example/silver.png";
                info.titleRank = 100;
                GameUpgradeDialogFragment.newInstance(info).showSafely(getSupportFragmentManager());

            }
        });

        addTestItem("GameUserNtyOptDialog", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Three friend-invite notifications that differ only in their tip text (tip0,
                // tip1, tip2) are shown back to back, to see how several dialogs of this kind
                // behave when they arrive together.
                GameUserNtyOptDialog.showNotifyDialog(new GameNotify(GameNotifyType.NOTIFY_FRIEND_INVITE, 642347014053273601L, "game_resource/minsweeper/minesweeper_logo.png", "Title", "Content", "tip0", "toptopweb://com.game.friends/game/room?roomid=150980347574620160"), getSupportFragmentManager());
                GameUserNtyOptDialog.showNotifyDialog(new GameNotify(GameNotifyType.NOTIFY_FRIEND_INVITE, 642347014053273601L, "game_resource/minsweeper/minesweeper_logo.png", "Title", "Content", "tip1", "toptopweb://com.game.friends/game/room?roomid=150980347574620160"), getSupportFragmentManager());
                GameUserNtyOptDialog.showNotifyDialog(new GameNotify(GameNotifyType.NOTIFY_FRIEND_INVITE, 642347014053273601L, "game_resource/minsweeper/minesweeper_logo.png", "Title", "Content", "tip2", "toptopweb://com.game.friends/game/room?roomid=150980347574620160"), getSupportFragmentManager());

            }
        });

        addTestItem("普通更新", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Reuses the update info stored in ApkUpdatePref; when nothing is stored the click
                // does nothing. This entry and the next differ only in the is_force_update extra,
                // false here and true there.
                ApkUpdateInfo info = ApkUpdatePref.getApkUpdateInfo();
                if (!CheckUtils.isNull(info)) {
                    Intent intent = new Intent(MicoTestActivity.this, ApkUpdateActivity.class);
                    intent.putExtra("apk_info", info);
                    intent.putExtra("is_force_update", false);
                    startActivity(intent);
                    // Passing 0 for both animations removes the transition into the update screen.
                    overridePendingTransition(0, 0);
                }
            }
        });

        addTestItem("强制更新更新", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ApkUpdateInfo info = ApkUpdatePref.getApkUpdateInfo();
                if (!CheckUtils.isNull(info)) {
                    Intent intent = new Intent(MicoTestActivity.this, ApkUpdateActivity.class);
                    intent.putExtra("apk_info", info);
                    intent.putExtra("is_force_update", true);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        });

        addTestItem("重置运营弹框提示", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Clears everything held in GameActivityPref.
                GameActivityPref.clearAll();
            }
        });

        addTestItem("运营活动弹框", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                GameActivityDialog.showNew(getSupportFragmentManager(), null);
            }
        });

        addTestItem("任务重置", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Starts the reset with this page's name as sender; the outcome arrives later in
                // onGameTaskClearHandler, which filters on that same name.
                GameTaskApi.clearTasks(getPageName());
            }
        });

        addTestItem("运营活动结果测试界面", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Sample result with rank 2 and a medal image link. saveResultJson runs before
                // show, because the dialog is given no data directly, only the fragment manager.
                String gameExpResultJson = "{\"reward\":{\"userExp\":900,\"medalFid\":\"https://images.example/20181018/084a16c71d274e0aa196493dbce2dba7.jpg\",\"gameExp\":9000},\"uid\":658007722371686401,\"medalName\":\"Prince of Ninjas\",\"displayName\":\"السلاموعليكم\",\"activityName\":\"ninja reward\",\"rank\":2,\"type\":8}";

                GameActivityPref.saveResultJson(gameExpResultJson);
                GameActivityResultDialog.show(getSupportFragmentManager());
            }
        });

        addTestItem("运营活动结果测试界面", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Same flow as the previous entry, with rank 11 instead of 2 and a different
                // medalFid value.
                String experienceExpResultJson = "{\"reward\":{\"userExp\":900,\"medalFid\":\"\",\"gameExp\":9000},\"uid\":658007722371686401,\"medalName\":\"Prince of Ninjas\",\"displayName\":\"السلاموعليكم\",\"activityName\":\"ninja reward\",\"rank\":11,\"type\":8}";
                GameActivityPref.saveResultJson(experienceExpResultJson);
                GameActivityResultDialog.show(getSupportFragmentManager());
            }
        });


        addTestItem("发送消息给WhatApp好友:15550100000", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                sendWhatsAppMessage();
            }
        });
    }

    /**
     * Sends a fixed text through ACTION_SEND, limited by setPackage to a single messaging app,
     * with a jid extra naming the recipient. Any Throwable, such as ActivityNotFoundException when
     * that package is not installed, is shown in a short toast rather than crashing the menu.
     */
    private void sendWhatsAppMessage() {
        try {
            String mobile = "8615550100000";
            String message = "This is my text to send.";
            Uri smsUri = Uri.parse("smsto:" + mobile);
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);
            whatsappIntent.putExtra("jid", mobile + "@s.whatsapp.net");
            whatsappIntent.setPackage("com.whatsapp");
            startActivity(whatsappIntent);
        } catch (Throwable e) {
            Toast.makeText(this, "Error\n" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Bus callback for task-clear results: results from other senders are ignored, and flag picks
     * the success or failure toast.
     */
    @Subscribe
    public void onGameTaskClearHandler(GameTaskClearHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                ToastUtil.show("任务重置成功!");
            } else {
                ToastUtil.show("任务重置失败!");
            }
        }
    }
}
