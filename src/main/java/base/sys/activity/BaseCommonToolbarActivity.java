/*
 * Adds a common toolbar to the base activity. After each setContentView it looks the toolbar up by
 * id and, if the layout has one, makes this activity its click listener. Navigation clicks go to
 * finishOnBack, and the two extra-option callbacks are empty hooks for subclasses.
 */
package base.sys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.common.util.CheckUtils;

import com.lanvalix.common.logger.EventLog;

import lib.basement.R;

import widget.md.view.layout.CommonToolbar;

public abstract class BaseCommonToolbarActivity extends BaseActivity implements CommonToolbar.ToolbarListener {
    protected CommonToolbar commonToolbar;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the one that created
        // the activity.
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        commonToolbar = (CommonToolbar) findViewById(R.id.id_common_toolbar);
        // Layouts without this id leave commonToolbar null, so subclasses must check it before
        // use.
        if (CheckUtils.isNotNull(commonToolbar)) {
            commonToolbar.setToolbarClickListener(this);
        }

    }

    @Override
    public void onNavigationClick() {
        finishOnBack();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View anchorView) {

    }
}
