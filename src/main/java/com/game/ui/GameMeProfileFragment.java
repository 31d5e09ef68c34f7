/*
 * A profile fragment for the signed-in user. It shows the avatar, gender, name, ID and level, an
 * entry for medals with a reward dot, a task dot, and a level-info popup. initView fills every
 * part from cached MeService data and then asks the server for a fresh profile and config. Otto
 * @Subscribe handlers redraw single parts when user, tip, profile-result or drawer events arrive.
 * The popup's visibility is shared state: initView hides it, a tap on the level icon or help view
 * opens it, a tap on the popup or a drawer close hides it, and a fresh profile result redraws it
 * only while it is open.
 */
package com.game.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.MeDataCache;
import base.sys.web.WebLinkHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.game.image.GameImageSource;
import com.game.net.GameUserApi;
import com.game.pref.GameTipPointPref;
import com.game.sys.GameWebLinks;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.game.util.GameLogger;
import com.game.util.GameNavigator;
import com.game.image.display.GameImageLoader;
import com.lanvalix.R;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLevel;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserProfileHandler;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
import static android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

public class GameMeProfileFragment extends LazyFragment {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_sex_iv)
    ImageView userSexIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_id_tv)
    TextView userIdTv;

    /**
     * userLevelView wraps the level badge and is shown only while a UserLevel is cached.
     * userLevelIconView holds the badge and is the anchor for the popup arrow.
     */
    @BindView(R.id.id_user_level_view)
    View userLevelView;
    @BindView(R.id.id_user_level_icon_view)
    ViewGroup userLevelIconView;

    /**
     * These views make up the level-info popup: the root whose visibility marks it open, the arrow
     * placed under the level icon, and three text lines.
     */
    @BindView(R.id.id_level_info_root_view)
    View userLevelInfoPopRootView;
    @BindView(R.id.id_level_info_arrow_view)
    View userLevelInfoPopArrowView;
    @BindView(R.id.id_level_info_level_tv)
    TextView userLevelInfoLevelTv;
    @BindView(R.id.id_level_info_time_tv)
    TextView userLevelInfoTimeTv;
    @BindView(R.id.id_level_info_full_day_tv)
    TextView userLevelInfoFullDayTv;

    /**
     * Red dots on the medal entry and the task entry.
     */
    @BindView(R.id.id_user_push_red_medal_view)
    View medalPushRedView;
    @BindView(R.id.id_user_push_red_task_view)
    View taskPushRedView;

    /**
     * The help view is visible only while the GAME_LEVEL_HELP_TIP tip point is set, and its width
     * changes where the popup arrow is placed.
     */
    @BindView(R.id.id_profile_level_help_view)
    View profileLevelHelpView;
    @BindView(R.id.id_profile_instructions_icon_view)
    View profileInstructionIconView;

    @BindView(R.id.id_profile_game_activity_medal_view)
    View gameActivityMedalView;

    @Override
    protected int getLayoutId() {
        return R.layout.game_me_profile_fragment_layout;
    }

    /**
     * Left empty: all data is loaded eagerly in initView.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {
        ToolbarHelper.mirrorView(getActivity(), profileLevelHelpView);
        ToolbarHelper.mirrorView(getActivity(), profileInstructionIconView);
        // The popup is hidden before the refreshes run, so a later showLevelInfo(true) from a
        // profile result does nothing until the user opens it.
        ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);
        refreshAvatar();
        refreshGender();
        refreshUserName();
        refreshAge();
        refreshLevel();
        refreshMedalAndRewardTip();
        refreshTaskTip();

        //刷新用户ID
        long uid = MeDataCache.getUserId();
        // A zero uid hides the ID line; otherwise, for example, uid 10086 is shown as "ID:10086".
        if (CheckUtils.isZero(uid)) {
            ViewVisibleUtils.setVisibleGone(userIdTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userIdTv, true);
            TextViewUtils.setText(userIdTv, "ID:" + uid);
        }
        // The reply arrives later through onUserProfileHandler, which redraws the level, the medal
        // entry and an open popup with the fresh data.
        UserProfileApi.getUserProfile(getTagName(), MeService.getMeUid());
        GameUserApi.fetchConfig(true);
    }

    @Subscribe
    public void onGameEvent(GameEvent evt) {
        final GameEventType gEventType = evt.gameEventType;
        if (GameEventType.GAME_DRAWER_EVENT_CLOSE == gEventType) {
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);
        }
    }

    @OnClick({R.id.id_user_avatar_view,
            R.id.id_user_edit_iv,
            R.id.id_user_level_icon_view,
            R.id.id_profile_game_activity_medal,
            R.id.id_profile_instructions,
            R.id.id_profile_task,
            R.id.id_setting_contact_us_view,
            R.id.id_profile_setting_view,
            R.id.id_profile_level_help_view,
            R.id.id_level_info_root_view,
            R.id.id_level_info_view,
            R.id.id_profile_share_view
    })
    public void onViewClick(View view) {
        // One dispatcher serves all twelve bound ids, and there is no default branch. Two id pairs
        // share a branch: the level icon and help view, and the popup root and its inner view.
        int vId = view.getId();
        switch (vId) {
            case R.id.id_user_avatar_view:
                GameNavigator.openProfileAvatarEdit(getActivity());
                break;

            case R.id.id_user_edit_iv:
                GameNavigator.openProfileEdit(getActivity());
                break;

            case R.id.id_user_level_icon_view:
            case R.id.id_profile_level_help_view:
                // false means the popup is always opened (if a level is cached), not just redrawn.
                showLevelInfo(false);
                break;

            case R.id.id_profile_game_activity_medal:
                GameNavigator.openMedalAndLevel(getActivity());
                break;

            case R.id.id_profile_instructions:
                WebLinkHandler.openWebViewLink(getActivity(), GameWebLinks.getIntroductionUrl());
                break;

            case R.id.id_profile_task:
                GameNavigator.openTask(getActivity());
                break;

            case R.id.id_setting_contact_us_view:
                GameNavigator.openContactUs(getActivity());
                break;

            case R.id.id_profile_setting_view:
                GameNavigator.openUserSetting(getActivity());
                break;

            case R.id.id_level_info_root_view:
            case R.id.id_level_info_view:
                // Closing the popup also clears the help tip point for good: once isTipPoint is
                // false, refreshLevel keeps the help view hidden.
                if (GameTipPointPref.isTipPoint("GAME_LEVEL_HELP_TIP")) {
                    GameTipPointPref.hideTipPoint("GAME_LEVEL_HELP_TIP");
                }
                ViewVisibleUtils.setVisibleGone(profileLevelHelpView, false);
                ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);
                break;

            case R.id.id_profile_share_view:
                GameEvent.postGameEvent(GameEventType.GAME_MAIN_SHOW_APP_SHARE);
                break;
        }
    }

    private void refreshMedalAndRewardTip() {
        final List<GameActivityMedal> medalList = MeService.getMeGameActivityMedals();
        final UserInfo userInfo = MeService.getThisUser();
        // The medal entry shows if any medals are cached or the user has a game grade. Its red dot
        // is driven separately by the pending TIP_NEW_REWARD notice count being above zero.
        if (CheckUtils.isNotEmpty(medalList) || (CheckUtils.isNotNull(userInfo) && userInfo.hasGameGrade())) {
            ViewVisibleUtils.setVisibleGone(gameActivityMedalView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(gameActivityMedalView, false);
        }
        int rewardCount = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_REWARD);
        ViewVisibleUtils.setVisibleGone(medalPushRedView, rewardCount > 0);
    }

    private void refreshTaskTip() {
        // The task dot is always hidden here, so the task tip events routed to this method only
        // hide it.
        ViewVisibleUtils.setVisibleGone(taskPushRedView, false);
    }

    private void refreshLevel() {
        final UserLevel userLevel = MeService.getMeUserLevel();
        if (CheckUtils.isNotNull(userLevel)) {
            GameGradeHelper.bindUserLevel(userLevelIconView, userLevel.level, false);
            ViewVisibleUtils.setVisibleGone(userLevelView, true);
            // The help icon follows the tip point and is refreshed only when a level exists.
            ViewVisibleUtils.setVisibleGone(profileLevelHelpView, GameTipPointPref.isTipPoint("GAME_LEVEL_HELP_TIP"));
        } else {
            ViewVisibleUtils.setVisibleGone(userLevelView, false);
        }
    }

    private void showLevelInfo(boolean force) {
        // force=true is the redraw-only mode: if the popup is not already visible it stays closed.
        // onUserProfileHandler uses this to update an open popup without opening it.
        if (force && userLevelInfoPopRootView.getVisibility() != View.VISIBLE) {
            return;
        }
        final UserLevel userLevel = MeService.getMeUserLevel();
        if (CheckUtils.isNotNull(userLevel)) {
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, true);
            //当前等级：LV1
            String curLevel = ResourceUtils.getStringSafe(R.string.string_game_grade_lv) + userLevel.level;
            String tip = ResourceUtils.getFormattedString(
                    R.string.string_game_level_current_rating, curLevel);
            // The formatted tip must contain curLevel verbatim so indexOf can find the range that
            // gets the bold style and green color.
            int levelStartIndex = tip.indexOf(curLevel);
            int levelEndIndex = levelStartIndex + curLevel.length();
            SpannableString levelSs = new SpannableString(tip);
            //设置等级字体样式(粗体)
            levelSs.setSpan(new StyleSpan(Typeface.BOLD), levelStartIndex, levelEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置等级颜色
            levelSs.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA7E")), levelStartIndex, levelEndIndex, SPAN_INCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(userLevelInfoLevelTv, levelSs);

            //升级还需XXX小时
            if (userLevel.level < userLevel.maxLevel) {
                ViewVisibleUtils.setVisibleGone(userLevelInfoTimeTv, true);
                // "1" stays as the shown value if the calculation below throws.
                String needTime = "1";
                try {
                    // The remaining score is divided by upperLimit in double. For example, next
                    // 250, current 100, limit 40 gives 150/40 = 3.75, shown as "4". Values below 1
                    // are rounded up to one decimal: 10/40 = 0.25 becomes ceil(2.5) = 3, then 3/10
                    // = 0.3, shown as "0.3". An upperLimit of 0 gives Infinity or NaN rather than
                    // an exception.
                    double time = (userLevel.nextLevelScore - userLevel.currentScore) * 1.0D / userLevel.upperLimit;
                    GameLogger.debug("leftTime:" + time);
                    if (time >= 1) {
                        needTime = String.valueOf(((int) Math.ceil(time)));
                    } else {
                        needTime = String.valueOf((int) Math.ceil(time * 100 / 10.0F) * 1.0F / 10);
                    }
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
                tip = ResourceUtils.getFormattedString(
                        R.string.string_game_level_next_level_need_time, needTime);
                // As with the level label, the formatted text must contain needTime unchanged for
                // the span range to be found.
                int needTimeStartIndex = tip.indexOf(needTime);
                int needTimeEndIndex = needTimeStartIndex + needTime.length();
                SpannableString needTimeSs = new SpannableString(tip);
                needTimeSs.setSpan(new StyleSpan(Typeface.BOLD), needTimeStartIndex, needTimeEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE);
                needTimeSs.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA7E")), needTimeStartIndex, needTimeEndIndex, SPAN_INCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(userLevelInfoTimeTv, needTimeSs);

                // upperLimit minus today's exp, for example 40 - 25 = 15 shown. A result of 0 or
                // less hides the line.
                int remainFullDayExp = userLevel.upperLimit - userLevel.curDayExp;
                if (remainFullDayExp > 0) {
                    ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, true);
                    String strNum = String.valueOf(remainFullDayExp);
                    tip = ResourceUtils.getFormattedString(
                            R.string.string_game_level_full_day, strNum);
                    int numStartIndex = tip.indexOf(strNum);
                    int numEndIndex = numStartIndex + strNum.length();
                    SpannableString numSs = new SpannableString(tip);
                    numSs.setSpan(new StyleSpan(Typeface.BOLD), numStartIndex, numEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE);
                    numSs.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA7E")), numStartIndex, numEndIndex, SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(userLevelInfoFullDayTv, numSs);
                } else {
                    ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, false);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(userLevelInfoTimeTv, false);
                ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, false);
            }

            //设置箭头位置
            LinearLayout.LayoutParams arrowLp = (LinearLayout.LayoutParams) userLevelInfoPopArrowView.getLayoutParams();
            int[] levelIconLocation = new int[2];
            userLevelIconView.getLocationOnScreen(levelIconLocation);
            int topY = levelIconLocation[1];

            int rightX;
            if (profileLevelHelpView.getVisibility() == View.VISIBLE) {
                // The horizontal offset depends on the help icon. If it is visible, the offset is
                // icon width plus half the help width plus 98dp, which points between them.
                // Otherwise it is half the icon width plus 98dp. Measured widths are 0 before the
                // first layout pass.
                rightX = userLevelIconView.getMeasuredWidth() + profileLevelHelpView.getMeasuredWidth() / 2
                        + ResourceUtils.dipToPxRounded(98);
            } else {
                rightX = userLevelIconView.getMeasuredWidth() / 2
                        + ResourceUtils.dipToPxRounded(98);
            }

            //RTL布局用右边距，否则用左边距
            if (ToolbarHelper.isRtl(getActivity())) {
                arrowLp.rightMargin = rightX;
            } else {
                arrowLp.leftMargin = rightX;
            }
            arrowLp.topMargin = topY;
            userLevelInfoPopArrowView.setLayoutParams(arrowLp);
        } else {
            // With no cached level the popup cannot be filled, so it is closed.
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);
        }
    }

    private void refreshAvatar() {
        String avatar = MeService.getMeAvatar();
        // The avatar is loaded at the SUPER_LARGE image size into the avatar view.
        GameImageLoader.displaySource(avatar, GameImageSource.SUPER_LARGE, userAvatarIv);
    }

    private void refreshGender() {
        final Gendar gendar = MeService.getMeGendar();
        // A null or UNKNOWN gender hides the icon; Female gets the girl drawable and every other
        // value the boy drawable.
        if (Gendar.UNKNOWN != gendar && !CheckUtils.isNull(gendar)) {
            ViewVisibleUtils.setVisibleGone(userSexIv, true);
            ImageViewHelper.setImageRes(userSexIv, (Gendar.Female == gendar) ? R.drawable.ic_girl : R.drawable.ic_boy);
        } else {
            ViewVisibleUtils.setVisibleGone(userSexIv, false);
        }
    }

    private void refreshUserName() {
        String meUserName = MeService.getMeUserName();
        TextViewUtils.setText(userNameTv, meUserName);
    }

    /**
     * This has no body, so age updates change nothing on screen.
     */
    private void refreshAge() {
    }

    @Subscribe
    public void onUserUpdateUserEvent(UserUpdateEvent userUpdateEvent) {
        // The four checks are separate ifs, not else-if, so one event that matches several types
        // refreshes each matching part.
        if (UserUpdateEvent.matches(userUpdateEvent, MeService.getMeUid(), MDUpdateUserType.USER_AVATAR_UPDATE)) {
            refreshAvatar();
        }
        if (UserUpdateEvent.matches(userUpdateEvent, MeService.getMeUid(), MDUpdateUserType.USER_NAME_UPDATE)) {
            refreshUserName();
        }
        if (UserUpdateEvent.matches(userUpdateEvent, MeService.getMeUid(), MDUpdateUserType.USER_AGE_UPDATE)) {
            refreshAge();
        }
        if (UserUpdateEvent.matches(userUpdateEvent, MeService.getMeUid(), MDUpdateUserType.USER_GENDER)) {
            refreshGender();
        }
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent tipUpdateEvent) {
        // Reward takes priority: an event carrying both a reward type and a task type only
        // refreshes the medal entry.
        if (tipUpdateEvent.contains(MDUpdateTipType.TIP_NEW_REWARD)) {
            refreshMedalAndRewardTip();
        } else if (tipUpdateEvent.containsAny(MDUpdateTipType.TIP_NEW_TASK_REFRESH, MDUpdateTipType.TIP_NEW_TASK_UNRECEIVE)) {
            refreshTaskTip();
        }
    }

    @Subscribe
    public void onUserProfileHandler(UserProfileHandler.Result result) {
        // userLevelView is null once the binding has been cleared, so results that arrive after
        // unbind are ignored. A failed result (flag false) also changes nothing.
        if (result.flag && CheckUtils.isNotNull(userLevelView)) {
            refreshLevel();
            showLevelInfo(true);
            refreshMedalAndRewardTip();
        }
    }

}
