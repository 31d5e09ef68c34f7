/*
 * Top debug menu built on BaseTestActivity. It adds rows that open other test screens, toggle
 * console logging and open an internal web page, then calls addCustomItems so subclasses can
 * append their own rows. The title is the AuthManager tag plus a fixed suffix.
 */
package base.sys.test;

import android.os.Bundle;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.Logger;
import base.sys.activity.BaseActivity;
import base.sys.auth.AuthManager;
import base.sys.link.LinkOpener;
import base.sys.web.UrlUtils2;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.dialog.ToastUtil;

public abstract class AppTestActivity extends BaseTestActivity {
    @Override
    protected String getTitleText() {
        return AuthManager.getAuthTag() + "测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        // Each navigation row only starts another test activity and keeps no result.
        addTestItem("App Info", new TestItemAction() {
            @Override
            public void onItemClick(final BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, TestAppInfoActivity.class);
            }
        });

        addTestItem("Firebase测试页面", new TestItemAction() {
            @Override
            public void onItemClick(final BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, TestFirebaseActivity.class);
            }
        });

        addTestItem("权限测试页面", new TestItemAction() {
            @Override
            public void onItemClick(final BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, TestPermissionActivity.class);
            }
        });


        addTestItem("用户状态测试页", new TestItemAction() {
            @Override
            public void onItemClick(final BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, TestUserStatusActivity.class);
            }
        });

        // The label is computed from the current Logger state when the row is built.
        addTestItem(getLogToggleText(), new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // Flips console output first, so the toast and row label below are recomputed from
                // the new state.
                Logger.setConsole(!Logger.isConsole());
                ToastUtil.show(getLogToggleText());
                // view is the clicked row, so setItemText relabels that same row in place.
                setItemText(view, getLogToggleText());
            }
        });

        addTestItem("内部链接测试web地址", new TestItemAction() {
            @Override
            public void onItemClick(final BaseActivity activity, View view) {
                // isKitty picks the path with the "ar" segment, otherwise "zh"; UrlUtils2 turns
                // the path into a full url.
                String link = AppInfoUtils.INSTANCE.isKitty() ?
                        UrlUtils2.buildUrl("ar/mobile/operation/item/25") :
                        UrlUtils2.buildUrl("zh/mobile/operation/item/25");
                LinkOpener.openLink(activity, link);
            }
        });


        addTestItem("ViewPager指示器", new TestItemAction() {
            @Override
            public void onItemClick(final BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, TestTempActivity.class);
            }
        });

        // Runs last, so subclass rows appear below the built-in ones.
        addCustomItems();
    }


    /**
     * For example, with console on this gives "日志开关:打开".
     */
    private String getLogToggleText() {
        return new StringBuilder().append("日志开关:").append(Logger.isConsole() ? "打开" : "关闭").toString();
    }

    protected abstract void addCustomItems();
}
