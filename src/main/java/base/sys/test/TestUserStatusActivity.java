package base.sys.test;

import android.os.Bundle;
import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.utils.MeDataCache;

import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserStatus;

/**
 * Debug screen to try the app as a limited or banned user: the chosen status replaces the one
 * from the server (UserStatusGate, in the test environment) until "real status" is chosen.
 */
public class TestUserStatusActivity extends BaseTestActivity {

    private View currentItem;

    @Override
    protected String getTitleText() {
        return "用户状态测试页";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        currentItem = addTestItem(getCurrentText(), null);

        addTestItem("使用真实状态", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                applyTestStatus(0);
            }
        });

        for (final UserStatus status : UserStatus.values()) {
            if (status.value() == 0) {
                continue;
            }
            addTestItem("测试状态:" + status.name(), new TestItemAction() {
                @Override
                public void onItemClick(BaseActivity activity, View view) {
                    applyTestStatus(status.value());
                }
            });
        }
    }

    private void applyTestStatus(int status) {
        MeExtendPref.setUserTestStatus(status);
        setItemText(currentItem, getCurrentText());
        ToastUtil.show(getCurrentText());
    }

    private String getCurrentText() {
        int testStatus = MeExtendPref.getUserTestStatus();
        return "真实状态:" + UserStatus.valueOf(MeDataCache.getStatus())
                + "\n测试状态:" + (testStatus == 0 ? "无" : UserStatus.valueOf(testStatus).name());
    }
}
