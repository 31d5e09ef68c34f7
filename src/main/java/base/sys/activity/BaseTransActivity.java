/*
 * Transparent full-screen activity. It makes the window and status bar see-through, shows a
 * full-screen layout and finishes when that view is tapped. Custom transitions are enabled so
 * finishing shows no exit animation. reLogin and initFullscreen are empty hooks.
 */
package base.sys.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import base.common.logger.TagLogger;

import com.lanvalix.md.base.ui.ToolbarHelper;

import lib.basement.R;

public class BaseTransActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        ToolbarHelper.enableTranslucentStatus(this);
        // initFullscreen runs before setContentView, so overrides act on the window before the
        // layout is inflated.
        initFullscreen();
        enableCustomTransition();
        setContentView(R.layout.activity_fullscreen);
        // Assumes the layout contains id_fullscreen_view; the click listener is set on it without
        // a null check.
        View view = findViewById(R.id.id_fullscreen_view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TagLogger.logDebug("BaseFullScreenActivity onClick finish");
                finish();
            }
        });
    }

    @Override
    protected void reLogin(long appId) {

    }

    protected void initFullscreen() {

    }
}
