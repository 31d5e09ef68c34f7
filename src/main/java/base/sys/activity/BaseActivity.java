/*
 * Base class for the app's screens. It locks each screen to portrait and registers the instance
 * with an activity stack and a single-point receiver on create, then undoes both in finish and
 * onDestroy. It reports resume and pause to a page tracker. A lazily built page name serves as the
 * locale key and as the sender id that subclasses attach to requests and compare in results.
 * Single-point events arrive through the handler/receiver pair and end in reLogin, which
 * subclasses must supply. Game notifications are forwarded only while the resumed flag, set in
 * onResume and cleared in onPause, is true.
 */
package base.sys.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import base.common.util.CheckUtils;
import base.sys.analytics.PageTracker;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.IdGenerator;

import com.lanvalix.common.logger.SsoLog;
import com.lanvalix.data.stack.ActivityStackManager;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.SinglePointHandler;
import com.lanvalix.md.sso.SinglePointListener;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.pref.data.IxdeVikPref;
import com.lanvalix.model.pref.data.UserPref;

public abstract class BaseActivity extends AppCompatActivity implements SinglePointListener {
    /**
     * The handler is built with this activity as listener and then handed to the receiver, so
     * these two initializers must stay in this order; onDestroy drops the handler.
     */
    private SinglePointHandler handler = new SinglePointHandler(this);
    private SinglePointReceiver singlePointReceiver = new SinglePointReceiver(handler);
    private boolean hasCustomTransition = false;
    private boolean resumed = false;
    private String pageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ActivityStackManager.onActivityCreate(this);
        singlePointReceiver.register(this);
        // getPageName returns the id already cached by attachBaseContext, so the locale is set
        // with the same key the wrapped context used.
        BaseLanguageUtils.setLocale(this, getPageName());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate and is the first getPageName call, so the generated id is
        // created and cached here and reused for the activity's whole life.
        super.attachBaseContext(BaseLanguageUtils.wrapContext(newBase, getPageName()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The re-login flag is only checked for a logged-in user; this path passes 0 as appId,
        // while the single-point path passes the sender's app id.
        boolean logined = UserPref.isLogined();

        if (logined) {
            boolean needReLogin = IxdeVikPref.isNeedReLogin();
            if (needReLogin) {
                SsoLog.eventD("onStart isNeedReLogin");
                reLogin(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears queued messages with what 0 before dropping the handler reference.
        if (!CheckUtils.isNull(handler)) {
            handler.removeMessages(0);
            handler = null;
        }

        singlePointReceiver.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to finishOnBack, so subclasses change back behaviour by
        // overriding that one method; returning true skips the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishOnBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The id is derived from the class name once and then cached, so every call on one instance
     * returns the same string, which result callbacks compare with the response sender.
     */
    protected String getPageName() {
        if (CheckUtils.isNull(pageName)) {
            this.pageName = IdGenerator.nextId(this.getClass().getName());
        }

        return this.pageName;
    }

    @Override
    public void onSinglePoint(long appId) {
        SsoLog.eventD("onSignInWithSameUid:" + appId);
        reLogin(appId);
    }

    // Only shows the invite while the activity is resumed
    @Override
    public final void onGameNotify(GameNotify gameNotify) {
        SsoLog.eventD("AppLinkLog onGameInvite:" + getClass().getName());
        if (resumed) {
            SsoLog.eventD("AppLinkLog onGameInvite show:" + getClass().getName() + ",gameNotify:" + gameNotify);

            onGameInvite(gameNotify);
        }
    }

    /**
     * Empty hook, called from onGameNotify only while the activity is resumed.
     */
    public void onGameInvite(GameNotify gameNotify) {

    }

    protected abstract void reLogin(long appId);

    /**
     * Unchecked cast: the caller's target type decides V, so a wrong type fails with
     * ClassCastException at the caller's assignment.
     */
    protected <V extends View> V findView(int resId) {
        return (V) findViewById(resId);
    }

    public void onDialogClick(int dialogId, DialogWhich which, String tag) {
    }

    public void onDialogItemSelected(int dialogId, DialogItem item) {
    }

    public void onMenuItemSelected(MenuItem item) {
    }

    public void finishOnBack() {
        finish();
    }

    @Override
    public void finish() {
        // Removes the activity from the stack before finishing; with custom transitions enabled,
        // the exit animation is replaced by none (0, 0) after super.finish().
        ActivityStackManager.onActivityFinish(this);
        super.finish();
        if (hasCustomTransition) {
            overridePendingTransition(0, 0);
        }
    }

    protected void enableCustomTransition() {
        hasCustomTransition = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onActivityResume(this);
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onActivityPause(this);
        resumed = false;
    }
}
