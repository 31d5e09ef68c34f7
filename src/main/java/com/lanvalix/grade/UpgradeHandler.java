/*
 * Renders level data into views and applies level-up pushes. The reward line shows the coin amount
 * in a highlight color, and the level label reads "Lv." plus the number. A push updates the cached
 * grade and coin count, then posts a dialog to the main thread, so onUserUpgraded may be called
 * from any thread.
 */
package com.lanvalix.grade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.R;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

public class UpgradeHandler {
    public static void showUpgradeReward(Context context, TextView tv_rewardCoins, int reward) {
        // A negative reward returns without touching the view, leaving its old text and
        // visibility; only zero hides it.
        if (CheckUtils.isNull(tv_rewardCoins) || reward < 0) {
            return;
        }

        if (reward <= 0) {
            tv_rewardCoins.setVisibility(View.GONE);
        } else {
            tv_rewardCoins.setVisibility(View.VISIBLE);
            // 完成升级任务将获得 [X]
            String GRADE_UPGRADED_REWARD = context.getResources().getString(R.string.upgraded_reward);
            String gradeString = String.format(GRADE_UPGRADED_REWARD, String.valueOf(reward));
            tv_rewardCoins.setText(gradeString);
            // 映入关注的文字color
            int start = gradeString.indexOf(String.valueOf(reward));
            if (start != -1) {
                SpannableStringBuilder builder = new SpannableStringBuilder(tv_rewardCoins.getText().toString());

                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.common_orange_ungraded));
                builder.setSpan(orangeSpan, start, start + String.valueOf(reward).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                tv_rewardCoins.setText(builder);
            } else {
                // Resets the text to the formatted string without a span.
                tv_rewardCoins.setText(tv_rewardCoins.getText().toString());
            }
        }
    }

    public static void showLevel(TextView tv_userGrade, int grade) {
        // As with rewards, a negative grade leaves the view unchanged, while zero hides it.
        if (CheckUtils.isNull(tv_userGrade) || grade < 0) {
            return;
        }
        if (grade <= 0) {
            tv_userGrade.setVisibility(View.GONE);
        } else {
            tv_userGrade.setVisibility(View.VISIBLE);
            tv_userGrade.setText("Lv." + grade);
        }
    }

    /**
     * 用户升级：更新等级与金币，并弹出升级提示
     */
    public static void onUserUpgraded(final GradePush push) {
        UserInfo me = MeService.getThisUser();
        // The update only applies when the pushed grade is higher than the cached one and the
        // balance is positive, so a repeated or stale push changes nothing and shows no dialog.
        if (CheckUtils.isNotNull(me) && CheckUtils.isNotNull(push) && push.grade > me.getUserGrade() && push.currentMicoCoins > 0) {
            TagLogger.logDebug("user onUserUpGraded...:" + push.toString());

            MeDataCache.setUserGrade(push.grade);
            MeExtendPref.setMicoCoin(push.currentMicoCoins);

            // 在主线程显示
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ConfirmDialogs.showGradeUpNotify(AppInfoUtils.getAppContext(),
                            push.grade, push.rewardMicoCoins);
                }
            });

        }
    }
}
