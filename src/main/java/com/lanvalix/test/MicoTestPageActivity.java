/*
 * Collects special screens and dialogs so each can be opened on demand. setupItems registers one
 * item per screen, and each item calls LoginNavigator, ConfirmDialogs, DialogLauncher or
 * OptionListDialogs with fixed sample arguments. Nothing is stored between items: each click
 * builds its inputs afresh, and only the first two limited-action entries read live data, the
 * current user's uid from MeService.
 */
package com.lanvalix.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;

import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.LoginNavigator;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.DialogLauncher;
import com.lanvalix.md.dialog.OptionListDialogs;
import com.lanvalix.model.service.MeService;

public class MicoTestPageActivity extends BaseTestActivity {

    @Override
    protected String getTitleText() {
        return "内部特殊页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        addTestItem("信息补全页面", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // A made-up AuthUser with MOBILE login type lets the info-completion screen open
                // without going through sign-up.
                LoginNavigator.openSignUpComplete(activity, new AuthUser("111111111", LoginType.MOBILE));
            }
        });

        addTestItem("用户修改资料类是否保存, 通用纯文本对话框", new TestItemAction() {
            @Override
                public void onItemClick(BaseActivity activity, View view) {
                ConfirmDialogs.showProfileEditBackConfirm(activity);
            }
        });

        addTestItem("验证手机号码", new TestItemAction() {
           @Override
           public void onItemClick(BaseActivity activity, View view) {
               // Appends a colon and a newline to the localized tips text, so the sample number
               // follows on its own line; showSpannableTipsDialog receives the tips and the number
               // as separate arguments.
               String tips = ResourceUtils.getStringSafe(R.string.profile_verified_tel_confirm_tips);
               tips += ":\n";
               String phone = "+08615550100001";
               ConfirmDialogs.showSpannableTipsDialog(activity, tips, phone);
           }
        });

        addTestItem("强制下线-单按钮弹框", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // The cast is needed because startForceLogoutDialog takes an Activity rather than
                // a BaseActivity; 0 is passed as its second argument.
                DialogLauncher.startForceLogoutDialog((Activity) activity, 0);
            }
        });

        addTestItem("举报", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                OptionListDialogs.showReportReasons(activity);
            }
        });

        addTestItem("会话列表的操作", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Opens the conversation item delete options with a sample title, two numbers and
                // a true flag.
                OptionListDialogs.showConvItemDelete(activity, "Test", 10, 666, true);
            }
        });

        addTestItem("聊天消息的操作，删除", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                OptionListDialogs.showMessageActions(activity, "", 10000000);
            }
        });

        addTestItem("聊天消息的操作，删除/重发", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Same sample text and id as the translate entry below; this one calls
                // showCopyResendActions, which takes one more boolean than showCopyActions.
                OptionListDialogs.showCopyResendActions(activity, "10000000", 10000000, true, true);
            }
        });

        addTestItem("聊天消息的操作，翻译", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                OptionListDialogs.showCopyActions(activity, "10000000", 10000000, true);
            }
        });

        addTestItem("无头像SayHi", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // startActionLimitedActivity is called with codes 0 through 6 across these
                // entries, one per limited action in the labels; only codes 0 and 1 pass the
                // current user's uid, the rest pass 0.
                DialogLauncher.startActionLimitedActivity(activity, 0, MeService.getThisUser().getUid());
            }
        });

        addTestItem("Profile完整度低于50%SayHi", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                DialogLauncher.startActionLimitedActivity(activity, 1, MeService.getThisUser().getUid());
            }
        });

        addTestItem("无头像发动态", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                DialogLauncher.startActionLimitedActivity(activity, 2, 0);
            }
        });

        addTestItem("无头像评论", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                DialogLauncher.startActionLimitedActivity(activity, 3, 0);
            }
        });

        addTestItem("无头像翻译", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                DialogLauncher.startActionLimitedActivity(activity, 4, 0);
            }
        });

        addTestItem("无头像关注", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                DialogLauncher.startActionLimitedActivity(activity, 5, 0);
            }
        });

        addTestItem("Profile完整度低于50%关注", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                DialogLauncher.startActionLimitedActivity(activity, 6, 0);
            }
        });

        addTestItem("等级提升弹窗", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Grade-up notice shown with the sample values 100 and 3000.
                ConfirmDialogs.showGradeUpNotify(activity, 100, 3000);
            }
        });
    }


}
