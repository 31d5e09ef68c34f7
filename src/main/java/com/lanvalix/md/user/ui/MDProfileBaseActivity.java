/*
 * Base profile screen that fills a bound profile layout from user data and plays the user's
 * recorded audio intro. A subclass calls initUser first, because the viewer type it sets (own
 * profile, helper account or someone else) decides which rows show or hide when empty. The
 * subclass then calls the bind methods, each of which updates only its own views. isCompactLayout
 * lets a subclass hide the longer detail sections. Audio playback goes through AudioIntroPlayer
 * using the stored audioIntroInfo, with a download step when the file is not cached. onPause stops
 * the intro and onDestroy releases the bitmap and animator fields.
 */
package com.lanvalix.md.user.ui;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.time.TimeFormat;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.image.loader.MultiImageLoader;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.ui.meetyou.profile.view.ProfileInterestsTagHelperView;
import com.lanvalix.md.main.ui.meetyou.profile.view.ProfileTagsHelperView;
import com.lanvalix.md.main.utils.DrawableUtils;
import com.lanvalix.md.user.avatar.AvatarTagClickHandler;
import com.lanvalix.md.user.profile.AudioIntroPlayer;
import com.lanvalix.md.user.profile.ProfileInfoHelper;
import com.lanvalix.md.user.profile.ProfileViewBinder;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.user.AudioIntroInfo;
import com.lanvalix.model.vo.user.FeedFidInfo;
import com.lanvalix.model.vo.user.UserCurrentPlace;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.UserRelationShip;
import com.lanvalix.model.vo.user.VerifyAccountType;
import com.lanvalix.net.handler.DownloadAudioHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;
import com.lanvalix.userinfo.UserInfoParser;

import java.util.List;

import widget.ui.view.MultiStatusImageView;
import widget.ui.view.ProgressView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Implements OnCompletionListener because it passes itself to AudioIntroPlayer.playIntro, so the
 * intro views are reset when playback ends.
 */
public abstract class MDProfileBaseActivity extends MDBaseNormalActivity implements MediaPlayer.OnCompletionListener {

    //Feed
    @BindView(R.id.id_profile_feed_container_ll)
    ViewGroup profileFeedContainerLL;

    /**
     * Shown only when the viewer is on their own profile and there are no feeds to show.
     */
    @BindView(R.id.id_empty_feed_fl)
    View feedEmptyFL;

    @BindView(R.id.id_profile_feed_update_iv)
    ImageView feedUpdateIv;
    @BindView(R.id.id_profile_feed_container_arrow_view)
    ImageView feedContainerArrow;

    /**
     * Play/stop toggle for the audio intro; its status image is reset to Default on bind and
     * updated by AudioIntroPlayer while it plays or loads.
     */
    @BindView(R.id.id_profile_audio_msiv)
    MultiStatusImageView audioStatusMSIV;

    //User audio intro
    @BindView(R.id.id_user_voice_intro_auto_view)
    View userVoiceIntroView;

    /**
     * Passed with the status image to every play and stop call, so both are updated together.
     */
    @BindView(R.id.id_user_voice_intro_bg_view)
    View videoIntroBgView;

    /**
     * Hidden whenever an intro is bound; shown by the download request and cleared again in
     * onAudioDownloadHandler.
     */
    @BindView(R.id.id_user_voice_intro_loading_pb)
    ProgressView audioLoadingView;

