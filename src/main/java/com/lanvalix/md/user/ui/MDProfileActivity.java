/*
 * Shows a user's profile page for the id in the "uid" intent extra, in full or in a reduced
 * compact form. onCreate first renders whatever UserInfoStore already holds, then asks
 * UserProfileApi for the full profile. The reply reaches an Otto @Subscribe handler filtered by
 * getPageName() and runs bindProfile again, which picks a banned-target, banned-me or normal
 * layout. The profileUser field gates the bottom action bar, the like flow and the avatar-wall
 * refresh, so none of them work until that reply is stored. Scrolling drives the toolbar style and
 * slides the bottom bar, and a like runs an animation before the server replies, then is either
 * confirmed or rolled back.
 */
package com.lanvalix.md.user.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.GeoUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.MeDataCache;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.MeExtendUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.location.service.LocateReqManager;
import com.lanvalix.md.base.ui.FixedPagerAdapter;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.utils.MainLayoutUtils;
import com.lanvalix.md.user.avatar.FidListClickHandler;
import com.lanvalix.md.user.like.LikeTips;
import com.lanvalix.md.user.profile.ProfileInfoHelper;
import com.lanvalix.md.user.profile.ProfileViewBinder;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.relation.RelationOp;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.AudioIntroInfo;
import com.lanvalix.model.vo.user.LikedRelationType;
import com.lanvalix.model.vo.user.UserCounter;
import com.lanvalix.model.vo.user.UserCurrentPlace;
import com.lanvalix.model.vo.user.UserExtend;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserRelationShip;
import com.lanvalix.model.vo.user.UserStatus;
import com.lanvalix.net.api.FollowApi;
import com.lanvalix.net.api.ReportPushApi;
import com.lanvalix.net.api.SocialBindApi;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.DownloadAudioHandler;
import com.lanvalix.net.handler.FollowUserHandler;
import com.lanvalix.net.handler.LocationLocateGetHandler;
import com.lanvalix.net.handler.UserLikedTargetHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.handler.UserReportHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;
import com.lanvalix.sys.chatgate.SayHiHelper;
import com.lanvalix.sys.chatgate.UserStatusGate;
import com.lanvalix.tools.LocationHelper;
import com.lanvalix.tools.ReadableTimeUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import widget.like.LikeButton;
import widget.ui.textview.MicoTextView;
import widget.ui.view.MDCircleIndicator;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Listens to its own scroll view for toolbar and bottom-bar changes and to the like button for the
 * like flow; both listeners are registered at the end of onCreate, after the first bind.
 */
public class MDProfileActivity extends MDProfileBaseActivity implements NestedScrollView.OnScrollChangeListener, LikeButton.OnLikeListener {

    @BindView(R.id.id_user_like_btn)
    LikeButton userLikeButton;
    @BindView(R.id.id_user_like_view)
    View userLikeView;

    @BindView(R.id.id_user_authenticate_tips_iv)
    View officialIndicatorIV;

    @BindView(R.id.id_profile_avatar_vp)
    ViewPager id_profile_avatar_vp;
    @BindView(R.id.id_profile_avatar_view)
    View profileAvatarView;
    @BindView(R.id.id_profile_avatar_indicator)
    MDCircleIndicator id_profile_avatar_indicator;
    @BindView(R.id.id_indicators_container_ll)
    View indicatorsContainerLL;

    @BindView(R.id.id_user_follow_view)
    View userFollowView;
    @BindView(R.id.id_user_follow_iv)
    ImageView userFollowIv;
    @BindView(R.id.id_user_chat_view)
    View userChatView;
    @BindView(R.id.id_user_chat_iv)
    ImageView userChatIv;

    @BindView(R.id.id_verify_container_ll)
    View verifyContainerLL;

    @BindView(R.id.id_like_status_view)
    View liveStatusView;
    @BindView(R.id.id_like_status_iv)
    ImageView liveStatusIv;

    @BindView(R.id.id_user_bottom_view)
    View userBottomView;
    @BindView(R.id.id_user_bottom_encounter_view)
    View userBottomEncounterView;

    @BindView(R.id.id_user_bottom_space_view_1)
    View bottomSpaceView1;
    @BindView(R.id.id_user_bottom_space_view_2)
    View bottomSpaceView2;
    @BindView(R.id.id_user_bottom_space_view_3)
    View bottomSpaceView3;

    @BindView(R.id.id_toolbar_shadow_view)
    View id_toolbar_shadow_view;

    @BindView(R.id.id_user_nlv)
    NestedScrollView id_user_nlv;
    @BindView(R.id.id_user_content_view)
    View id_user_content_view;

    @BindView(R.id.id_user_block_view)
    View id_user_block_view;

    @BindView(R.id.id_user_ban_me_view)
    View userBanMeView;
    @BindView(R.id.id_user_ban_iv)
    ImageView userBanIv;
    @BindView(R.id.id_user_ban_tv)
    MicoTextView id_user_ban_tv;

    @BindView(R.id.id_user_ban_other_view)
    View id_user_ban_other_view;
    @BindView(R.id.id_user_ban_other_iv)
    ImageView id_user_ban_other_iv;
    @BindView(R.id.id_user_ban_other_tv)
    TextView id_user_ban_other_tv;

