/*
 * Read-only info screen showing user ids, app and device details, and the current endpoints.
 * Tapping the userId or uid row copies that value to the clipboard. All labels are read once in
 * setupItems and never refresh while the screen is open.
 */
package base.sys.test;

import android.os.Bundle;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIds;
import base.common.util.CheckUtils;
import base.common.util.ClipboardUtils;
import base.sys.activity.BaseActivity;
import base.sys.test.api.ApiUrlFormatter;
import base.sys.utils.ChannelUtils;

import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.EnvConstants;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.request.SignedRequestBuilder;

public class TestAppInfoActivity extends BaseTestActivity {
    @Override
    protected String getTitleText() {
        return "App基本信息展示";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        UserInfo thisUser = MeService.getThisUser();
        // The userId row is added only when a current user exists.
        if (!CheckUtils.isNull(thisUser)) {
            // Final, so the click handler copies the same value that the label shows.
            final long userId = thisUser.getUserId();
            addTestItem("用户的userId:" + userId, new TestItemAction() {
                @Override
                public void onItemClick(BaseActivity activity, View view) {
                    ClipboardUtils.copyToClipboard(activity, String.valueOf(userId));
                    ToastUtil.show("已复制用户的userId到剪切板");
                }
            });
        }

        // The label reads the uid once, but the click reads it again, so the copied value is the
        // uid at tap time.
        addTestItem("用户的uid:" + MeService.getMeUid(), new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ClipboardUtils.copyToClipboard(activity, String.valueOf(MeService.getMeUid()));
                ToastUtil.show("已复制用户的uid到剪切板");
            }
        });

        // One multi-line row with a null action, so it only displays values.
        addTestItem("App信息" +
                "\n\n包名:" + AppInfoUtils.INSTANCE.getApplicationId() +
                "\n包ID:" + AppInfoUtils.INSTANCE.getPackageId() +
                "\n国家码:" + AppInfoUtils.INSTANCE.getSysCountryCode() +
                "\n版本:" + SignedRequestBuilder.getAppVersionTag() +
                "\n渠道名:" + ChannelUtils.getChannelName() +
                "\n渠道号:" + AppInfoUtils.INSTANCE.getChannleNum(this) +
                "\n是否是测试包:" + AppInfoUtils.INSTANCE.isTestVersion() +
                "\nAndroidID:" + DeviceIds.getAndroidId() +
                "\n系统:" + DeviceIds.getSystemInfo() +
                "\nLoginCode:" + AppInfoUtils.INSTANCE.getLoginCode() +
                "\nPayCode:" + KeyProviderUtils.getPayAppCode(), null);

        // Uses the same formatting and arguments as the first row of TestApiChangeActivity.
        addTestItem("当前测试地址\n\n" + ApiUrlFormatter.formatUrls(
                ApiConstants.apiHost,
                ApiConstants.socketUrl,
                EnvConstants.socketIp,
                EnvConstants.socketPort,
                "http://files.example/test/profile/level/",
                ApiConstants.webDomain
        ), null);
    }
}