    //User icon
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_vip_tv)
    protected TextView userVipTv;

    @BindView(R.id.id_user_region_iv)
    MicoImageView userRegionIv;

    @BindView(R.id.id_user_what_up_tv)
    TextView userWhatUpTv;

    //My gift
    @BindView(R.id.id_gift_container_ll)
    protected View giftContainerLL;
    /**
     * Shows the size argument given to bindGifts, not the number of gift images in the list.
     */
    @BindView(R.id.id_gift_count_tv)
    TextView giftCountTv;
    /**
     * The three gift slots are filled in order from list indexes 0, 1 and 2.
     */
    @BindView(R.id.id_user_gift_2_iv)
    MicoImageView userGift2Iv;
    @BindView(R.id.id_user_gift_3_iv)
    MicoImageView userGift3Iv;
    @BindView(R.id.id_user_gift_4_iv)
    MicoImageView userGift4Iv;

    //Groups
    @BindView(R.id.recyclerView)
    RecyclerView groupRecyclerView;
    @BindView(R.id.id_user_item_group_view)
    protected View userItemGroupView;
    @BindView(R.id.id_user_group_count_view)
    TextView userItemGroupCountTv;
    @BindView(R.id.id_more_groups_view)
    View groupMoreView;
    @BindView(R.id.id_more_groups_iv)
    View groupMoreIv;

    //Live
    @BindView(R.id.profile_live)
    protected View profileLive;
    @BindView(R.id.id_profile_live_cover)
    ImageView liveCover;
    @BindView(R.id.id_profile_live_grade_small_iv)
    ImageView liveGradeSmallIv;
    @BindView(R.id.id_profile_live_grade_big_iv)
    ImageView liveGradeBigIv;

    @BindView(R.id.live_status)
    TextView liveStatus;
    @BindView(R.id.id_profile_live_title_tv)
    TextView liveTitle;
    @BindView(R.id.live_charm_level_num)
    TextView liveCharmLevelNum;

    @BindView(R.id.live_charm_level_tips)
    TextView liveCharmLevelTips;

    @BindView(R.id.fans_group)
    TextView fansGroup;

    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;

    @BindView(R.id.id_user_distance_tv)
    TextView userDistanceTv;

    @BindView(R.id.id_user_gendar_age_lv)
    View userGendarAgeView;

    /**
     * User Level
     */
    @BindView(R.id.id_user_level_ll)
    protected LinearLayout userLevelLayout;

    @BindView(R.id.id_user_level_bg_ll)
    View userLevelBgLL;

    @BindView(R.id.id_user_level_iv)
    ImageView userLevelIv;
    @BindView(R.id.id_user_level_tv)
    TextView userLevelTv;
    @BindView(R.id.id_user_level_desc_tv)
    TextView userLevelDescTv;

    /**
     * User tags
     */
    @BindView(R.id.id_user_tags_ll)
    protected ProfileTagsHelperView profileInterestsTagHelperView;
    @BindView(R.id.id_more_tags_view)
    protected View moreTagsView;

    /**
     * User Verification
     */
    @BindView(R.id.id_user_verification_fb_fl)
    View userVerificationFBView;
    @BindView(R.id.id_user_verification_fb_iv)
    ImageView userVerificationFBIv;

    @BindView(R.id.id_user_verification_phone_fl)
    View userVerificationPhoneView;
    @BindView(R.id.id_user_verification_phone_iv)
    ImageView userVerificationPhoneIv;

    @BindView(R.id.id_user_verification_arrow_view)
    ImageView userVerificationArrowIv;

    /**
     * User Relationship
     */
    @BindView(R.id.id_user_relation_ship_ll)
    View userRelationShipView;
    /**
     * Also gets RTL text direction in applyTitleStyles.
     */
    @BindView(R.id.id_user_relation_ship_tv)
    TextView id_user_relation_ship_tv;

    /**
     * languages
     */
    @BindView(R.id.id_user_language_ll)
    protected View userLanguageView;
    @BindView(R.id.id_user_language_tv)
    TextView id_user_language_tv;


    /**
     * Location
     */
    @BindView(R.id.id_user_location_ll)
    protected View userLocationView;
    @BindView(R.id.id_user_location_tv)
    TextView id_user_location_tv;

    /**
     * Account setting
     */
    @BindView(R.id.id_user_register_time_ll)
    View id_user_register_time_ll;
    @BindView(R.id.id_user_register_time_tv)
    TextView id_user_register_time_tv;

    /**
     * Gets RTL text direction in applyTitleStyles, like the relationship text.
     */
    @BindView(R.id.id_user_mico_id_title_tv)
    TextView id_user_mico_id_title_tv;

    @BindView(R.id.id_user_mico_id_ll)
    View id_user_mico_id_ll;
    @BindView(R.id.id_user_mico_id_tv)
    TextView id_user_mico_id_tv;

    /**
     * Visible when the viewer is on their own profile or when at least one of the relationship,
     * language or location rows is visible.
     */
    @BindView(R.id.id_user_about_me_view)
    View userAboutMeView;

    //top fans
    @BindView(R.id.id_top_fans_container_ll)
    LinearLayout top_fans_container;

    @BindView(R.id.id_user_feed_empty_tv)
    TextView userFeedEmptyTv;

    @BindView(R.id.id_online_direct_view)
    protected View onlineDirectView;


     //officialicon
    @BindView(R.id.official_icon)
    ImageView officialIcon;



    /**
     * Hidden when the feed count is zero; its text is still set on every bindFeeds call.
     */
    @BindView(R.id.id_user_feed_count_tv)
    TextView userFeedCountTv;

    @BindView(R.id.id_user_feed_text_arrow_view)
    ImageView userFeedTextArrowView;

    @BindView(R.id.id_user_feed_ll)
    View userFeedView;

    // vars
    protected AudioIntroInfo audioIntroInfo;
    private long userId = 0;

    /**
     * Recreated on each initUser call for the given user id.
     */
    protected AvatarTagClickHandler userPresenter;

    /**
     * Cancelled in onDestroy if it is still running.
     */
    private ValueAnimator animator;
    /**
     * Recycled in onDestroy if it is set and not already recycled.
     */
    private Bitmap backgroundBitmap;

    /**
     * Stays UNKNOWN until initUser runs. Every check in this class compares against ME or
     * MICO_HELPER, so UNKNOWN is treated the same as OTHER.
     */
    protected MDProfileViewType viewType = MDProfileViewType.UNKNOWN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dereferences profileInterestsTagHelperView right after the layout is set, so that bound view
     * must already be assigned when super.setContentView returns, or this throws.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        this.profileInterestsTagHelperView.setInterestsTagClickCallback(new ProfileInterestsTagHelperView.TagClickCallback() {

            @Override
            public void onTagClick(UserLabel label) {
                if (CheckUtils.isNull(label)) {
                    return;
                }
            }

        });
        // Hands the "more" view to the tag helper so it can use it when it lays out the tags.
        this.profileInterestsTagHelperView.setMoreSpaceView(moreTagsView);
    }

    /**
     * Sets the user id, the click handler and the viewer type. ME is checked first, so your own id
     * is classed as ME even if it also matches the helper account.
     */
    protected void initUser(long userId) {
        this.userId = userId;
        this.userPresenter = new AvatarTagClickHandler(this, userId);
        if (MeService.isMe(userId)) {
            viewType = MDProfileViewType.ME;
        } else if (AppSettings.isMicoHelper(userId)) {
            viewType = MDProfileViewType.MICO_HELPER;
        } else {
            viewType = MDProfileViewType.OTHER;
        }
    }

    /**
     * Applies RTL text direction to the relationship text and the id title.
     */
    protected void applyTitleStyles() {
        ToolbarHelper.setRtlTextDirection(this, id_user_relation_ship_tv);
        ToolbarHelper.setRtlTextDirection(this, id_user_mico_id_title_tv);
    }

    protected void bindRegionImage(String url) {
        ProfileViewBinder.setImageOrGone(userRegionIv, url);
    }

    /**
     * Does nothing at all, not even the audio intro, unless both userInfo and the name view are
     * non-null. audioIntroInfo is assigned here and again inside bindAudioIntro.
     */
    protected void bindUserInfo(UserInfo userInfo, int topFansLevel, int topFansLiveFansNum, List<VerifyAccountType> verifyAccountTypes, String url, AudioIntroInfo introInfo) {
        if (CheckUtils.allNotNull(userInfo, userNameTv)) {
            bindName(userInfo.getDisplayName(), userInfo.getVipLevel());

            // The VIP label's visibility follows the user's VIP level.
            ProfileViewBinder.setVipVisible(userInfo.getVipLevel(), userVipTv);
            bindGenderAge(userInfo);

            bindLevel(userInfo, topFansLevel, topFansLiveFansNum);
            bindVerification(verifyAccountTypes);
            bindRegionImage(url);
            bindDescription(userInfo);
            this.audioIntroInfo = introInfo;
            bindAudioIntro(introInfo);

            bindOfficialIcon(userInfo);
        }
    }

    /**
     * Sets gender and age together, and only when the info and both views exist.
     */
    protected void bindGenderAge(UserInfo userInfo) {
        if (CheckUtils.allNotNull(userInfo, userGendarAgeView, userAgeTv)) {
            ProfileViewBinder.setGenderAndText(userInfo.getGendar(), userGendarAgeView, userInfo.getAge(), userAgeTv);
        }
    }

    /**
     * Hides the status line for a null, empty or blank description instead of showing an empty
     * line.
     */
    protected void bindDescription(UserInfo userInfo) {
        if (CheckUtils.allNotNull(userInfo, userWhatUpTv)) {
            String description = userInfo.getDescription();
            if (CheckUtils.isBlank(description)) {
                ViewVisibleUtils.setVisibleGone(userWhatUpTv, false);
            } else {
                ViewVisibleUtils.setVisibleGone(userWhatUpTv, true);
                TextViewUtils.setText(userWhatUpTv, description);
            }
        }
    }

    protected void bindName(String name, int vipLevel) {
        ProfileViewBinder.setTextAndSelected(name, vipLevel, userNameTv);
    }

    /**
     * audioIntroInfo is replaced only when the intro container exists. A non-null intro shows the
     * container with the play icon in Default state and the loader hidden. A null intro hides the
     * whole container.
     */
    protected void bindAudioIntro(AudioIntroInfo introInfo) {
        if (CheckUtils.allNotNull(userVoiceIntroView)) {
            this.audioIntroInfo = introInfo;
            if (CheckUtils.allNotNull(introInfo)) {
                ViewVisibleUtils.setVisibleGone(userVoiceIntroView, true);
                ViewVisibleUtils.setVisibleGone(audioLoadingView,false);
                audioStatusMSIV.setImageStatus(MultiStatusImageView.Status.Default);
            } else {
                ViewVisibleUtils.setVisibleGone(userVoiceIntroView, false);
            }
        }
    }

    /**
     * The distance is never shown on your own profile or the helper profile. For other users it
     * shows only when the text is not blank and userInfo is non-null: for example "3 km" with a
     * user shows it, and "" or a null user hides it.
     */
    protected void bindDistance(String distance, UserInfo userInfo) {
        if (CheckUtils.allNotNull(userDistanceTv)) {
            if (MDProfileViewType.ME == viewType || MDProfileViewType.MICO_HELPER == viewType) {
                ViewVisibleUtils.setVisibleGone(userDistanceTv, false);
            } else {
                boolean show = (CheckUtils.isBlank(distance) || null == userInfo) ? false : true;
                ViewVisibleUtils.setVisibleGone(userDistanceTv, show);
                if (show) {
                    TextViewUtils.setText(userDistanceTv, distance);
                }
            }
        }
    }

    protected void bindVerification(List<VerifyAccountType> accountTypeList) {
        if (CheckUtils.isNotNull(userVerificationFBIv)) {
            // INVISIBLE rather than GONE for other viewers, so the arrow keeps its space and the
            // badges do not shift.
            ViewVisibleUtils.setVisibleInVisible(this.userVerificationArrowIv, MDProfileViewType.ME == viewType);

            // The Facebook and phone badges are decided separately, and each uses the done or
            // disabled icon and background depending on whether that type is in the list.
            if (ProfileInfoHelper.containsVerifyType(accountTypeList, VerifyAccountType.FACEBOOK)) {
                ImageViewHelper.setImageRes(userVerificationFBIv, R.drawable.ic_verify_fb_done_32dp);
                ImageViewHelper.setBackgroundRes(userVerificationFBView, R.drawable.md_profile_verification_fb_bg);
            } else {
                ImageViewHelper.setImageRes(userVerificationFBIv, R.drawable.ic_verify_fb_dis_32dp);
                ImageViewHelper.setBackgroundRes(userVerificationFBView, R.drawable.md_verification_other_default);
            }

            if (ProfileInfoHelper.containsVerifyType(accountTypeList, VerifyAccountType.MOBILE)) {
                ImageViewHelper.setImageRes(userVerificationPhoneIv, R.drawable.ic_verify_phone_done_32dp);
                ImageViewHelper.setBackgroundRes(userVerificationPhoneView, R.drawable.md_profile_verification_phone_bg);
            } else {
                ImageViewHelper.setImageRes(userVerificationPhoneIv, R.drawable.ic_verify_phone_dis_32dp);
                ImageViewHelper.setBackgroundRes(userVerificationPhoneView, R.drawable.md_verification_other_default);
            }
        }
    }

    /**
     * Fills a fixed set of feed thumbnail slots already in the container. The number of slots is
     * the child count, not the feed count, so feeds past the last slot are not drawn, and slots
     * past the last feed are blanked.
     */
    protected void bindFeeds(List<FeedFidInfo> feeds, long feedCount, FeedType userLastFeedType) {
        int childCount = profileFeedContainerLL.getChildCount();
        // A null or empty list counts as zero, which keeps feeds.get from running below.
        int sizeFeeds = CheckUtils.isEmpty(feeds) ? 0 : feeds.size();

        boolean showFirstEmpty = false;

        //show user feed count
        ViewVisibleUtils.setVisibleGone(userFeedCountTv, !CheckUtils.isZero(feedCount));
        // Always set, even when the label has just been hidden for a zero count.
        TextViewUtils.setText(userFeedCountTv, String.valueOf(feedCount));

        // There are three states: feeds to show; no feeds on your own profile (empty frame plus a
        // placeholder in the first slot); and no feeds for another user (text row with an arrow).
        if (sizeFeeds <= 0) {
            if (MDProfileViewType.ME == viewType) {
                ViewVisibleUtils.setVisibleGone(true, feedContainerArrow, profileFeedContainerLL);
                ViewVisibleUtils.setVisibleGone(false,userFeedEmptyTv, feedUpdateIv,userFeedTextArrowView);

                //show empty view & descriptions
                ViewVisibleUtils.setVisibleGone(feedEmptyFL, true);

                showFirstEmpty = true;
            } else {
                ViewVisibleUtils.setVisibleGone(true, userFeedTextArrowView);
                ViewVisibleUtils.setVisibleGone(false, feedEmptyFL, profileFeedContainerLL, feedContainerArrow);

                // Thumbnails can be missing while the total count is positive. Then the share text
                // comes from the last feed's type, and the label is INVISIBLE if that text is
                // blank. With a zero count the label stays visible with its text cleared.
                if (feedCount > 0) {
                    String text = ProfileInfoHelper.feedShareText(userLastFeedType);
                    TextViewUtils.setText(userFeedEmptyTv, text);
                    ViewVisibleUtils.setVisibleInVisible(userFeedEmptyTv, CheckUtils.isNotBlank(text));
                    ViewVisibleUtils.setVisibleGone(true, feedUpdateIv);
                } else {
                    ViewVisibleUtils.setVisibleGone(false, feedUpdateIv);
                    ViewVisibleUtils.setVisibleGone(userFeedEmptyTv,true);
                    TextViewUtils.setText(userFeedEmptyTv, null);
                }
            }
        } else {
            // Feeds present: show the grid and its arrow, and hide the empty frame, empty text,
            // update icon and text arrow.
            ViewVisibleUtils.setVisibleGone(true, feedContainerArrow, profileFeedContainerLL);
            ViewVisibleUtils.setVisibleGone(feedEmptyFL,false);
            ViewVisibleUtils.setVisibleGone(false,userFeedEmptyTv, feedUpdateIv,userFeedTextArrowView);
            ViewVisibleUtils.setVisibleGone(userFeedEmptyTv,false);
        }

        // Example: 3 slots, 1 feed, another viewer. Slot 0 loads the feed, and slots 1 and 2
        // become INVISIBLE, so the row keeps its width.
        for (int i = 0; i < childCount; i++) {
            // Every child of the container must be a ProfileFeedItemLayout, or this cast throws.
            ProfileFeedItemLayout childAt = (ProfileFeedItemLayout) profileFeedContainerLL.getChildAt(i);
            if (i < sizeFeeds) {
                ViewVisibleUtils.setVisibleInVisible(childAt.mediaImageView, true);
                // The background is cleared because an earlier bind may have left the rounded
                // placeholder on this slot.
                ViewCompat.setBackground(childAt, null);
                ViewVisibleUtils.setVisibleGone(childAt, true);

                FeedFidInfo info = feeds.get(i);
                String fid = info.fid;

                // For anyone but the owner, a secret feed that has not been paid for shows a lock
                // instead of the play icon and loads with ImagePresets.picOptions.
                if (MDProfileViewType.ME != viewType && FeedType.isSecretFeed(info.feedType) && !info.isPay) {
                    ViewVisibleUtils.setVisibleGone(childAt.videoPlayIcon, false);
                    ViewVisibleUtils.setVisibleGone(childAt.lockIcon, true);
                    MultiImageLoader.loadMultiImageWithConfig(fid, ImageSourceType.MOMENT_MULTI, ImagePresets.picOptions, childAt.mediaImageView);
                } else {
                    ViewVisibleUtils.setVisibleGone(childAt.lockIcon, false);
                    boolean isVideo = FeedType.isVideo(info.feedType);
                    ViewVisibleUtils.setVisibleGone(childAt.videoPlayIcon, isVideo);
                    MultiImageLoader.loadMultiImage(fid, ImageSourceType.MOMENT_MULTI, childAt.mediaImageView);
                }
            } else {
                // Only slot 0 gets the placeholder, and only for your own empty profile. It is a
                // rounded shape with radius 8 dip, and the slot stays VISIBLE with its image
                // hidden; other empty slots become INVISIBLE.
                boolean empty = i == 0 && showFirstEmpty;
                if (empty) {
                    ViewCompat.setBackground(childAt, DrawableUtils.createRoundDrawable(ResourceUtils.getDimension(R.dimen.dimen_1dip) * 8.0f, R.color.colorF5F7F9));
                } else {
                    ViewCompat.setBackground(childAt, null);
                }
                ViewVisibleUtils.setVisibleInVisible(childAt.mediaImageView,false);
                ViewVisibleUtils.setVisibleInVisible(childAt, empty);
            }
        }
    }

    /**
     * Hides the level block in the compact layout; otherwise this class leaves it as it is.
     */
    protected void bindLevel(UserInfo userInfo, int topFansLevel, int topFansLiveFansNum) {
        if (isCompactLayout()) {
            ViewVisibleUtils.setViewGone(this.userLevelLayout);
        }
    }

    /**
     * In the full layout, the tag helper is told whether this is your own profile along with the
     * labels.
     */
    protected void bindInterests(List<UserLabel> labels) {
        if (isCompactLayout()) {
            ViewVisibleUtils.setVisibleGone(this.profileInterestsTagHelperView, false);
        } else if (CheckUtils.isNotNull(profileInterestsTagHelperView)) {
            this.profileInterestsTagHelperView.setupViews(labels, MDProfileViewType.ME == viewType);
        }
    }

    /**
     * The three rows are bound first, because the About-me visibility below reads their resulting
     * visibility. In the compact layout all three are gone, so About-me shows only on your own
     * profile.
     */
    protected void bindProfileDetails(UserRelationShip userRelationShip, List<String> languages, UserCurrentPlace place) {
        bindRelationShip(userRelationShip);
        bindLanguages(languages);
        bindLocation(place);
        if (MDProfileViewType.ME == viewType
                || userRelationShipView.getVisibility() == View.VISIBLE
                || userLanguageView.getVisibility() == View.VISIBLE
                || userLocationView.getVisibility() == View.VISIBLE) {
            ViewVisibleUtils.setVisibleGone(userAboutMeView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(userAboutMeView, false);
        }
    }

    /**
     * UNKNOWN is treated like null. Your own profile still shows the row with empty text; other
     * profiles hide it.
     */
    protected void bindRelationShip(UserRelationShip userRelationShip) {
        if (CheckUtils.isNotNull(userRelationShipView)) {
            if (isCompactLayout()) {
                ViewVisibleUtils.setVisibleGone(userRelationShipView, false);
            } else if (CheckUtils.isNotNull(userRelationShip) && UserRelationShip.UNKNOWN != userRelationShip) {
                ViewVisibleUtils.setVisibleGone(userRelationShipView, true);
                TextViewUtils.setText(id_user_relation_ship_tv, ProfileInfoHelper.relationshipText(userRelationShip));
            } else if (MDProfileViewType.ME == viewType) {
                ViewVisibleUtils.setVisibleGone(userRelationShipView, true);
                TextViewUtils.setText(id_user_relation_ship_tv, null);
            } else {
                ViewVisibleUtils.setVisibleGone(userRelationShipView, false);
            }
        }
    }

    /**
     * Language codes are turned into names and joined. An empty result hides the row for others
     * and shows it blank on your own profile.
     */
    protected void bindLanguages(List<String> languages) {
        if (isCompactLayout()) {
            ViewVisibleUtils.setViewGone(userLanguageView);
        } else if (CheckUtils.allNotNull(userLanguageView)) {
            final List<String> languageNames = ProfileInfoHelper.languageNames(languages);
            if (CheckUtils.isEmpty(languageNames)) {
                if (MDProfileViewType.ME == viewType) {
                    ViewVisibleUtils.setVisibleGone(userLanguageView, true);
                    TextViewUtils.setText(id_user_language_tv, null);
                } else {
                    ViewVisibleUtils.setVisibleGone(userLanguageView, false);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(userLanguageView, true);
                TextViewUtils.setText(id_user_language_tv, UserInfoParser.joinStrings(languageNames));
            }
        }
    }

    /**
     * Shows the place name when there is a place; otherwise the same own-profile rule as languages
     * applies.
     */
    protected void bindLocation(UserCurrentPlace place) {
        if (isCompactLayout()) {
            ViewVisibleUtils.setViewGone(userLocationView);
        } else if (CheckUtils.allNotNull(userLocationView)) {
            if (CheckUtils.isNotNull(place)) {
                ViewVisibleUtils.setVisibleGone(userLocationView, true);
                TextViewUtils.setText(id_user_location_tv, place.getName());
            } else if (MDProfileViewType.ME == viewType) {
                ViewVisibleUtils.setVisibleGone(userLocationView, true);
                TextViewUtils.setText(id_user_location_tv, null);
            } else {
                ViewVisibleUtils.setVisibleGone(userLocationView, false);
            }
        }
    }

    /**
     * Calls onAccountInfoBound before changing any view. The compact layout hides the
     * register-time row and only sets the id text, leaving that row's visibility and colour as
     * they are. In the full layout a zero time or id hides its row.
     */
    protected void bindAccountInfo(long micoId, long registerTime, boolean customMicoId) {
        if (CheckUtils.isNotNull(id_user_register_time_ll)) {
            onAccountInfoBound();
            if (isCompactLayout()) {
                ViewVisibleUtils.setVisibleGone(id_user_register_time_ll, false);

                TextViewUtils.setText(id_user_mico_id_tv, String.valueOf(micoId));
            } else {
                if (CheckUtils.isZero(registerTime)) {
                    ViewVisibleUtils.setVisibleGone(id_user_register_time_ll, false);
                } else {
                    ViewVisibleUtils.setVisibleGone(id_user_register_time_ll, true);
                    TextViewUtils.setText(id_user_register_time_tv, TimeFormat.formatShortDate(registerTime));
                }

                if (CheckUtils.isZero(micoId)) {
                    ViewVisibleUtils.setVisibleGone(id_user_mico_id_ll, false);
                } else {
                    ViewVisibleUtils.setVisibleGone(id_user_mico_id_ll, true);
                    // A custom id is drawn in one colour and a default id in another.
                    TextViewUtils.setTextColor(id_user_mico_id_tv, customMicoId ? ResourceUtils.getColor(R.color.color6050FF) : ResourceUtils.getColor(R.color.color888F9F));
                    TextViewUtils.setText(id_user_mico_id_tv, String.valueOf(micoId));
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; it runs at the start of bindAccountInfo, only when the
     * register-time row exists.
     */
    protected void onAccountInfoBound() {

    }

    /**
     * Only list indexes 0 to 2 are drawn. Each case hides the later slots, so with two gifts: i=0
     * shows slot 2 and hides 3 and 4, then i=1 shows slot 3 and hides 4, and slot 4 stays
     * INVISIBLE.
     */
    protected void bindGifts(List<String> gifts, int size) {
        if (CheckUtils.isNotNull(giftContainerLL)) {
            if (CheckUtils.isEmpty(gifts)) {
                ViewVisibleUtils.setVisibleGone(giftContainerLL, false);
            } else {
                ViewVisibleUtils.setVisibleGone(giftContainerLL, true);
                TextViewUtils.setText(giftCountTv, "" + size);

                for (int i = 0; i < gifts.size(); i++) {
                    switch (i) {
                        case 0: {
                            ViewVisibleUtils.setVisibleInVisible(userGift2Iv, true);
                            ViewVisibleUtils.setVisibleInVisible(userGift3Iv, false);
                            ViewVisibleUtils.setVisibleInVisible(userGift4Iv, false);
                            MultiImageLoader.loadMultiImage(gifts.get(0), ImageSourceType.ORIGIN_IMAGE, userGift2Iv);
                        }
                        break;
                        case 1: {
                            ViewVisibleUtils.setVisibleInVisible(userGift3Iv, true);
                            ViewVisibleUtils.setVisibleInVisible(userGift4Iv, false);
                            MultiImageLoader.loadMultiImage(gifts.get(1), ImageSourceType.ORIGIN_IMAGE, userGift3Iv);
                        }
                        break;
                        case 2: {
                            ViewVisibleUtils.setVisibleInVisible(userGift4Iv, true);
                            MultiImageLoader.loadMultiImage(gifts.get(2), ImageSourceType.ORIGIN_IMAGE, userGift4Iv);
                        }
                        break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * The official badge follows the isSignVj flag, and only when the info and the icon view
     * exist.
     */
    protected void bindOfficialIcon(UserInfo userInfo) {
        if (CheckUtils.isNotNull(userInfo) && CheckUtils.isNotNull(officialIcon)) {
            if (userInfo.isSignVj()) {
                ViewVisibleUtils.setVisibleGone(officialIcon, true);
            } else {
                ViewVisibleUtils.setVisibleGone(officialIcon, false);
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        refreshAudioState();
    }

    /**
     * Also called from onCompletion, so finishing playback and an explicit refresh both reset the
     * icon and background the same way.
     */
    public void refreshAudioState() {
        AudioIntroPlayer.stopIntro(audioStatusMSIV, videoIntroBgView);
    }

    /**
     * Tap flow: if AudioIntroPlayer.isPlaying is set, the tap stops playback. If there is no
     * intro, nothing happens. If the file is cached, it plays at once; otherwise a download is
     * requested, tagged with this page's name, unless AudioIntroPlayer.playing is already set.
     */
    @OnClick(R.id.id_profile_audio_msiv)
    public void onStatePlayMe() {
        if (AudioIntroPlayer.isPlaying) {
            AudioIntroPlayer.stopIntro(audioStatusMSIV, videoIntroBgView);
            return;
        }

        if (CheckUtils.isNull(audioIntroInfo)) {
            return;
        }

        if (!AudioStore.isAudioExist(audioIntroInfo.audioIntroFid)) {
            if (!AudioIntroPlayer.playing) {
                AudioIntroPlayer.sendPlayRequest(getPageName(), audioIntroInfo, audioStatusMSIV,audioLoadingView);
            }
        } else {
            AudioIntroPlayer.playIntro(audioIntroInfo, this, audioStatusMSIV, videoIntroBgView);
        }
    }

    /**
     * Download results are matched by page name, so results for other pages are ignored. The
     * loading view is reset first, and then the intro either plays or the error code is shown.
     */
    public void onAudioDownloadHandler(DownloadAudioHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            AudioIntroPlayer.resetIntroView(audioStatusMSIV, audioLoadingView);
            if (result.flag) {
                AudioIntroPlayer.playIntro(audioIntroInfo, this, audioStatusMSIV, videoIntroBgView);
            } else {
                RestApiErrorHandler.showError(result.errorCode);
            }
        }
    }

    /**
     * Any intro audio is stopped on resume, but only when a user is logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserPref.isLogined()) {
            AudioIntroPlayer.stopAll();
        }
    }

    /**
     * Stops this screen's intro whenever it leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        AudioIntroPlayer.stopIntro(audioStatusMSIV, videoIntroBgView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks isRecycled first so a bitmap that is already recycled is not recycled again.
        if (null != backgroundBitmap && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
        }
        if (null != animator && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Returns false by default. A subclass that returns true hides the level, interests,
     * relationship, language, location and register-time rows.
     */
    protected boolean isCompactLayout() {
        return false;
    }
}
