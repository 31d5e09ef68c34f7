/*
 * Shows the signed-in user's own profile screen. It has an avatar, a gender icon, the name, a
 * numeric ID, a level badge with a level-detail pop-up, medal and task entries and an
 * auto-scrolling activity banner. onCreate fills the sections from locally cached data (MeService
 * and the pref classes), then asks the network for a fresh profile and config. Those results, and
 * tip and user-update events, arrive through the Otto @Subscribe methods, which re-run only the
 * refresh methods for the affected sections. The level pop-up's current visibility decides whether
 * an automatic re-show goes ahead, and the help icon's visibility decides where the pop-up arrow
 * is placed.
 */
package com.game.ui.profile;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.link.LinkOpener;
import base.sys.utils.MeDataCache;
import base.sys.web.WebLinkHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageDisplay;
import com.game.image.display.GameImageLoader;
import com.game.model.GameActivityInfo;
import com.game.net.GameUserApi;
import com.game.net.apihandler.GameConfigHandler;
import com.game.pref.GameActivityPref;
import com.game.pref.GameTipPointPref;
import com.game.sys.GameWebLinks;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.util.GameLogger;
import com.game.util.GameNavigator;
import com.lanvalix.R;
import com.lanvalix.statusbar.StatusBarUtils;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLevel;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.sys.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;
import widget.ui.viewPager.AutoScrollViewPager;
import widget.ui.viewPager.BarViewPagerIndicator;
import widget.ui.viewPager.GameViewPagerAdapter;

/**
 * Implements the toolbar listener so the navigation button closes the screen. Both extra toolbar
 * options have empty handlers and do nothing.
 */
