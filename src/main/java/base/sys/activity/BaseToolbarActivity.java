/*
 * Keeps the newest intent on onNewIntent and, after each setContentView, picks up the layout's
 * support Toolbar by id into toolbar, which stays null if the layout lacks one.
 */
package base.sys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lanvalix.common.logger.EventLog;

import lib.basement.R;

public abstract class BaseToolbarActivity extends BaseActivity {
    protected Toolbar toolbar;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        toolbar = (Toolbar) findViewById(R.id.id_toolbar);
    }
}
