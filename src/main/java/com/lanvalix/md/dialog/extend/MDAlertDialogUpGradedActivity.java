/*
 * Congratulates the user on reaching a level by reading the "grade" and "rewardCoin" extras and
 * rendering them through UpgradeHandler together with a cheering image. onCreate inflates the
 * layout once through initFromIntent. onNewIntent passes layout id 0 to reuse the existing views,
 * so only the values and views are refreshed. Tapping anywhere on the window's decor view or on
 * view_root finishes the screen.
 */
package com.lanvalix.md.dialog.extend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.logger.TagLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.grade.UpgradeHandler;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.ui.textview.MicoTextView;

public class MDAlertDialogUpGradedActivity extends MDBaseActivity {

    @BindView(R.id.upgraded_tv_value)
    TextView user_grade_value;
    @BindView(R.id.upgraded_tv_reward)
    TextView user_grade_reward;
    @BindView(R.id.upgraded_btn_megrade)
    MicoTextView user_me_grade;
    @BindView(R.id.upgraded_iv_cherring)
    ImageView user_iv_cherring;

    private int rewardCoin;
    private int grade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without both extras the screen finishes before any layout is set, so refreshViews is not
        // reached with unbound views.
        if (!hasRequiredExtras()) {
            finish();
        } else {
            initFromIntent(this.getIntent(), R.layout.activity_upgraded_cheering);
            getWindow().getDecorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void refreshViews() {
        // Needs bound views, so it runs only from initFromIntent after a layout exists.
        UpgradeHandler.showUpgradeReward(this, user_grade_reward, rewardCoin);
        UpgradeHandler.showLevel(user_grade_value, grade);
        ImageViewHelper.setImageRes(user_iv_cherring, R.drawable.ic_me_upgraded);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!hasRequiredExtras()) {
            finish();
        } else {
            initFromIntent(intent, 0);
        }
    }

    @OnClick(R.id.view_root)
    public void onClickViewRoot() {
        finish();
    }

    /**
     * Both keys must be present; if either is missing, the error is logged and the check fails
     * even when the other key exists.
     */
    private boolean hasRequiredExtras() {
        boolean valid = true;

        if (!getIntent().hasExtra("grade") || !getIntent().hasExtra("rewardCoin")) {
            valid = false;
            TagLogger.logError("=======don't have upgraded_value or rewardCoin ?");
        }
        return valid;
    }

    /**
     * A layoutId of 0 skips setContentView and keeps the current hierarchy; for example, a new
     * intent with grade 5 only rewrites the level and reward texts.
     */
    private void initFromIntent(Intent intent, int layoutId) {
        if (layoutId > 0) {
            setContentView(layoutId);
        }
        grade = intent.getIntExtra("grade", 0);
        rewardCoin = intent.getIntExtra("rewardCoin", 0);
        refreshViews();
    }

    @Override
    protected void onDestroy() {
        ImageViewHelper.clearImage(user_iv_cherring);
        super.onDestroy();
    }
}
