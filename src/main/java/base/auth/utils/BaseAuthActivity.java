/*
 * Base screen for login activities. It shows as a transparent fullscreen window, owns a
 * non-cancelable progress dialog and reads the request tag from the launching intent. Subclasses
 * report through onAuthTokenSuccess or onAuthFailed. Each of these posts a result carrying that
 * tag on the EventBus and then finishes the activity.
 */
package base.auth.utils;

import android.os.Bundle;
import android.view.WindowManager;

import base.auth.model.AuthResult;
import base.auth.model.AuthResultType;
import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.common.util.CheckUtils;
import base.sys.activity.BaseCommonToolbarActivity;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;

import lib.basement.R;

public abstract class BaseAuthActivity extends BaseCommonToolbarActivity {

    protected ProgressDialog progressDialog;

    protected String authTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Color 0 is fully transparent, so the launching screen stays visible behind the auth
        // flow.
        getWindow().getDecorView().setBackgroundColor(0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        progressDialog = ProgressDialog.createProgressDialog(this);
        progressDialog.setCancelable(false);

        // Null if the activity was started without the "tag" extra, in which case results are
        // posted with a null tag.
        authTag = getIntent().getStringExtra("tag");
    }


    @Override
    protected void onDestroy() {
        ProgressDialog.dismissProgressDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    protected void reLogin(long delayTime) {

    }

    protected void onAuthTokenSuccess(LoginType loginType, String auth_token) {
        AuthLog.logDebug("onAuthTokenSuccess LoginType:" + loginType);
        // The token result is posted before finish() is called.
        EventBus.post(new AuthTokenResult(authTag, true, loginType, auth_token));
        finish();
    }

    protected void onAuthFailed(LoginType loginType, String auth_token, String tag, AuthResultType authResultType) {
        AuthLog.logDebug("onAuthFailed LoginType:" + loginType + "," + auth_token);
        // This tag parameter is the toast text, not the request tag: a blank value falls back to
        // the generic failure string.
        if (CheckUtils.isBlank(tag)) {
            ToastUtil.showStringResToast(R.string.string_failed);
        } else {
            ToastUtil.show(tag);
        }
        // Failure is posted with flag false and a null user, so listeners tell cancel from error
        // by authResultType; auth_token is only logged.
        EventBus.post(new AuthResult(authTag, false, loginType, null, authResultType));
        finish();
    }
}
