/*
 * Binds the views of a profile screen's layout into fields of MDProfileBaseActivity and detaches
 * them again, following ButterKnife's binding pattern. The constructor looks up each view under
 * the given root and assigns it to the matching activity field. It also installs one debounced
 * click listener that forwards taps on the voice intro view to activity.onStatePlayMe(). unbind()
 * nulls every field the constructor set and removes that listener, and it may be called only once
 * per binding. Most lookups are required and fail fast if the layout lacks the id; a few are
 * optional and may leave null fields.
 */
package com.lanvalix.md.user.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.ui.meetyou.profile.view.ProfileTagsHelperView;

import widget.ui.view.MultiStatusImageView;
import widget.ui.view.ProgressView;

/**
 * Implements Unbinder so the activity can release all view references through one unbind() call,
 * typically when its views are torn down.
 */
public class MDProfileBaseActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); setting it to null marks the binding as cleared,
     * and a second unbind() detects that state and throws.
     */
    private MDProfileBaseActivity activity;
    /**
     * Keeps its own reference to the clickable voice intro view because unbind() nulls the
     * activity's copy but still needs this view to detach the listener.
     */
    private View voiceIntroView;

    /**
     * Expects source to be the inflated root that contains every required id; the first missing
     * required id throws, and fields assigned before it stay set.
     */
    public MDProfileBaseActivity_ViewBinding(final MDProfileBaseActivity activity, View source) {
        this.activity = activity;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, and the quoted
        // description names both the field and the click method so the error message points at
        // what failed.
        view = Utils.findRequiredView(source, R.id.id_user_voice_intro_auto_view, "field 'userVoiceIntroView' and method 'onStatePlayMe'");
        activity.userVoiceIntroView = view;
        // Stored before the listener is attached so unbind() can always reach the same view that
        // received it.
        voiceIntroView = view;
        // DebouncingOnClickListener drops further clicks that arrive before its re-enable runs, so
        // a quick double tap calls onStatePlayMe() once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onStatePlayMe();
            }
        });
        // findRequiredViewAsType also casts to the given class and throws with the description if
        // the view found has a different type, for example if the layout uses a plain ImageView
        // here.
        activity.audioStatusMSIV = Utils.findRequiredViewAsType(source, R.id.id_profile_audio_msiv, "field 'audioStatusMSIV'", MultiStatusImageView.class);
        activity.audioLoadingView = Utils.findRequiredViewAsType(source, R.id.id_user_voice_intro_loading_pb, "field 'audioLoadingView'", ProgressView.class);
        // Plain findRequiredView returns an untyped View, so only presence is checked for this
        // field and the others bound the same way.
        activity.videoIntroBgView = Utils.findRequiredView(source, R.id.id_user_voice_intro_bg_view, "field 'videoIntroBgView'");
        activity.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        activity.userGendarAgeView = Utils.findRequiredView(source, R.id.id_user_gendar_age_lv, "field 'userGendarAgeView'");
        activity.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
        activity.userVipTv = Utils.findRequiredViewAsType(source, R.id.id_user_vip_tv, "field 'userVipTv'", TextView.class);
        activity.userRegionIv = Utils.findRequiredViewAsType(source, R.id.id_user_region_iv, "field 'userRegionIv'", MicoImageView.class);
        activity.userDistanceTv = Utils.findRequiredViewAsType(source, R.id.id_user_distance_tv, "field 'userDistanceTv'", TextView.class);
        activity.userWhatUpTv = Utils.findRequiredViewAsType(source, R.id.id_user_what_up_tv, "field 'userWhatUpTv'", TextView.class);
        // Uses findViewById directly, which returns null instead of throwing, so this field is
        // null whenever the layout has no such id and callers must handle that.
        activity.onlineDirectView = source.findViewById(R.id.id_online_direct_view);
        activity.officialIcon = Utils.findRequiredViewAsType(source, R.id.official_icon, "field 'officialIcon'", ImageView.class);
        activity.profileFeedContainerLL = Utils.findRequiredViewAsType(source, R.id.id_profile_feed_container_ll, "field 'profileFeedContainerLL'", ViewGroup.class);
        activity.feedContainerArrow = Utils.findRequiredViewAsType(source, R.id.id_profile_feed_container_arrow_view, "field 'feedContainerArrow'", ImageView.class);
        activity.userFeedCountTv = Utils.findRequiredViewAsType(source, R.id.id_user_feed_count_tv, "field 'userFeedCountTv'", TextView.class);
        activity.feedEmptyFL = Utils.findRequiredView(source, R.id.id_empty_feed_fl, "field 'feedEmptyFL'");
        activity.userFeedEmptyTv = Utils.findRequiredViewAsType(source, R.id.id_user_feed_empty_tv, "field 'userFeedEmptyTv'", TextView.class);
        activity.userFeedTextArrowView = Utils.findRequiredViewAsType(source, R.id.id_user_feed_text_arrow_view, "field 'userFeedTextArrowView'", ImageView.class);
        activity.feedUpdateIv = Utils.findRequiredViewAsType(source, R.id.id_profile_feed_update_iv, "field 'feedUpdateIv'", ImageView.class);
        activity.userFeedView = Utils.findRequiredView(source, R.id.id_user_feed_ll, "field 'userFeedView'");
        activity.userLevelLayout = Utils.findRequiredViewAsType(source, R.id.id_user_level_ll, "field 'userLevelLayout'", LinearLayout.class);
        activity.userLevelIv = Utils.findRequiredViewAsType(source, R.id.id_user_level_iv, "field 'userLevelIv'", ImageView.class);
        activity.userLevelTv = Utils.findRequiredViewAsType(source, R.id.id_user_level_tv, "field 'userLevelTv'", TextView.class);
        activity.userLevelDescTv = Utils.findRequiredViewAsType(source, R.id.id_user_level_desc_tv, "field 'userLevelDescTv'", TextView.class);
        activity.userLevelBgLL = Utils.findRequiredView(source, R.id.id_user_level_bg_ll, "field 'userLevelBgLL'");
        // Also bound without a presence check; the gift views that follow are looked up as
        // optional, so a layout without the gift section leaves all of these fields null.
        activity.giftContainerLL = source.findViewById(R.id.id_gift_container_ll);
        // findOptionalViewAsType returns null when the id is missing but still throws if a view
        // exists with the wrong type.
        activity.giftCountTv = Utils.findOptionalViewAsType(source, R.id.id_gift_count_tv, "field 'giftCountTv'", TextView.class);
        activity.userGift2Iv = Utils.findOptionalViewAsType(source, R.id.id_user_gift_2_iv, "field 'userGift2Iv'", MicoImageView.class);
        activity.userGift3Iv = Utils.findOptionalViewAsType(source, R.id.id_user_gift_3_iv, "field 'userGift3Iv'", MicoImageView.class);
        activity.userGift4Iv = Utils.findOptionalViewAsType(source, R.id.id_user_gift_4_iv, "field 'userGift4Iv'", MicoImageView.class);
        // The view under this id must be a ProfileTagsHelperView, so the layout has to declare
        // that custom class and not a generic container.
        activity.profileInterestsTagHelperView = Utils.findRequiredViewAsType(source, R.id.id_user_tags_ll, "field 'profileInterestsTagHelperView'", ProfileTagsHelperView.class);
        activity.moreTagsView = Utils.findRequiredView(source, R.id.id_more_tags_view, "field 'moreTagsView'");
        activity.userAboutMeView = Utils.findRequiredView(source, R.id.id_user_about_me_view, "field 'userAboutMeView'");
        activity.userRelationShipView = Utils.findRequiredView(source, R.id.id_user_relation_ship_ll, "field 'userRelationShipView'");
        // Some fields are named exactly after their resource ids; they are used as named here, and
        // renaming either side must keep the description string in step for clear error messages.
        activity.id_user_relation_ship_tv = Utils.findRequiredViewAsType(source, R.id.id_user_relation_ship_tv, "field 'id_user_relation_ship_tv'", TextView.class);
        activity.userLanguageView = Utils.findRequiredView(source, R.id.id_user_language_ll, "field 'userLanguageView'");
        activity.id_user_language_tv = Utils.findRequiredViewAsType(source, R.id.id_user_language_tv, "field 'id_user_language_tv'", TextView.class);
        activity.userLocationView = Utils.findRequiredView(source, R.id.id_user_location_ll, "field 'userLocationView'");
        activity.id_user_location_tv = Utils.findRequiredViewAsType(source, R.id.id_user_location_tv, "field 'id_user_location_tv'", TextView.class);
        activity.userVerificationFBView = Utils.findRequiredView(source, R.id.id_user_verification_fb_fl, "field 'userVerificationFBView'");
        activity.userVerificationFBIv = Utils.findRequiredViewAsType(source, R.id.id_user_verification_fb_iv, "field 'userVerificationFBIv'", ImageView.class);
        activity.userVerificationPhoneView = Utils.findRequiredView(source, R.id.id_user_verification_phone_fl, "field 'userVerificationPhoneView'");
        activity.userVerificationPhoneIv = Utils.findRequiredViewAsType(source, R.id.id_user_verification_phone_iv, "field 'userVerificationPhoneIv'", ImageView.class);
        activity.userVerificationArrowIv = Utils.findRequiredViewAsType(source, R.id.id_user_verification_arrow_view, "field 'userVerificationArrowIv'", ImageView.class);
        activity.profileLive = Utils.findRequiredView(source, R.id.profile_live, "field 'profileLive'");
        activity.liveCover = Utils.findRequiredViewAsType(source, R.id.id_profile_live_cover, "field 'liveCover'", ImageView.class);
        activity.liveStatus = Utils.findRequiredViewAsType(source, R.id.live_status, "field 'liveStatus'", TextView.class);
        activity.liveTitle = Utils.findRequiredViewAsType(source, R.id.id_profile_live_title_tv, "field 'liveTitle'", TextView.class);
        activity.liveCharmLevelTips = Utils.findRequiredViewAsType(source, R.id.live_charm_level_tips, "field 'liveCharmLevelTips'", TextView.class);
        activity.liveCharmLevelNum = Utils.findRequiredViewAsType(source, R.id.live_charm_level_num, "field 'liveCharmLevelNum'", TextView.class);
        activity.liveGradeSmallIv = Utils.findRequiredViewAsType(source, R.id.id_profile_live_grade_small_iv, "field 'liveGradeSmallIv'", ImageView.class);
        activity.liveGradeBigIv = Utils.findRequiredViewAsType(source, R.id.id_profile_live_grade_big_iv, "field 'liveGradeBigIv'", ImageView.class);
        // The register time row and the id row are each bound as a container plus text views, so
        // code can hide the container while still writing its text fields.
        activity.id_user_register_time_ll = Utils.findRequiredView(source, R.id.id_user_register_time_ll, "field 'id_user_register_time_ll'");
        activity.id_user_register_time_tv = Utils.findRequiredViewAsType(source, R.id.id_user_register_time_tv, "field 'id_user_register_time_tv'", TextView.class);
        activity.id_user_mico_id_ll = Utils.findRequiredView(source, R.id.id_user_mico_id_ll, "field 'id_user_mico_id_ll'");
        activity.id_user_mico_id_tv = Utils.findRequiredViewAsType(source, R.id.id_user_mico_id_tv, "field 'id_user_mico_id_tv'", TextView.class);
        activity.id_user_mico_id_title_tv = Utils.findRequiredViewAsType(source, R.id.id_user_mico_id_title_tv, "field 'id_user_mico_id_title_tv'", TextView.class);
        activity.top_fans_container = Utils.findRequiredViewAsType(source, R.id.id_top_fans_container_ll, "field 'top_fans_container'", LinearLayout.class);
        activity.userItemGroupView = Utils.findRequiredView(source, R.id.id_user_item_group_view, "field 'userItemGroupView'");
        activity.userItemGroupCountTv = Utils.findRequiredViewAsType(source, R.id.id_user_group_count_view, "field 'userItemGroupCountTv'", TextView.class);
        activity.fansGroup = Utils.findRequiredViewAsType(source, R.id.fans_group, "field 'fansGroup'", TextView.class);
        // The id is generic, so findViewById returns the first matching view in source's
        // hierarchy; a nested layout that reuses this id could bind the wrong RecyclerView.
        activity.groupRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'groupRecyclerView'", RecyclerView.class);
        activity.groupMoreView = Utils.findRequiredView(source, R.id.id_more_groups_view, "field 'groupMoreView'");
        // Bound as an untyped View even though the name suggests an image, so no type check
        // applies.
        activity.groupMoreIv = Utils.findRequiredView(source, R.id.id_more_groups_iv, "field 'groupMoreIv'");
    }

    /**
     * Must run at most once per binding, and the activity must not touch these fields afterward
     * because each is left null.
     */
    @Override
    public void unbind() {
        MDProfileBaseActivity target = this.activity;
        // A second call finds activity already null and throws, so calling unbind() twice fails
        // loudly instead of silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding reads as released as soon as unbind()
        // proceeds past the check.
        this.activity = null;
        // Each field set in the constructor is nulled, including the optional ones that may
        // already be null, so the activity keeps no reference to the view tree.
        target.userVoiceIntroView = null;
        target.audioStatusMSIV = null;
        target.audioLoadingView = null;
        target.videoIntroBgView = null;
        target.userNameTv = null;
        target.userGendarAgeView = null;
        target.userAgeTv = null;
        target.userVipTv = null;
        target.userRegionIv = null;
        target.userDistanceTv = null;
        target.userWhatUpTv = null;
        target.onlineDirectView = null;
        target.officialIcon = null;
        target.profileFeedContainerLL = null;
        target.feedContainerArrow = null;
        target.userFeedCountTv = null;
        target.feedEmptyFL = null;
        target.userFeedEmptyTv = null;
        target.userFeedTextArrowView = null;
        target.feedUpdateIv = null;
        target.userFeedView = null;
        target.userLevelLayout = null;
        target.userLevelIv = null;
        target.userLevelTv = null;
        target.userLevelDescTv = null;
        target.userLevelBgLL = null;
        target.giftContainerLL = null;
        target.giftCountTv = null;
        target.userGift2Iv = null;
        target.userGift3Iv = null;
        target.userGift4Iv = null;
        target.profileInterestsTagHelperView = null;
        target.moreTagsView = null;
        target.userAboutMeView = null;
        target.userRelationShipView = null;
        target.id_user_relation_ship_tv = null;
        target.userLanguageView = null;
        target.id_user_language_tv = null;
        target.userLocationView = null;
        target.id_user_location_tv = null;
        target.userVerificationFBView = null;
        target.userVerificationFBIv = null;
        target.userVerificationPhoneView = null;
        target.userVerificationPhoneIv = null;
        target.userVerificationArrowIv = null;
        target.profileLive = null;
        target.liveCover = null;
        target.liveStatus = null;
        target.liveTitle = null;
        target.liveCharmLevelTips = null;
        target.liveCharmLevelNum = null;
        target.liveGradeSmallIv = null;
        target.liveGradeBigIv = null;
        target.id_user_register_time_ll = null;
        target.id_user_register_time_tv = null;
        target.id_user_mico_id_ll = null;
        target.id_user_mico_id_tv = null;
        target.id_user_mico_id_title_tv = null;
        target.top_fans_container = null;
        target.userItemGroupView = null;
        target.userItemGroupCountTv = null;
        target.fansGroup = null;
        target.groupRecyclerView = null;
        target.groupMoreView = null;
        target.groupMoreIv = null;

        // The listener is removed last through the saved reference, because
        // target.userVoiceIntroView was already nulled above; without this the listener would keep
        // a reference to the activity.
        voiceIntroView.setOnClickListener(null);
        // Dropping the saved view completes the release, so the binding itself no longer keeps the
        // view tree reachable.
        voiceIntroView = null;
    }
}
