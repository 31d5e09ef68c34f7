/*
 * Shows a result dialog for a finished game activity: a medal icon, game and user experience
 * values, and a rank sentence. show reads GameActivityResultInfo from GameActivityPref and passes
 * it as the "extendInfo" argument. It overwrites the stored result JSON once showSafely returns.
 * onCreate reads the argument back and initViews fills the bound views from it.
 */
package com.game.ui.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.image.GameImageSource;
import com.game.image.GameImageUrls;
import com.game.image.display.GameImageDisplay;
import com.game.model.GameActivityResultInfo;
import com.game.pref.GameActivityPref;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingDialogFragment;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameActivityResultDialog extends BindingDialogFragment {

    @BindView(R.id.id_game_activity_medal_icon_iv)
    MicoImageView activityMedalIconIv;
    @BindView(R.id.id_game_exp_iv)
    View gameExpIv;
    @BindView(R.id.id_game_exp_tv)
    TextView gameExpTv;
    @BindView(R.id.id_user_exp_iv)
    View userExpIv;
    @BindView(R.id.id_user_exp_tv)
    TextView userExpTv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_game_activity_content_tv)
    TextView activityResultContentTv;

    private GameActivityResultInfo resultInfo;

    /**
     * Returns null when no result is stored or when any step from creation through saving throws.
     * saveResultJson is reached only after showSafely returned normally.
     */
    public static GameActivityResultDialog show(FragmentManager fm) {
        GameActivityResultDialog dialog = null;
        GameActivityResultInfo info = GameActivityPref.getResultInfo();
        if (CheckUtils.isNotNull(info)) {
            try {
                dialog = new GameActivityResultDialog();

                Bundle args = new Bundle();
                args.putSerializable("extendInfo", info);
                dialog.setArguments(args);
                dialog.showSafely(fm);

                GameActivityPref.saveResultJson("");
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
                dialog = null;
            }
        }
        return dialog;
    }

    /**
     * Missing arguments or a missing result log a message and dismiss at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            resultInfo = (GameActivityResultInfo) bundle.getSerializable("extendInfo");
        }

        if (CheckUtils.isNull(resultInfo)) {
            GameLogger.logMessage("GameActivityDialog gameActivityInfo is null");
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_activity_dialog_result_layout;
    }

    @Override
    public void initViews(View contentView) {
        TextViewUtils.setText(userNameTv, ResourceUtils.getStringSafe(R.string.string_game_activity_result_title) + " ");

        String rankStr = null;
        // A non-blank medal id shows the icon: an http URL goes through displayTransparent, any
        // other value through displayImage with the ORIGIN_IMAGE source. A blank id hides the
        // icon.
        if (CheckUtils.isNotBlank(resultInfo.rewardMedalFid)) {
            ViewVisibleUtils.setVisibleGone(activityMedalIconIv, true);
            if(GameImageUrls.isHttpUrl(resultInfo.rewardMedalFid)) {
                GameImageDisplay.displayTransparent(resultInfo.rewardMedalFid, activityMedalIconIv);
            }else {
                GameImageDisplay.displayImage(resultInfo.rewardMedalFid, GameImageSource.ORIGIN_IMAGE, activityMedalIconIv);
            }
        }else {
            ViewVisibleUtils.setVisibleGone(activityMedalIconIv, false);
        }

        // game exp
        if (resultInfo.gameExp > 0) {
            // Zero or negative experience hides both the icon and the number instead of showing
            // the value; the user experience block below follows the same rule.
            ViewVisibleUtils.setVisibleGone(gameExpIv, true);
            ViewVisibleUtils.setVisibleGone(gameExpTv, true);
            TextViewUtils.setText(gameExpTv, String.valueOf(resultInfo.gameExp));
        }else {
            ViewVisibleUtils.setVisibleGone(gameExpIv, false);
            ViewVisibleUtils.setVisibleGone(gameExpTv, false);
        }

        // user exp
        if (resultInfo.userExp > 0) {
            ViewVisibleUtils.setVisibleGone(userExpIv, true);
            ViewVisibleUtils.setVisibleGone(userExpTv, true);
            TextViewUtils.setText(userExpTv, String.valueOf(resultInfo.userExp));
        }else {
            ViewVisibleUtils.setVisibleGone(userExpIv, false);
            ViewVisibleUtils.setVisibleGone(userExpTv, false);
        }


        // A throwable while building the rank text is logged and swallowed. Each branch sets the
        // content text only as its last step.
        try {

            rankStr = String.valueOf(resultInfo.rank);
            // Ranks above 10 use the top_11 format with the rank, and the first occurrence of the
            // rank's digits gets a fixed color. Example: rank 15 gives rankStr "15"; the span
            // covers from where "15" first appears to two characters later.
            if( resultInfo.rank > 10 ) {
                String resultString = ResourceUtils.getFormattedString(R.string.string_game_activity_result_top_11, rankStr);

                int rankIndex = resultString.indexOf(rankStr);
                int rankEnd = rankIndex + rankStr.length();

                SpannableString spannableString = new SpannableString(resultString);

                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA39")), rankIndex, rankEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                TextViewUtils.setText(activityResultContentTv, spannableString);
            }else {

                // title in result content
                String topMedalStr;
                String resultString;

                // Ranks 1, 2 and 3 have fixed medal and sentence strings. Every other rank of 10
                // or less, including 0 and negatives, uses the top4 medal and a sentence formatted
                // with the rank.
                if(resultInfo.rank == 1) {
                    topMedalStr = ResourceUtils.getStringSafe(R.string.string_game_activity_result_top1_medal);
                    resultString = ResourceUtils.getStringSafe(R.string.string_game_activity_result_top1);
                }else if(resultInfo.rank == 2) {
                    topMedalStr = ResourceUtils.getStringSafe(R.string.string_game_activity_result_top2_medal);
                    resultString = ResourceUtils.getStringSafe(R.string.string_game_activity_result_top2);
                } else if(resultInfo.rank == 3) {
                    topMedalStr = ResourceUtils.getStringSafe(R.string.string_game_activity_result_top3_medal);
                    resultString = ResourceUtils.getStringSafe(R.string.string_game_activity_result_top3);
                }else{
                    topMedalStr = ResourceUtils.getStringSafe(R.string.string_game_activity_result_top4_medal);
                    resultString = ResourceUtils.getFormattedString(R.string.string_game_activity_result_top4, rankStr);
                }

                // For ranks 1 to 3 the sentence is not formatted with the rank, so this search
                // finds whatever matching digit the fixed text holds, or -1.
                int rankIndex = resultString.indexOf(rankStr);
                int rankEnd = rankIndex + rankStr.length();

                int topMedalIndex  = resultString.indexOf(topMedalStr);
                int topMedalEnd = topMedalIndex+ topMedalStr.length();

                CharSequence contentCharSequence ;
                // The medal name is made bold italic only when it is found. The rank is colored
                // and made bold italic only when both it and the medal are found. If the medal is
                // absent the plain string is shown with no spans.
                if(topMedalIndex >= 0) {

                    SpannableString spannableString = new SpannableString(resultString);

                    spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), topMedalIndex, topMedalEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if(rankIndex >= 0) {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA39")), rankIndex, rankEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), rankIndex, rankEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    contentCharSequence = spannableString;
                }else {
                    contentCharSequence = resultString;
                }
                TextViewUtils.setText(activityResultContentTv, contentCharSequence);
            }

        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }


    }

    /**
     * The OK button only dismisses.
     */
    @OnClick({R.id.id_game_activity_result_ok_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_game_activity_result_ok_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showSafely(FragmentManager fragmentManager) {
        super.showSafely(fragmentManager);
    }
}