public class GameMeProfileActivity extends MDBaseNormalActivity implements CommonToolbar.ToolbarListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_sex_iv)
    ImageView userSexIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_id_tv)
    TextView userIdTv;
    //level
    @BindView(R.id.id_user_level_icon_view)
    ViewGroup userLevelIconView;
    @BindView(R.id.id_user_level_view)
    View userLevelView;
    @BindView(R.id.id_profile_level_help_view)
    View profileLevelHelpView;
    //level info pop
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

    //活动banner
    @BindView(R.id.id_profile_top_view)
    View profileTopView;
    @BindView(R.id.id_bg_me_banner_view)
    View profileTopBannerView;
    @BindView(R.id.id_scroll_root_layout)
    View profileScrollView;
    @BindView(R.id.id_profile_game_activity_medal_view)
    View gameActivityMedalView;
    @BindView(R.id.id_profile_game_activity_medal_space_view)
    View gameActivityMedalSpaceView;
    @BindView(R.id.id_user_push_red_medal_view)
    View medalPushRedView;
    @BindView(R.id.id_profile_activity_view)
    View activityView;
    @BindView(R.id.id_profile_activity_vp)
    AutoScrollViewPager activityViewPager;
    @BindView(R.id.id_profile_activity_vp_indicator)
    BarViewPagerIndicator viewPagerIndicator;
    /**
     * Replaced by a new adapter every time loadActivityBanner runs with a non-empty banner list.
     */
    private GameViewPagerAdapter viewPagerAdapter;

    @BindView(R.id.id_profile_instructions_icon_view)
    View profileInstructionIconView;
    @BindView(R.id.id_user_push_red_task_view)
    View taskPushRedView;

    /**
     * One listener shared by every banner page. Each page carries its GameActivityInfo under the
     * info_tag key, and a page without that tag does nothing when clicked.
     */
    private AppCompatRecyclerClickListener activityClickListener = new AppCompatRecyclerClickListener(this) {
        @Override
        protected void onItemViewClick(View view, AppCompatActivity context) {
            GameActivityInfo value = (GameActivityInfo) ViewUtil.getTag(view, R.id.info_tag);
            if (CheckUtils.isNotNull(value)) {
                LinkOpener.openLink(GameMeProfileActivity.this,value.link);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_user_profile_layout);

        // Status bar styling is applied only on Android 6.0 (API 23) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBar(this);
            StatusBarUtils.setStatusBarMode(getWindow(), false);
        }

        commonToolbar.setToolbarClickListener(this);
        ToolbarHelper.mirrorView(this, profileLevelHelpView);
        ToolbarHelper.mirrorView(this, profileInstructionIconView);
        // The pop-up starts hidden, so the automatic call from onUserProfileHandler (isAutoShow
        // true) returns early until the user has opened it by hand.
        ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);

        // Fills the screen from cached data first, so it shows content before the network requests
        // below return.
        loadAvatar();
        refreshSexIcon();
        refreshUserName();
        refreshUserAge();
        refreshUserLevel();
        loadActivityBanner();
        refreshMedalState();
        refreshTaskRedDot();

        // A zero user ID hides the ID line. Otherwise an ID of 12345 is shown as "ID:12345".
        long meUserId = MeDataCache.getUserId();
        if (CheckUtils.isZero(meUserId)) {
            ViewVisibleUtils.setVisibleGone(userIdTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userIdTv, true);
            TextViewUtils.setText(userIdTv, "ID:" + meUserId);
        }

        // Both requests answer asynchronously as UserProfileHandler.Result and GameConfigHandler
        // events, handled further down.
        UserProfileApi.getUserProfile(getPageName(), MeService.getMeUid());
        GameUserApi.fetchConfig(true);
    }

    @OnClick({R.id.id_user_avatar_view, R.id.id_user_edit_iv,
            R.id.id_user_level_icon_view, R.id.id_profile_game_activity_medal,
            R.id.id_profile_level_help_view,
            R.id.id_profile_instructions,
            R.id.id_profile_task,
            R.id.id_profile_setting_view, R.id.id_setting_contact_us_view,
            R.id.id_level_info_root_view, R.id.id_level_info_view})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_user_avatar_view:
                GameNavigator.openProfileAvatarEdit(this);
                break;
            case R.id.id_user_edit_iv:
                GameNavigator.openProfileEdit(this);
                break;
            // Both the level badge and the help icon open the pop-up manually (isAutoShow false),
            // which always rebuilds its contents from the current UserLevel.
            case R.id.id_user_level_icon_view:
            case R.id.id_profile_level_help_view:
                showLevelInfoPop(false);
                break;
            case R.id.id_profile_game_activity_medal:
                GameNavigator.openMedalAndLevel(this);
                break;
            case R.id.id_profile_instructions:
                WebLinkHandler.openWebViewLink(this, GameWebLinks.getIntroductionUrl());
                break;
            case R.id.id_profile_task:
                GameNavigator.openTask(this);
                break;
            case R.id.id_profile_setting_view:
                GameNavigator.openUserSetting(this);
                break;
            case R.id.id_setting_contact_us_view:
                GameNavigator.openContactUs(this);
                break;
            // Tapping the pop-up closes it and clears the one-time help tip flag. Because of that,
            // later runs of refreshUserLevel keep the help icon hidden.
            case R.id.id_level_info_root_view:
            case R.id.id_level_info_view:
                if (GameTipPointPref.isTipPoint("GAME_LEVEL_HELP_TIP")) {
                    GameTipPointPref.hideTipPoint("GAME_LEVEL_HELP_TIP");
                }
                ViewVisibleUtils.setVisibleGone(profileLevelHelpView, false);
                ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);
                break;
        }
    }


    /**
     * The medal entry and its spacer share one visibility. They show when the cached medal list is
     * non-empty or the user has a game grade, and hide otherwise, including when the user is null.
     */
    private void refreshMedalState() {
        List<GameActivityMedal> gameActivityMedalList = MeService.getMeGameActivityMedals();
        UserInfo meUser = MeService.getThisUser();
        if (CheckUtils.isNotEmpty(gameActivityMedalList) || (CheckUtils.isNotNull(meUser) && meUser.hasGameGrade())) {
            ViewVisibleUtils.setVisibleGone(gameActivityMedalView, true);
            ViewVisibleUtils.setVisibleGone(gameActivityMedalSpaceView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(gameActivityMedalView, false);
            ViewVisibleUtils.setVisibleGone(gameActivityMedalSpaceView, false);
        }

        // The medal red dot follows the stored new-reward notice count and shows only when that
        // count is above zero.
        int rewardCount = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_REWARD);
        ViewVisibleUtils.setVisibleGone(medalPushRedView, rewardCount > 0);
    }

    /**
     * Always hides the task red dot, whichever event triggered the call.
     */
    private void refreshTaskRedDot() {
        ViewVisibleUtils.setVisibleGone(taskPushRedView, false);
    }

    /**
     * Rebuilds the banner pager from the banner list stored in GameActivityPref. An empty or null
     * list hides the banner area and switches the margins to the no-banner layout.
     */
    private void loadActivityBanner() {
        List<GameActivityInfo> activityInfoList = GameActivityPref.getBannerInfos();
        if (CheckUtils.isNotEmpty(activityInfoList)){
            ViewVisibleUtils.setVisibleGone(activityView,true);
            adjustLayoutMargins(true);
            List<View> pagerList = new ArrayList<>();
            boolean hasSecond = false;
            // Exactly two banners are repeated to make four pages (A, B, A, B). setIsDouble then
            // tells the indicator that the pages are doubled. Any other count is used as is.
            if (activityInfoList.size() == 2){
                activityInfoList.addAll(activityInfoList);
                hasSecond = true;
                GameLogger.logMessage("getRealCount activityInfoList："+activityInfoList.size());
            }
            // Builds one image page per entry and tags it with its info, so activityClickListener
            // can open that entry's link.
            for (GameActivityInfo info : activityInfoList) {
                MicoImageView imageView = new MicoImageView(this);
                GameImageDisplay.displayDefault(info.imageFid,imageView);
                ViewUtil.setTag(imageView, info, R.id.info_tag);
                ViewUtil.setOnClickListener(imageView, activityClickListener);
                pagerList.add(imageView);
            }
            viewPagerAdapter = new GameViewPagerAdapter<View>(pagerList);
            activityViewPager.setAdapter(viewPagerAdapter);
            // Keeps one page on each side of the current page alive off screen.
            activityViewPager.setOffscreenPageLimit(1);
            viewPagerIndicator.setIsDouble(hasSecond);
            viewPagerIndicator.setupWithViewPager(activityViewPager);
        } else{
            ViewVisibleUtils.setVisibleGone(activityView,false);
            adjustLayoutMargins(false);
        }

    }

    /**
     * Moves the header and scroll area depending on whether a banner is shown. With a banner, the
     * top view and banner background get a 49dp bottom margin and the scroll area a 24dp top
     * margin. Without one, the values are 0dp and 40dp. The casts require the first two views to
     * sit in a FrameLayout and the scroll view in a LinearLayout.
     */
    private void adjustLayoutMargins(boolean hasBanner){
        FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) profileTopView.getLayoutParams();
        FrameLayout.LayoutParams bannerParams = (FrameLayout.LayoutParams) profileTopBannerView.getLayoutParams();
        LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) profileScrollView.getLayoutParams();
        // The new values are applied only when both FrameLayout params are present. Otherwise all
        // three views keep their old margins.
        if (CheckUtils.isNotNull(topParams) && CheckUtils.isNotNull(bannerParams)) {
            topParams.bottomMargin = ResourceUtils.dipToPxRounded(hasBanner ? 49 : 0);
            bannerParams.bottomMargin = topParams.bottomMargin;
            scrollParams.topMargin = ResourceUtils.dipToPxRounded(hasBanner ? 24 : 40);
            profileTopView.setLayoutParams(topParams);
            profileTopBannerView.setLayoutParams(bannerParams);
            profileScrollView.setLayoutParams(scrollParams);
        }
    }

    /**
     * Shows the level badge for the cached UserLevel, or hides the whole level row when there is
     * none.
     */
    private void refreshUserLevel() {
        UserLevel userLevel = MeService.getMeUserLevel();
        if (CheckUtils.isNotNull(userLevel)) {
            GameGradeHelper.bindUserLevel(userLevelIconView, userLevel.level, false);
            ViewVisibleUtils.setVisibleGone(userLevelView, true);
            // The help icon stays visible only while the GAME_LEVEL_HELP_TIP flag is still set.
            ViewVisibleUtils.setVisibleGone(profileLevelHelpView, GameTipPointPref.isTipPoint("GAME_LEVEL_HELP_TIP"));
        } else {
            ViewVisibleUtils.setVisibleGone(userLevelView, false);
        }
    }

    /**
     * Fills the pop-up with the current level, the estimated time to the next level and the score
     * still available today, then places its arrow under the badge. An automatic call only
     * refreshes a pop-up that is already visible. With no UserLevel the pop-up is hidden.
     */
    private void showLevelInfoPop(boolean isAutoShow) {
        if (isAutoShow && userLevelInfoPopRootView.getVisibility() != View.VISIBLE) {
            return;
        }
        UserLevel userLevel = MeService.getMeUserLevel();
        if (CheckUtils.isNotNull(userLevel)) {
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, true);
            // The level label is the localized prefix plus the number. Its position inside the
            // formatted sentence, found with indexOf, is made bold and green.
            String level = ResourceUtils.getStringSafe(R.string.string_game_grade_lv) + userLevel.level;
            String levelSource = ResourceUtils.getFormattedString(R.string.string_game_level_current_rating, level);
            int startIndex = levelSource.indexOf(level);
            int endIndex = startIndex + level.length();

            SpannableString spannableString = new SpannableString(levelSource);
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA7E")), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(userLevelInfoLevelTv, spannableString);

            // The time and daily-score lines appear only below the maximum level. At the maximum
            // level both are hidden.
            if (userLevel.level < userLevel.maxLevel) {
                ViewVisibleUtils.setVisibleGone(userLevelInfoTimeTv, true);
                // Shown as "1" if the calculation below throws.
                String leftTimeS = "1";
                try {
                    // The remaining score is divided by upperLimit in floating point. Results of 1
                    // or more round up to a whole number: next 500, current 200, limit 100 gives
                    // 3.0, shown as "3". Smaller results round up to one decimal: 0.25 becomes
                    // ceil(2.5) = 3, then 3 / 10 = 0.3, shown as "0.3".
                    double leftTimeFloat = (userLevel.nextLevelScore - userLevel.currentScore) * 1f / userLevel.upperLimit;
                    GameLogger.logMessage("leftTime:" + leftTimeFloat);
                    if (leftTimeFloat >= 1) {
                        int leftTime = (int) Math.ceil(leftTimeFloat);
                        leftTimeS = String.valueOf(leftTime);
                    } else {
                        double changeLeftTime = Math.ceil(leftTimeFloat * 100 / 10);
                        int leftTime = (int) changeLeftTime;
                        leftTimeS = String.valueOf(1f * leftTime / 10);
                    }
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
                String leftTime = ResourceUtils.getFormattedString(R.string.string_game_level_next_level_need_time, leftTimeS);
                startIndex = leftTime.indexOf(leftTimeS);
                endIndex = startIndex + leftTimeS.length();
                spannableString = new SpannableString(leftTime);
                spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA7E")), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(userLevelInfoTimeTv, spannableString);

                // upperLimit minus today's experience. For example, 100 - 30 shows "70", and the
                // line hides when the result is zero or negative.
                int levelRemainScore = userLevel.upperLimit - userLevel.curDayExp;
                if (levelRemainScore > 0) {
                    ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, true);
                    String levelDay = String.valueOf(levelRemainScore);
                    String levelFullDay = ResourceUtils.getFormattedString(R.string.string_game_level_full_day, levelDay);
                    startIndex = levelFullDay.indexOf(levelDay);
                    endIndex = startIndex + levelDay.length();
                    spannableString = new SpannableString(levelFullDay);
                    spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA7E")), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(userLevelInfoFullDayTv, spannableString);
                } else {
                    ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, false);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(userLevelInfoTimeTv, false);
                ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, false);
            }

            // Places the arrow below the badge. Its top margin is the badge's on-screen top plus
            // its measured height plus 2dp. Measured sizes are zero until the views have been laid
            // out.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) userLevelInfoPopArrowView.getLayoutParams();

            int[] locations = new int[2];
            userLevelIconView.getLocationOnScreen(locations);
            int iconY = locations[1] + userLevelIconView.getMeasuredHeight();
            iconY += ResourceUtils.dipToPxRounded(2);

            // With the help icon visible, the arrow is moved past the full badge width plus half
            // the help icon width. Otherwise it sits at half the badge width. In right-to-left
            // layouts the offset is applied as a right margin instead of a left margin.
            int left = 0;
            if (profileLevelHelpView.getVisibility() == View.VISIBLE) {
                left = profileLevelHelpView.getMeasuredWidth() / 2 + userLevelIconView.getMeasuredWidth();
            } else {
                left = userLevelIconView.getMeasuredWidth() / 2;
            }
            if (ToolbarHelper.isRtl(this)) {
                layoutParams.rightMargin = left;
            } else {
                layoutParams.leftMargin = left;
            }
            layoutParams.topMargin = iconY;
            userLevelInfoPopArrowView.setLayoutParams(layoutParams);

        } else {
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false);
        }
    }

    private void loadAvatar() {
        // Loads the cached avatar at the SUPER_LARGE source size.
        GameImageLoader.displaySource(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, userAvatarIv);
    }

    private void refreshSexIcon() {
        Gendar gendar = MeService.getMeGendar();
        // A null or UNKNOWN gender hides the icon. Female uses the girl drawable, and any other
        // value uses the boy drawable.
        if (Gendar.UNKNOWN == gendar || CheckUtils.isNull(gendar)) {
            ViewVisibleUtils.setVisibleGone(userSexIv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userSexIv, true);
            int resId = Gendar.Female == gendar ? R.drawable.ic_girl : R.drawable.ic_boy;
            ImageViewHelper.setImageRes(userSexIv, resId);
        }
    }

    private void refreshUserName() {
        String name = MeService.getMeUserName();
        TextViewUtils.setText(userNameTv, name);
    }

    private void refreshUserAge() {
    }

    /**
     * Each update type is checked on its own and only for the current user's uid, so one event can
     * trigger several refreshes.
     */
    @com.squareup.otto.Subscribe
    public void onUserUpdateUserEvent(UserUpdateEvent evt) {
        if (UserUpdateEvent.matches(evt, MeService.getMeUid(), MDUpdateUserType.USER_AVATAR_UPDATE)) {
            loadAvatar();
        }

        if (UserUpdateEvent.matches(evt, MeService.getMeUid(), MDUpdateUserType.USER_NAME_UPDATE)) {
            refreshUserName();
        }
        if (UserUpdateEvent.matches(evt, MeService.getMeUid(), MDUpdateUserType.USER_AGE_UPDATE)) {
            refreshUserAge();
        }

        if (UserUpdateEvent.matches(evt, MeService.getMeUid(), MDUpdateUserType.USER_GENDER)) {
            refreshSexIcon();
        }
    }

    @com.squareup.otto.Subscribe
    public void onUpdateTipEvent(TipUpdateEvent evt) {
        // Reward tips refresh the medal section. The task check is an else-if, so an event
        // carrying both kinds refreshes only the medal section.
        if (evt.containsAny(MDUpdateTipType.TIP_NEW_REWARD, MDUpdateTipType.TIP_NEW_REWARD_ME)) {
            refreshMedalState();
        }else if (evt.containsAny(MDUpdateTipType.TIP_NEW_TASK_REFRESH, MDUpdateTipType.TIP_NEW_TASK_UNRECEIVE)) {
            refreshTaskRedDot();
        }
    }

    @com.squareup.otto.Subscribe
    public void onUserProfileHandler(UserProfileHandler.Result result) {
        // Runs only on a successful result and when the level row view is bound. It refreshes the
        // level, updates the pop-up only if it is already open, and refreshes the medal state,
        // which can depend on the new game grade.
        if (result.flag && CheckUtils.isNotNull(userLevelView)) {
            refreshUserLevel();
            showLevelInfoPop(true);
            refreshMedalState();
        }
    }

    @com.squareup.otto.Subscribe
    public void onGameConfigHandler(GameConfigHandler handler) {
        // A config result rebuilds the banner from the stored banner list, replacing the pager
        // adapter.
        if(CheckUtils.isNotNull(activityView)){
            loadActivityBanner();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNavigationClick() {
        finishOnBack();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View extraSecond) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        updateVisibleState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        updateVisibleState();
    }

    private void updateVisibleState() {

    }

    @Override
    public void finish() {
        super.finish();
        if (LanguageUtils.isArabic()) {
            overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_right);
        } else {
            overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_left);
        }
    }
}
