/*
 * Header for a player's game grade. bindGrade looks up the game by id for its name and the grade
 * label, then loads the game icon and grade title image. It sizes a progress bar as the
 * score/nextLevelScore share of progressMaxWidth. A score label is centred over the bar's end and
 * kept within the bar's bounds. At or above maxGrade, the label is hidden and the bar is filled.
 * Both the constructor and bindGrade switch to mirrored background, text order and margin for
 * right-to-left layouts.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.config.GameInfoRepository;
import com.game.image.display.GameImageDisplay;
import com.game.model.GameInfo;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.ToolbarHelper;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏等级信息:头部
 */
public class GameRankTitleHolder extends BaseViewHolder {


    @BindView(R.id.id_profile_level_num_tv)
    TextView levelScoreTv;
    @BindView(R.id.id_profile_level_full_view)
    View levelFullView;
    @BindView(R.id.id_profile_level_progress_view)
    View levelProgressView;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_game_grade_tv)
    TextView gameGradeTv;
    @BindView(R.id.id_user_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_user_game_grade_icon_iv)
    MicoImageView gameGradeIconIv;


    /**
     * Full bar length in pixels, assigned only in the constructor and reused as the upper bound by
     * every bind.
     */
    private float progressMaxWidth = 0;

    public GameRankTitleHolder(View itemView) {
        super(itemView);

        // For example, a 1080 px wide screen at density 3 gives 1080 - 360 = 720 px.
        progressMaxWidth = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(120f);

        // Right-to-left contexts get the mirrored progress background so the bar fills from the
        // right.
        ImageViewHelper.setBackgroundRes(levelProgressView,
                ToolbarHelper.isRtl(itemView.getContext()) ? R.drawable.bg_game_user_level_progress_ar : R.drawable.bg_game_user_level_progress);
    }

    public void bindGrade(GameGrade grade) {
        // Name and grade text are written only when the repository returns info for this gameId;
        // otherwise those two views keep whatever text they already held.
        GameInfo gameInfo = GameInfoRepository.getGameInfo(grade.gameId);
        if(CheckUtils.isNotNull(gameInfo)) {
            TextViewUtils.setText(gameNameTv, gameInfo.getGameName());
            // For example, grade 5 yields the localized level label followed by " 5".
            TextViewUtils.setText(gameGradeTv, ResourceUtils.getStringSafe(R.string.string_game_grade_lv) + " " + String.valueOf(grade.grade));
        }

        GameImageDisplay.displayDefault(grade.gameIcon, gameIconIv);
        GameImageDisplay.displayTransparent(grade.gameTitle, gameGradeIconIv);

        try {
            int maxGrade = grade.maxGrade;
            int currGrade = grade.grade;
            int nextGrade = currGrade + 1;

            // 等级已经是最高等级
            if(currGrade >= maxGrade) {
                // 满级文本和进度显示
                ViewVisibleUtils.setVisibleGone(levelScoreTv, false);
                // Max grade: the score label is gone and the bar is stretched to the full
                // progressMaxWidth.
                try {
                    ViewVisibleUtils.setVisibleGone(levelProgressView, true);

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)levelProgressView.getLayoutParams();
                    layoutParams.width = (int) progressMaxWidth;
                    levelProgressView.setLayoutParams(layoutParams);
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
            } else {

                // In right-to-left layouts the two numbers are swapped, so the text reads score
                // then target from right to left.
                if(ToolbarHelper.isRtl(levelScoreTv.getContext())) {
                    TextViewUtils.setText(levelScoreTv, grade.nextLevelScore + "/" + grade.score);
                } else {
                    TextViewUtils.setText(levelScoreTv, grade.score + "/" + grade.nextLevelScore);
                }

                try {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) levelScoreTv.getLayoutParams();

                    int measuredWidth = ViewUtil.getMeasuredWidth(levelScoreTv);
                    // Float division: score 300 over nextLevelScore 1000 gives 0.3, and 0.3 * 720
                    // = 216 px. A nextLevelScore of 0 gives an infinite or NaN ratio rather than
                    // an exception.
                    float percent = ((float)grade.score) / grade.nextLevelScore;
                    float progerssWidth = percent * progressMaxWidth;

                    // The label's centre is placed at the bar end: 216 - 100 / 2 = 166. The clamp
                    // keeps it between 0 and progressMaxWidth - measuredWidth; an end at 700 would
                    // give 650, and 650 + 100 > 720 sets it to 620.
                    int temp = (int)(progerssWidth - measuredWidth / 2);
                    if(temp < 0) {
                        temp = 0;
                    } else {
                        if(temp + measuredWidth > progressMaxWidth) {
                            temp = (int)(progressMaxWidth - measuredWidth);
                        }
                    }

                    // The offset is measured from the edge where the bar starts, so right-to-left
                    // layouts use the right margin.
                    if(ToolbarHelper.isRtl(levelScoreTv.getContext())) {
                        layoutParams.rightMargin = temp;
                    } else {
                        layoutParams.leftMargin = temp;
                    }
                    levelScoreTv.setLayoutParams(layoutParams);
                    ViewVisibleUtils.setVisibleGone(levelScoreTv, true);

                    // The bar itself takes the unclamped progress width; only the label position
                    // is clamped.
                    FrameLayout.LayoutParams layoutParamsp = (FrameLayout.LayoutParams)levelProgressView.getLayoutParams();
                    layoutParamsp.width = (int) progerssWidth;
                    levelProgressView.setLayoutParams(layoutParamsp);
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
            }
        } catch (Throwable e) {
            // An outer catch logs any other failure, leaving the views as far as binding got
            // before it.
            TagLogger.logThrowable(e);
        }
    }
}