    /**
     * Single progress dialog shown while follow, block, unblock or report requests run;
     * onFollowUser and onReportUser dismiss it, and onDestroy nulls it.
     */
    private ProgressDialog loadingDialog;
    /**
     * Target user id from the intent; a zero id makes onCreate finish before anything else, so
     * later methods work with a non-zero id.
     */
    private long userId;
    /**
     * Basic user data, taken first from UserInfoStore and later replaced by the copy inside the
     * fetched profile; it may stay null when the store has no entry, and then bindProfile draws
     * nothing.
     */
    private UserInfo userInfo;
    /**
     * Last reported position of the target, set by the location result and used only for the
     * distance line.
     */
    private LocationVO location;
    private FidListClickHandler profileController;
    /**
     * Full profile from the server; it stays null until onUsersProfileHandler succeeds, and
     * showBottomView, hideBottomView, onLikeBeforeCheck and the avatar-wall refresh all require
     * it.
     */
    private MDProfileUser profileUser;
    private LayoutInflater inflater;
    /**
     * Intent extra "source"; when ProfileInfoHelper.isFromEncounter accepts it, the encounter
     * bottom view replaces the normal bar and the slide animations do nothing.
     */
    private String source;

    // 设置标题使用
    private String displayName;
    /**
     * Photo ids handed to ProfileInfoHelper.buildAvatarViews; loadAvatars clears and refills it,
     * and leaves it empty for a banned user or when viewType is not OTHER.
     */
    private List<String> avatarFids = new ArrayList<>();
    /**
     * Records which toolbar style is applied: 0xFFFFFFFF after restoreToolbarStyle and 0xFF000000
     * after applyDarkToolbar, so onScrollChange restyles only when the threshold is crossed, not
     * on every scroll event.
     */
    private int toolbarColor = 0xFFFFFFFF;
    /**
     * Stops showBottomView and hideBottomView from restarting the slide while the bar is already
     * in the requested state.
     */
    private boolean bottomViewShown = false;
    /**
     * Hide animation started after a like, kept so that a failed like result can cancel it.
     */
    private AnimatorSet likeHideAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarHelper.enableFullScreen(this);

        setContentView(R.layout.md_activity_user_profile);

        // A missing extra reads as 0L, which the check below treats as invalid.
        userId = getIntent().getLongExtra("uid", 0L);
        source = getIntent().getStringExtra("source");

        // 判断id是否正常
        if (CheckUtils.isZero(userId)) {
            finish();
            return;
        }

        applyTitleStyles();
        toolbar.setTitle(null);
        ToolbarHelper.setBackIcon(toolbar, this);

        // Cached data lets the header render before the network reply; it may be null.
        userInfo = UserInfoStore.getUserInfoFromStore(userId);
        loadingDialog = ProgressDialog.createProgressDialog(this);
        inflater = LayoutInflater.from(this);

        // Must run after userId is set, because isCompactLayout reads it.
        updateSectionVisibility();

        initUser(userId);

        // First pass, with no profile and autoHideBottom true, so the bottom bar stays hidden;
        // showBottomView also refuses while profileUser is null, so scrolling cannot reveal the
        // bar before the server profile arrives.
        bindProfile(userInfo, null, true);

        // Location, social bindings and follow state are fetched, and the like button shown, only
        // when viewing someone else; otherwise the follow, like and spacer views are removed.
        if (MDProfileViewType.OTHER == viewType) {
            LocateReqManager.fetchLocationAndUpdate();
            SocialBindApi.fetchSocialBind(getPageName(), userId);
            FollowApi.fetchFollowState(getPageName(), userId);
            ViewVisibleUtils.setVisibleGone(userLikeButton, true);
        } else {
            ViewVisibleUtils.setViewGone(bottomSpaceView1, bottomSpaceView2, userFollowView, userLikeView, userLikeButton);
        }

        profileController = new FidListClickHandler(this, true, userId);
        // The reply arrives in onUsersProfileHandler, which fills profileUser and binds again.
        UserProfileApi.getUserProfileWithSource(getPageName(), userId, source, false);

