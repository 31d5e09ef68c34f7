package base.sys.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import com.lanvalix.md.dialog.ToastUtil;

/**
 * Debug screen listing each place that asks for permissions, with whether they are granted now.
 * Tapping a row runs that request through PermissionHelper and shows the result.
 */
public class TestPermissionActivity extends BaseTestActivity {

    @Override
    protected String getTitleText() {
        return "权限测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        for (final PermissionSource source : PermissionSource.values()) {
            addTestItem(getItemText(source), new TestItemAction() {
                @Override
                public void onItemClick(BaseActivity activity, final View view) {
                    PermissionHelper.showPermissionDialog(activity, source, new ActivityPermissionCallback(activity) {
                        @Override
                        public void handleResult(Activity activity, boolean isGaintSuccess, boolean isShowGaint, PermissionSource permSource) {
                            ToastUtil.show(permSource + (isGaintSuccess ? " 已授权" : " 未授权"));
                            setItemText(view, getItemText(permSource));
                        }
                    });
                }
            });
        }
    }

    private String getItemText(PermissionSource source) {
        return source + ":" + (PermissionHelper.hasPermissions(source) ? "已授权" : "未授权");
    }
}
