package com.game.ui.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.image.display.GameImageDisplay;
import com.game.model.GameUpgradeInfo;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUpgradeDialogFragment extends FullScreenDialogFragment {
    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;
    @BindView(R.id.id_grade_icon_curr_iv)
    MicoImageView gradeIconCurrIv;
    @BindView(R.id.id_game_grade_tv)
    TextView gradeTv;
    @BindView(R.id.id_game_grade_rank_tv)
    TextView gradeRankTv;
    private GameUpgradeInfo upgradeInfo;

    /**
     * The upgrade info travels in the arguments Bundle, the same key onCreate reads, rather than
     * in a field.
     */
    public static GameUpgradeDialogFragment newInstance(GameUpgradeInfo remoteUpgradeInfo) {
        GameUpgradeDialogFragment fragment = new GameUpgradeDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("extendInfo", remoteUpgradeInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (CheckUtils.isNotNull(arguments)) {
            upgradeInfo = (GameUpgradeInfo) arguments.getSerializable("extendInfo");
        }

        // Missing info is logged and the dialog dismisses. initViews then leaves the views as the
        // layout had them.
        if (CheckUtils.isNull(upgradeInfo)) {
            GameLogger.logMessage("GameUpgradeDialogFragment gameUpgradeInfo is null");
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_grade_up_dialog_layout;
    }

    @Override
    public void initViews(View root) {
        // This guard pairs with the dismiss in onCreate, so a dialog with no data never touches
        // its views.
        if (CheckUtils.isNull(upgradeInfo)) {
            return;
        }

        GameImageDisplay.displayTransparent(upgradeInfo.titleIcon, gradeIconCurrIv);
        TextViewUtils.setText(gradeTv, String.valueOf(upgradeInfo.grade));
        // A titleRank of zero or below hides the rank line entirely.
        if (upgradeInfo.titleRank > 0) {
            try {
                String gameTitleStr = GameGradeHelper.getGradeTitle(upgradeInfo.grade);
                String gameRankOrderStr = String.valueOf(upgradeInfo.titleRank);
                // The rank and the grade title are placed into the format resource. The spans
                // below then find both pieces by searching the finished text.
                String gameTitleRankTips = ResourceUtils.getFormattedString(R.string.string_game_grade_up_rank, gameRankOrderStr, gameTitleStr);

                // Only the first "#" is marked. For a text such as "Top #3", hashIndex is 4 and
                // hashLastIndex is 5, which colors just the mark.
                int hashIndex = gameTitleRankTips.indexOf("#");
                int hashLastIndex = hashIndex + "#".length();

                // The rank span starts at the first occurrence of the rank digits. In "Top #3"
                // with rank 3, that gives 5 to 6.
                int rankStartIndex = gameTitleRankTips.indexOf(gameRankOrderStr);
                int rankEndIndex = rankStartIndex + gameRankOrderStr.length();
                SpannableString spannableString = new SpannableString(gameTitleRankTips);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6F41DA")), rankStartIndex, rankEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6F41DA")), hashIndex, hashLastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, rankStartIndex, rankEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The second argument, true, makes 24 a size in dp rather than in pixels.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
                spannableString.setSpan(sizeSpan, rankStartIndex, rankEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(gradeRankTv, spannableString);
                ViewVisibleUtils.setVisibleGone(gradeRankTv, true);
            } catch (Throwable e) {
                GameLogger.error(e);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(gradeRankTv, false);
        }
    }

    @OnClick(R.id.id_btn_i_know_tv)
    public void onViewClick() {
        dismiss();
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
