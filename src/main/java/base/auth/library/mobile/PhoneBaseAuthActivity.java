/*
 * Template base for phone-auth screens: onCreate leaves fullscreen, paints the status bar white,
 * inflates the subclass layout from getLayoutId and only then calls initView, so subclasses can
 * look up their views inside initView.
 */
package base.auth.library.mobile;

import android.os.Bundle;
import android.view.WindowManager;

import base.auth.utils.BaseAuthActivity;
import base.common.util.ResourceUtils;

import com.lanvalix.statusbar.StatusBarUtils;

import lib.basement.R;

public abstract class PhoneBaseAuthActivity extends BaseAuthActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 取消全屏
        getWindow().clearFlags(WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.white));
        setContentView(getLayoutId());
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