        id_user_nlv.setOnScrollChangeListener(this);
        ViewVisibleUtils.setVisibleGone(id_toolbar_shadow_view, false);
        // Starts unchecked; updateLikeButton sets the real state once the profile has arrived.
        userLikeButton.setLikedStatus(false);
        userLikeButton.setOnLikeListener(this);
    }

    /**
     * Applies the compact/full split: compact swaps the indicator row for the official mark and
     * removes the detail sections. Sections are only hidden here, never shown again, so the full
     * layout keeps their default visibility.
     */
    private void updateSectionVisibility() {
        boolean compactLayout = isCompactLayout();
        ViewVisibleUtils.setVisibleGone(indicatorsContainerLL, !compactLayout);
        ViewVisibleUtils.setVisibleGone(officialIndicatorIV, compactLayout);
        if (compactLayout) {
            ViewVisibleUtils.setViewGone(
                    profileLive,
                    userLevelLayout,
                    userItemGroupView,
                    giftContainerLL,
                    userAboutMeView,
                    userLocationView,
                    profileInterestsTagHelperView,
                    userLanguageView,
                    verifyContainerLL
            );
        }
    }

    @Override
    protected boolean isCompactLayout() {
        return AppSettings.isCompactUser(userId);
    }

    /**
     * Rebuilds the avatar pager from the avatar and, for another user who is not banned, the
     * profile photos. userInfo is read without a check, so callers pass a non-null one. With
     * fromEvent true and more than one photo, the pager jumps to the newest real photo.
     */
    private void loadAvatars(MDProfileUser profileUser, UserInfo userInfo, boolean userBaned, boolean fromEvent) {
        // Returns quietly when the pager views are not bound.
        if (!CheckUtils.allNotNull(id_profile_avatar_vp, id_profile_avatar_indicator)) {
            return;
        }

        List<String> photoFids = new ArrayList<>();
        if (CheckUtils.isNotNull(profileUser)) {
            List<String> photoPaths = profileUser.getPhotoFids();
            if (!CheckUtils.isEmpty(photoPaths)) {
                photoFids.addAll(photoPaths);
            }
        }

        // Cleared on every call, so a reload never stacks entries from an earlier pass.
        avatarFids.clear();
        if (MDProfileViewType.OTHER == viewType && !userBaned) {
            avatarFids.addAll(photoFids);
        }

        String avatarFid = userInfo.getAvatar();
        Gendar gender = userInfo.getGendar();
        List<View> items = new ArrayList<>();

        ProfileInfoHelper.buildAvatarViews(inflater, false, avatarFid, gender, items, avatarFids, profileController, viewType, userPresenter);

        id_profile_avatar_vp.setAdapter(new FixedPagerAdapter<>(items));
        // Zero or one page needs no dots, so the indicator is hidden; with two or more it is
        // attached to the pager.
        if (CheckUtils.isEmpty(items) || items.size() == 1) {
            ViewVisibleUtils.setVisibleGone(id_profile_avatar_indicator, false);
        } else {
            ViewVisibleUtils.setVisibleGone(id_profile_avatar_indicator, true);
            id_profile_avatar_indicator.setViewPager(id_profile_avatar_vp, false);
        }

        int size = avatarFids.size();
        // Example: ids [a, b, c] select index 2 (c); ids [a, b, c, "me_avatar_no"] have size 4 and
        // also select index 2 (c), because a last entry that is one of the three listed names is
        // skipped.
        if (fromEvent && size > 1) {
            String lastAvatar = avatarFids.get(size - 1);
            if ("me_avatar_no_nine".equals(lastAvatar)
                    || "me_avatar_no".equals(lastAvatar)
                    || "me_avatar_no_scan_other_limit".equals(lastAvatar)) {
                id_profile_avatar_vp.setCurrentItem(size - 2, false);
            } else {
                id_profile_avatar_vp.setCurrentItem(size - 1, false);
            }
        }
    }

    /**
     * Chooses one of three layouts from ban state: target banned, current user banned, or normal
     * profile. A null userInfo leaves the screen unchanged. profileUser may be null, as on the
     * first pass from onCreate, and then only basic info is bound. autoHideBottom true keeps the
     * bottom bar hidden instead of sliding it in.
     */
    private void bindProfile(UserInfo userInfo, MDProfileUser profileUser, boolean autoHideBottom) {
        if (CheckUtils.isNotNull(userInfo)) {
            // Stays false in both ban branches, so the online marker below appears only on a
            // normal profile seen as OTHER.
            boolean userOnline = false;
            // The target's ban is checked first, so a banned target gets the ban page even when
            // the current user is banned too.
            if (UserStatus.isBan(userInfo.getStatus())) {
                //对方被封
                displayName = userInfo.getDisplayName();
                toolbar.setTitle(displayName);
                // Menu items are cleared so no toolbar actions are offered on a banned profile.
                toolbar.getMenu().clear();
                ImageViewHelper.setBackgroundColor(toolbar, ResourceUtils.getColor(R.color.white));
                ToolbarHelper.setWhiteBackIcon(toolbar, this);
                ViewVisibleUtils.setVisibleGone(id_toolbar_shadow_view, false);
                ViewVisibleUtils.setVisibleGone(userBanMeView, true);
                ViewVisibleUtils.setVisibleGone(id_user_nlv, false);
                ViewVisibleUtils.setVisibleGone(id_user_ban_other_view, false);
                ViewVisibleUtils.setVisibleGone(userBottomView, false);
                ViewVisibleUtils.setVisibleGone(userBottomEncounterView, false);
                ImageViewHelper.setImageRes(userBanIv, R.drawable.ic_gray_profile_banned_80px);
                TextViewUtils.setText(id_user_ban_tv, R.string.profile_ban_tip);
            } else if (CheckUtils.allNotNull(MeService.getThisUser()) && UserStatus.isBan(MeDataCache.getStatus())) {
                //我被封
                ViewVisibleUtils.setVisibleGone(userBanMeView, false);
                ViewVisibleUtils.setVisibleGone(userBottomView, false);
                ViewVisibleUtils.setVisibleGone(userBottomEncounterView, false);
                ViewVisibleUtils.setVisibleGone(id_user_ban_other_view, true);
                ViewVisibleUtils.setVisibleGone(id_user_nlv, true);
                ViewVisibleUtils.setVisibleGone(id_user_content_view, false);

                ImageViewHelper.setImageRes(id_user_ban_other_iv, R.drawable.ic_gray_profile_banned_80px);
                displayName = userInfo.getDisplayName();
                toolbar.setTitle(null);
                toolbar.getMenu().clear();
                TextViewUtils.setText(id_user_ban_other_tv, R.string.user_ban_tip);

                // Grades, verify types, flag and audio are passed as zero or null so only basic
                // info shows, and loadAvatars is told the user is banned, which leaves the photo
                // list empty.
                bindUserInfo(userInfo, 0, 0, null, null, null);
                ProfileViewBinder.setVipVisible(userInfo.getVipLevel(), userVipTv);
                bindName(userInfo.getDisplayName(), userInfo.getVipLevel());
                loadAvatars(profileUser, userInfo, true, false);
            } else {
                // Only this branch can mark the user online, and only when viewing another user.
                userOnline = MDProfileViewType.OTHER == viewType;

                ViewVisibleUtils.setVisibleGone(userBanMeView, false);
                ViewVisibleUtils.setVisibleGone(id_user_nlv, true);

                // Encounter entries use their own bottom view; otherwise the regular bar stays
                // hidden on the first pass and slides in once the full profile is bound.
                if (ProfileInfoHelper.isFromEncounter(this.source)) {
                    ViewVisibleUtils.setVisibleGone(userBottomEncounterView, true);
                    ViewVisibleUtils.setVisibleGone(userBottomView, false);
                } else {
                    ViewVisibleUtils.setVisibleGone(userBottomEncounterView, false);

                    if (autoHideBottom) {
                        ViewVisibleUtils.setVisibleGone(userBottomView, false);
                    } else {
                        showBottomView();
                    }
                    updateChatButton(autoHideBottom);
                }

                ViewVisibleUtils.setVisibleGone(id_user_content_view, true);

                UserCurrentPlace place = null;
                UserRelationShip relationShip = null;
                AudioIntroInfo audioIntroInfo = null;
                String emozi = null;
                boolean isCharmingId = false;

                // Extended fields stay null when the profile or its extend block is missing, and
                // the binders receive them as null.
                if (!CheckUtils.isNull(profileUser)) {
                    UserExtend extend = profileUser.getUserExtend();
                    if (!CheckUtils.isNull(extend)) {
                        place = extend.getUserCurrentPlace();
                        relationShip = extend.getUserRelationShip();
                        audioIntroInfo = extend.getAudioIntroInfo();
                        emozi = extend.getRegionFlag();
                    }
                    isCharmingId = profileUser.getIsCharmingId();
                }

                bindAccountInfo(userInfo.getUserId(), userInfo.getCreateTime(), isCharmingId);

                // Without a full profile only empty details and basic info are bound; feeds,
                // interests, gifts, photos and the like button wait for the server reply.
                if (CheckUtils.isNotNull(profileUser)) {
                    int wealthGrade = 0;
                    int anchorGrade = 0;
                    // Both grades default to 0 when the grade block is absent.
                    if (!CheckUtils.isNull(profileUser.getUserGradeExtend())) {
                        wealthGrade = profileUser.getUserGradeExtend().getWealthGrade();
                        anchorGrade = profileUser.getUserGradeExtend().getAnchorGrade();
                    }
                    bindUserInfo(userInfo, wealthGrade, anchorGrade, profileUser.getVerifyAccountTypes(), emozi, audioIntroInfo);
                    loadAvatars(profileUser, userInfo, false, false);

                    UserCounter counter = profileUser.getUserCounter();
                    int noteCount = 0;
                    // noteCount defaults to 0 when the counter is missing.
                    if (!CheckUtils.isNull(counter)) {
                        noteCount = counter.getCircleCount();
                    }

                    bindProfileDetails(relationShip, profileUser.getLanguages(), place);
                    bindFeeds(profileUser.getCircleImgs(), noteCount, profileUser.getLastFeedType());
                    bindInterests(profileUser.getUserLabels());
                    bindGifts(profileUser.getRecvGiftDatas(), profileUser.getRecvGiftCount());
                    updateLikeButton(profileUser);
                } else {
                    bindProfileDetails(null, null, null);
                    bindUserInfo(userInfo, 0, 0, null, null, null);
                }
            }
            // 在线状态
            if (isCompactLayout()) {
                ViewVisibleUtils.setVisibleGone(onlineDirectView, false);
            } else {
                if (userOnline) {
                    ProfileViewBinder.setOnlineVisible(onlineDirectView, userInfo);
                } else {
                    ViewVisibleUtils.setVisibleGone(onlineDirectView, false);
                }
            }
        }
    }

    /**
     * Uses the hi icon when SayHiHelper.canAutoSayHi(userId) is true and the chat icon otherwise.
     */
    private void updateChatButton(boolean autoSayHi) {
        if (SayHiHelper.canAutoSayHi(userId)) {
            ImageViewHelper.setImageRes(userChatIv, R.drawable.ic_profile_hi);
        } else {
            ImageViewHelper.setImageRes(userChatIv, R.drawable.ic_profile_chat);
        }
    }

    /**
     * Slides the bar into place only when the profile is loaded, outside encounter mode and when
     * the bar is not already shown.
     */
    private void showBottomView() {
        if (CheckUtils.isNotNull(this.profileUser)
                && !ProfileInfoHelper.isFromEncounter(this.source)
                && !bottomViewShown
                && CheckUtils.isNotNull(userBottomView)) {
            bottomViewShown = true;
            ViewVisibleUtils.setVisibleGone(userBottomView, true);
            // A bar never laid out has height 0 and no offset; moving it 105 dp down first makes
            // the slide start below its resting place instead of the bar appearing at once.
            if (userBottomView.getTranslationY() == 0 && userBottomView.getHeight() == 0) {
                userBottomView.setTranslationY(ResourceUtils.dipToPx(105));
            }
            MainLayoutUtils.animateTranslationY(userBottomView, 500, 0);
        }
    }

    /**
     * Slides the bar down by its own height; only the translation changes, so showBottomView can
     * slide it back up.
     */
    private void hideBottomView() {
        if (CheckUtils.isNotNull(this.profileUser)
                && !ProfileInfoHelper.isFromEncounter(this.source)
                && bottomViewShown) {
            bottomViewShown = false;
            MainLayoutUtils.animateTranslationY(userBottomView, 500, userBottomView.getHeight());
        }
    }

    /**
     * Maps the like relation to the button's drawables, background and checked state, and to the
     * small status icon. Example LIKED_EACH: the liked and enabled drawables become together and
     * liked, the state is checked, the status view shows the together icon, and the button and its
     * spacer are removed.
     */
    private void updateLikeButton(MDProfileUser profileUser) {
        if (CheckUtils.allNotNull(profileUser, userLikeButton)) {
            LikedRelationType likedRelationType = profileUser.getLikedRelationType();

            boolean likedStatus = false;
            int likedEnabledGradientRes = R.drawable.bg_gradient_circle_liked;
            int enabledDrawable = R.drawable.ic_profile_like_default;
            int likedDrawable = R.drawable.ic_profile_like_liked;

            switch (likedRelationType) {
                case LIKED_ME:
                    likedDrawable = R.drawable.ic_profile_like_together;
                    break;
                case LIKED_NONE:
                    likedDrawable = R.drawable.ic_profile_like_liked;
                    break;
                case LIKED_EACH:
                    likedStatus = true;
                    likedDrawable = R.drawable.ic_profile_like_together;
                    enabledDrawable = R.drawable.ic_profile_like_liked;
                    break;
                case LIKED_TARGET:
                    likedDrawable = R.drawable.ic_profile_like_together;
                    enabledDrawable = R.drawable.ic_profile_like_liked;
                    break;
                default:
                    break;
            }

            // These are the two relations in which onLikeBeforeCheck still allows a like, so they
            // share the plain button style and the unchecked state, overriding what the switch set
            // for the enabled drawable.
            if (likedRelationType == LikedRelationType.LIKED_ME
                    || likedRelationType == LikedRelationType.LIKED_NONE) {
                ViewVisibleUtils.setVisibleGone(liveStatusView, false);
                likedEnabledGradientRes = R.drawable.selector_profile_bottom_btn;
                enabledDrawable = R.drawable.ic_profile_like_default;
                likedStatus = false;
            }

            // The button is re-enabled on every redraw, including the one after a successful like
            // result.
            userLikeButton.setLikedEnabled(true);
            userLikeButton.setDrawables(likedDrawable, enabledDrawable, false);
            userLikeButton.setBackgroundResource(likedEnabledGradientRes);
            userLikeButton.setLikedStatus(likedStatus);

            if (likedRelationType == LikedRelationType.LIKED_EACH) {
                ViewVisibleUtils.setVisibleGone(liveStatusView, true);
                ImageViewHelper.setImageRes(liveStatusIv, R.drawable.ic_profile_like_together);
            } else if (likedRelationType == LikedRelationType.LIKED_TARGET) {

                ViewVisibleUtils.setVisibleGone(liveStatusView, true);
                ImageViewHelper.setImageRes(liveStatusIv, R.drawable.ic_profile_like_liked);
            } else {
                ViewVisibleUtils.setVisibleGone(liveStatusView, false);
                ImageViewHelper.setImageRes(liveStatusIv, likedDrawable);
            }

            // The two relations in which onLikeBeforeCheck refuses a like remove the button and
            // its spacer.
            if (likedRelationType == LikedRelationType.LIKED_EACH || likedRelationType == LikedRelationType.LIKED_TARGET) {
                ViewVisibleUtils.setVisibleGone(userLikeButton, false);
                ViewVisibleUtils.setVisibleGone(bottomSpaceView2, false);
            }
        }
    }


    @Override
    protected void onAccountInfoBound() {
        // Re-reads userInfo from UserInfoStore; nothing happens when the follow icon view is not
        // bound.
        if (!CheckUtils.isNotNull(userFollowIv)) return;
        userInfo = UserInfoStore.getUserInfoFromStore(userId);
        if (userInfo == null) {
            return;
        }
    }

    /************************************************Event****************************************************/
    @Subscribe
    public void onUsersProfileHandler(UserProfileHandler.Result result) {
        // Only replies sent for this page, matched by getPageName(), are handled. Success stores
        // the profile and its user info, then binds with autoHideBottom false so the bottom bar
        // can slide in.
        if (result.isSenderEqualTo(this.getPageName())) {
            if (result.flag) {
                if (CheckUtils.isNotNull(result.profileUser)) {
                    profileUser = result.profileUser;
                    userInfo = result.profileUser.getUserInfo();
                    bindProfile(userInfo, result.profileUser, false);
                }
            } else {
                // A banned-user error binds again from the store with no profile, which leads into
                // a ban branch if the stored status is banned; every failure also shows the error.
                if (RestApiErrorHandler.isUserBanned(result.errorCode)) {
                    // 用户已被封
                    bindProfile(UserInfoStore.getUserInfoFromStore(userId), null, false);
                }
                RestApiErrorHandler.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onLocationLocateGetResult(LocationLocateGetHandler.Result result) {
        // Builds the line "<formatted distance> | <relative time of the target's last update>"
        // from the target's reported position and the current user's own location.
        if (result.isSenderEqualTo(this.getPageName())) {
            if (result.flag) {
                LocationVO mLoc = MeService.getMyLocation("Profile获取对方地理位置位置");
                location = result.loc;
                // The target location is stored even when nothing is bound because either location
                // is missing.
                if (!CheckUtils.isNull(mLoc) && !CheckUtils.isNull(location)) {
                    String distance = LocationHelper.formatDistance(GeoUtils.distance(location.getLatitude(), location.getLongitude(), mLoc.getLatitude(), mLoc.getLongitude()));
                    bindDistance(distance + " | " + ReadableTimeUtils.getRelativeTime(result.loc.getLastUpdate()), userInfo);
                }
            }
        }
    }


    @Override
    public void onMenuItemSelected(MenuItem item) {
        item.getItemId();
    }

    @OnClick({R.id.id_user_feed_ll, R.id.id_user_block_view, R.id.id_user_follow_view, R.id.id_user_chat_view,
            R.id.id_user_announce_view, R.id.id_user_remark_view, R.id.id_user_more_view, R.id.id_user_unlike_view,
            R.id.id_user_interests_view, R.id.id_user_tags_view, R.id.id_user_about_me_view, R.id.id_user_match_like_view})
    public void onClickView(View v) {
        // The unlike and match-like buttons both close the page without a transition; the chat
        // button calls SayHiHelper.sendPendingSayHi and then asks canAutoSayHi again to refresh
        // the icon.
        switch (v.getId()) {
            case R.id.id_user_feed_ll:
                if (ProfileInfoHelper.isFromEncounter(this.source)) {
                }
                break;
            case R.id.id_user_block_view:
                // A positive answer to the confirmation is handled in onDialogClick.
                ConfirmDialogs.showBlockRemoveConfirm(this);
                break;
            case R.id.id_user_follow_view:
                if (UserStatusGate.checkUserBanned()) {
                }
                break;
            case R.id.id_user_chat_view:
                SayHiHelper.sendPendingSayHi(this, userId);
                updateChatButton(false);
                break;
            case R.id.id_user_unlike_view:
                closeActivity(false);
                break;
            case R.id.id_user_match_like_view:
                closeActivity(true);
                break;
            default:
                break;
        }
    }

    private void closeActivity(boolean liked) {
        finish();
        // Called after finish so the closing animation is suppressed.
        overridePendingTransition(0, 0);
    }

    @Subscribe
    public void onReportUser(UserReportHandler.Result result) {
        // Closes the progress dialog from onDialogItemSelected whether or not the report
        // succeeded; only success shows a toast.
        if (result.isSenderEqualTo(this.getPageName())) {
            if (result.flag) {
                ToastUtil.showStringResToast(R.string.report_success);
            }
            ProgressDialog.dismissProgressDialog(loadingDialog);
            return;
        }
    }

    @Subscribe
    public void onFollowUser(FollowUserHandler.Result result) {
        // Ends the progress shown by onDialogClick for follow removal, blocking and unblocking,
        // and shows the server error on failure.
        if (result.isSenderEqualTo(this.getPageName())) {
            ProgressDialog.dismissProgressDialog(loadingDialog);
            if (!result.flag) {
                RestApiErrorHandler.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        // Reacts only to updates for the displayed user; the stored info is re-read first so both
        // branches below use fresh data.
        if (this.userId == event.getUid()) {
            userInfo = UserInfoStore.getUserInfoFromStore(userId);

            if (event.isUpdate(MDUpdateUserType.USER_NAME_UPDATE)) {
                EventLog.eventD("MDProfileMeActivity onUpdateUserEvent:" + MDUpdateUserType.USER_NAME_UPDATE);
                onAccountInfoBound();
            }

            if (event.isUpdate(MDUpdateUserType.USER_ONLINE_UPDATE)) {
                EventLog.eventD("MDProfileMeActivity onUpdateUserEvent:" + MDUpdateUserType.USER_ONLINE_UPDATE);
                // Compact layouts keep the online marker hidden, matching bindProfile.
                if (!isCompactLayout()) {
                    ProfileViewBinder.setOnlineVisible(onlineDirectView, userInfo);
                }
            }
        }
    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (CheckUtils.allNotNull(toolbar, profileAvatarView)) {

            // The switch point is where the avatar header has scrolled under the toolbar: an 800
            // px header and a 150 px toolbar give 650, so scrollY 650 or more applies the dark
            // style and anything less restores the light one.
            if (scrollY >= profileAvatarView.getMeasuredHeight() - toolbar.getMeasuredHeight()) {
                if (toolbarColor != 0xFF000000) {
                    applyDarkToolbar();
                }
            } else if (toolbarColor != 0xFFFFFFFF) {
                restoreToolbarStyle();
            }

            // Scrolling down hides the bottom bar; any other movement, including none, shows it.
            if (scrollY > oldScrollY) {
                hideBottomView();
            } else {
                showBottomView();
            }
        }
    }

    /**
     * Returns the toolbar to the look it has over the header image: no title, no shadow, the
     * profile background drawable, and a white overflow icon when viewing another user.
     */
    private void restoreToolbarStyle() {
        if (CheckUtils.isNotNull(toolbar)) {
            toolbarColor = 0xFFFFFFFF;
            ToolbarHelper.setBackIcon(toolbar, this);
            toolbar.setTitle(null);
            ViewVisibleUtils.setVisibleGone(id_toolbar_shadow_view, false);
            ImageViewHelper.setBackgroundRes(toolbar, R.drawable.md_profile_toolbar_bg);
            if (MDProfileViewType.OTHER == viewType) {
                ToolbarHelper.tintOverflowIcon(toolbar, ResourceUtils.getColor(R.color.white));
            }
        }
    }

    /**
     * Look used once the header has scrolled away: solid background, shadow, the stored
     * displayName as title, and the color888F9F overflow tint for another user.
     */
    private void applyDarkToolbar() {
        if (CheckUtils.isNotNull(toolbar)) {
            toolbarColor = 0xFF000000;
            ImageViewHelper.setBackgroundColor(toolbar, ResourceUtils.getColor(R.color.white));
            ToolbarHelper.setWhiteBackIcon(toolbar, this);
            ViewVisibleUtils.setVisibleGone(id_toolbar_shadow_view, true);
            toolbar.setTitle(displayName);
            if (MDProfileViewType.OTHER == viewType) {
                ToolbarHelper.tintOverflowIcon(toolbar, ResourceUtils.getColor(R.color.color888F9F));
            }
        }
    }

    @Override
    public void onDialogClick(int requestCode, DialogWhich dialogWhich, String text) {
        super.onDialogClick(requestCode, dialogWhich, text);
        // Only a positive answer acts: request 217 removes the follow, 216 adds a block and 218
        // removes it, each showing progress until onFollowUser closes it.
        if (217 == requestCode) {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                FollowApi.followUser(getPageName(), userId, RelationOp.FOLLOW_REMOVE);
                ProgressDialog.showProgressDialog(loadingDialog);
            }
        } else if (216 == requestCode) {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                FollowApi.followUser(getPageName(), userId, RelationOp.BLOCK_ADD);
                ProgressDialog.showProgressDialog(loadingDialog);
            }
        } else if (218 == requestCode) {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                FollowApi.followUser(getPageName(), userId, RelationOp.BLOCK_REMOVE);
                ProgressDialog.showProgressDialog(loadingDialog);
            }
        }
    }

    @Override
    public void onDialogItemSelected(int requestCode, DialogItem dialogItem) {
        super.onDialogItemSelected(requestCode, dialogItem);
        // For request 235, any item other than the cancel entry is reported with the item's value,
        // and onReportUser closes the progress.
        if (235 == requestCode) {
            if (dialogItem.getValue() != DialogWhich.DIALOG_CANCEL.value()) {
                ReportPushApi.reportUser(getPageName(), userId, dialogItem.getValue());
                ProgressDialog.showProgressDialog(loadingDialog);
            }
        }
    }

    @Override
    @Subscribe
    public void onAudioDownloadHandler(DownloadAudioHandler.Result res) {
        // Declared here with @Subscribe and passes the result straight to the base class.
        super.onAudioDownloadHandler(res);
    }

    @Override
    protected void onDestroy() {
        // Dismissed and cleared before super so late callbacks after destruction find no dialog to show.
        ProgressDialog.dismissProgressDialog(loadingDialog);
        loadingDialog = null;
        super.onDestroy();
    }

    /************Like**************/
    @Override
    public boolean onLikeBeforeCheck(LikeButton likeButton) {
        // Allows the like only when UserStatusGate.checkUserBanned() is false, the profile has
        // loaded, and the relation is neither LIKED_TARGET nor LIKED_EACH; before the profile
        // arrives the like is refused.
        boolean like = false;
        if (!UserStatusGate.checkUserBanned() && !CheckUtils.isNull(profileUser)) {
            LikedRelationType likedRelationType = profileUser.getLikedRelationType();
            if (likedRelationType != LikedRelationType.LIKED_TARGET && likedRelationType != LikedRelationType.LIKED_EACH) {
                like = true;
            }
        }
        return like;
    }

    @Override
    public void onLikeSuccess(LikeButton likeButton) {
        // When the stored relation is LIKED_ME the like counts as a reply: the status shows the
        // together icon and the request is tagged reply_from_profile; otherwise add_from_profile
        // with the liked icon. These changes come before the server confirms, and
        // onLikeTargetResult undoes them on failure.
        boolean replyToLike = false;
        userLikeButton.setBackgroundResource(R.drawable.bg_gradient_circle_liked);
        animateLikeButtonHide();
        if (CheckUtils.isNotNull(profileUser)) {
            LikedRelationType likedRelationType = profileUser.getLikedRelationType();
            if (LikedRelationType.LIKED_ME == likedRelationType) {
                replyToLike = true;
            }
        }

        ViewVisibleUtils.setVisibleGone(liveStatusView, true);
        ImageViewHelper.setImageRes(liveStatusIv, replyToLike ? R.drawable.ic_profile_like_together : R.drawable.ic_profile_like_liked);

        LikeTips.showTipOnce(this);

        UserProfileApi.getLikedTarget(getPageName(), userId, replyToLike ? "reply_from_profile" : "add_from_profile");
    }

    private void animateLikeButtonHide() {
        // After a 1 s start delay, shrinks the like view and its spacer to zero scale over 3 s at
        // a linear rate; when the set ends the button and spacer are removed. The set is stored
        // before it starts so a failed like can cancel it.
        AnimatorSet animatorSet = new AnimatorSet();
        likeHideAnimator = animatorSet;

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(userLikeView, "scaleX", 1.0f, 0);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(userLikeView, "scaleY", 1.0f, 0);


        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(bottomSpaceView2, "scaleX", 1.0f, 0);
        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(bottomSpaceView2, "scaleY", 1.0f, 0);

        animatorSet.setDuration(3000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewVisibleUtils.setVisibleGone(userLikeButton, false);
                ViewVisibleUtils.setVisibleGone(bottomSpaceView2, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // All four animators start together under the set's shared duration and delay.
        animatorSet.play(animatorX).with(animatorY).with(animatorX2).with(animatorY2);

        animatorSet.setStartDelay(1000);
        animatorSet.start();
    }

    @Override
    public void onUnlikeClick(LikeButton likeButton) {

    }


    @Subscribe
    public void onLikeTargetResult(UserLikedTargetHandler.Result result) {
        // A failed like is rolled back: the animation is cancelled first, then scales return to 1
        // and the button, spacer and unchecked style come back, so these writes follow anything
        // the cancelled animation did. On success the returned relation replaces the stored one
        // and updateLikeButton redraws, which removes the button for LIKED_EACH or LIKED_TARGET.
        if (result.isSenderEqualTo(getPageName())) {
            if (!CheckUtils.isNull(userLikeButton)) {
                // Re-enabled on both outcomes.
                userLikeButton.setLikedEnabled(true);
                if (!result.flag) {
                    if (likeHideAnimator != null) {
                        likeHideAnimator.cancel();
                        likeHideAnimator = null;
                    }
                    ViewHelper.setScaleX(userLikeView, 1.0f);
                    ViewHelper.setScaleY(userLikeView, 1.0f);
                    ViewHelper.setScaleX(bottomSpaceView2, 1.0f);
                    ViewHelper.setScaleY(bottomSpaceView2, 1.0f);
                    ViewVisibleUtils.setVisibleGone(userLikeButton, true);
                    ViewVisibleUtils.setVisibleGone(bottomSpaceView2, true);
                    ViewVisibleUtils.setVisibleGone(liveStatusView, false);
                    userLikeButton.setLikedStatus(false);
                    userLikeButton.setBackgroundResource(R.drawable.selector_profile_bottom_btn);
                    RestApiErrorHandler.showError(result.errorCode);
                } else {
                    if (CheckUtils.isNotNull(profileUser)) {
                        profileUser.setLikedRelationType(result.likeType);
                        updateLikeButton(profileUser);
                    }
                }
            }
        }
    }

    /*********Me 修改***********/
    @Subscribe
    public void onUpdateExtendMeEvent(MeExtendUpdateEvent event) {
        // Handles avatar-wall changes without checking the user id, and only once both the profile
        // and user info exist; fromEvent true makes loadAvatars jump to the newest photo.
        if (event.isUpdate(MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE)) {
            EventLog.eventD("MDProfileActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE);
            if (CheckUtils.allNotNull(profileUser, userInfo)) {
                loadAvatars(profileUser, userInfo, false, true);
            }
        }
    }
}
