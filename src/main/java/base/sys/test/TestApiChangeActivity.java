/*
 * Shows the current server endpoints and offers two preset endpoint sets. Tapping a preset calls
 * switchServer, which writes the addresses through ApiUrlFormatter.applyUrls, resets
 * NetSecurityUtils and shows a progress dialog. The process is killed five seconds later, so the
 * next launch starts fresh with the new addresses. The handler belongs to the main thread, so the
 * delayed kill runs there.
 */
package base.sys.test;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.test.api.ApiUrlFormatter;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.EnvConstants;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;

public class TestApiChangeActivity extends BaseTestActivity {

    private ProgressDialog loadingDialog;
    /**
     * Created with the activity on the main thread, so the delayed runnable runs on the main
     * looper.
     */
    private Handler handler = new Handler();

    @Override
    protected String getTitleText() {
        return "地址切换";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        // Must exist before any row is tapped, because switchServer shows and dismisses this
        // dialog.
        loadingDialog = ProgressDialog.createProgressDialog(this);

        // Has a null action, so the row only displays values.
        addTestItem("当前测试地址\n\n" + ApiUrlFormatter.formatUrls(
                ApiConstants.apiHost,
                ApiConstants.socketUrl,
                EnvConstants.socketIp,
                EnvConstants.socketPort,
                "http://files.example/test/profile/level/",
                ApiConstants.webDomain
                ), null);


        // The displayed values and the switchServer arguments are separate literals, so both must
        // be edited together; this set passes isTest true.
        addTestItem("仿真环境地址\n\n" + ApiUrlFormatter.formatUrls(
                "http://api-staging.example",
                "https://api-staging.example:443",
                "203.0.113.10",
                80,
                "http://files.example/test/profile/level/",
                "http://web-test.example/"
        ), new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                switchServer(
                        "http://api-staging.example",
                        "https://api-staging.example:443",
                        "203.0.113.10",
                        80,
                        "http://files.example/test/profile/level/",
                        true,
                        "http://web-test.example/"
                );
            }
        });





        // The online set mixes constants with literals and passes isTest false.
        addTestItem("线上环境地址\n\n" + ApiUrlFormatter.formatUrls(
                ApiConstants.onlineApiHost,
                ApiConstants.onlineSocketUrl,
                "203.0.113.10",
                80,
                "http://files.example/open/profile/level/",
                "http://gateway.example/"
        ), new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                switchServer(
                        ApiConstants.onlineApiHost,
                        ApiConstants.onlineSocketUrl,
                        "203.0.113.10",
                        80,
                        "http://files.example/open/profile/level/",
                        false,
                        "http://gateway.example/"
                );
            }
        });


    }

    /**
     * Passes all arguments to applyUrls in the same order; the toast reports only apiHost and
     * socketIp.
     */
    private void switchServer(String apiHost,
                              String socketUrl,
                              String socketIp,
                              int socketPort,
                              String profileDomain,
                              boolean isTest,
                              String webDomain) {
        ApiUrlFormatter.applyUrls(apiHost,
                socketUrl,
                socketIp,
                socketPort,
                profileDomain,
                isTest,
                webDomain);
        ToastUtil.show("地址更换成功：http:" + apiHost + ",socket:" + socketIp);
        // Runs after the new URLs are applied, so the reset state is rebuilt against them.
        NetSecurityUtils.reset();

        // The five second delay lets the toast and dialog show before the process ends.
        ProgressDialog.showProgressDialog(loadingDialog);
        // 延迟结束当前进程
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialog.dismissProgressDialog(loadingDialog);
                // Ends the whole app process, not just this screen, so all in-memory state is
                // lost.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 5 * 1000);
    }


    /**
     * Static launcher, so callers need not know the class literal.
     */
    public static void start(Activity activity) {
        ActivityLauncher.startActivity(activity, TestApiChangeActivity.class);
    }
}
