/*
 * Lists every key in the remote config defaults with its current value, and offers a row that
 * forces a remote config fetch and then closes the screen.
 */
package base.sys.test;

import android.os.Bundle;
import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.sys.firebase.FirebaseConfigUtils;
import com.lanvalix.sys.firebase.FirebaseRemoteConfigSetup;

public class TestFirebaseActivity extends BaseTestActivity {
    @Override
    protected String getTitleText() {
        return "FirebaseConfig测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        addTestItem("强制获取FirebaseConfig的参数", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                FirebaseRemoteConfigSetup.fetchRemoteConfig();
                ToastUtil.show("强制获取FirebaseConfig的参数");
                // Closes the screen; the rows are built only in setupItems, so reopening the
                // screen is how to see the values again.
                finish();
            }
        });

        // Only keys present in the defaults map are listed, one display-only row each in
        // "key=value" form.
        for (String key : FirebaseConfigUtils.defaults.keySet()) {
            addTestItem(key + "=" + FirebaseConfigUtils.getString(key), null);
        }
    }
}
