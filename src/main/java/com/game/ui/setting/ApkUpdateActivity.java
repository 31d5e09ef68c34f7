package com.game.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.sys.link.MarketLauncher;

import com.game.sys.ApkUpdateInfo;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Update prompt, started by ApkUpdateHelper with the stored "apk_info" and "is_force_update". The
 * update button opens the store. An optional update can be put off; a forced one cannot: the
 * prompt has no later button and back does not close it.
 */
public class ApkUpdateActivity extends MDBaseActivity {

    private boolean isForceUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_apk_update);

        ApkUpdateInfo apkUpdateInfo = (ApkUpdateInfo) getIntent().getSerializableExtra("apk_info");
        isForceUpdate = getIntent().getBooleanExtra("is_force_update", false);
        if (CheckUtils.isNull(apkUpdateInfo)) {
            finish();
            return;
        }

        TextView featureTv = (TextView) findViewById(R.id.id_apk_update_feature_tv);
        if (CheckUtils.isNotBlank(apkUpdateInfo.getFeature())) {
            TextViewUtils.setText(featureTv, apkUpdateInfo.getFeature());
        } else {
            TextViewUtils.setText(featureTv, R.string.string_game_apk_update_default_feature);
        }

        View laterView = findViewById(R.id.id_apk_update_later_view);
        ViewVisibleUtils.setVisibleGone(laterView, !isForceUpdate);
        ViewUtil.setOnClickListener(laterView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewUtil.setOnClickListener(findViewById(R.id.id_apk_update_confirm_view), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketLauncher.openMarket();
                if (!isForceUpdate) {
                    finish();
                }
            }
        });
    }

    /**
     * Back (routed here by BaseActivity) closes only an optional update prompt.
     */
    @Override
    public void finishOnBack() {
        if (!isForceUpdate) {
            super.finishOnBack();
        }
    }
}
