/*
 * Binds GameMeProfileActivity's view fields to views found by id under a source view, and gives
 * each clickable view a debounced click listener that forwards to the activity's onViewClick. The
 * constructor does every lookup eagerly, so a missing id or a wrong widget type fails at bind time
 * rather than on first use. The eleven clickable views are also kept in fields of their own,
 * because unbind needs them to detach listeners after the activity's fields are cleared. unbind
 * may run only once: it drops the activity reference first, then nulls every field and listener
 * the constructor set.
 */
package com.game.ui.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;
import widget.ui.viewPager.AutoScrollViewPager;
import widget.ui.viewPager.BarViewPagerIndicator;

public class GameMeProfileActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null and uses that null to detect a second unbind.
     */
    private GameMeProfileActivity target;
    /**
     * Views that received a click listener, kept so unbind can remove each listener; some of them
     * are also activity fields and some are not.
     */
    private View userLevelIconClickTarget;
    private View userLevelInfoPopClickTarget;
    private View profileLevelHelpClickTarget;
    private View userAvatarClickTarget;
    private View userEditClickTarget;
    private View gameActivityMedalClickTarget;
    private View instructionsClickTarget;
    private View taskClickTarget;
    private View contactUsClickTarget;
    private View settingClickTarget;
    private View levelInfoClickTarget;

    /**
     * findRequiredView throws if an id is absent under source, and description strings such as
     * "field 'commonToolbar'" name the missing item in that error.
     */
    public GameMeProfileActivity_ViewBinding(GameMeProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType also casts, so a layout change that puts a different widget class
        // under one of these ids fails here.
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.userSexIv = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'userSexIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field 'userIdTv'", TextView.class);
        // Plain View fields need no cast, so any widget type under these ids is accepted.
        target.profileTopView = Utils.findRequiredView(source, R.id.id_profile_top_view, "field 'profileTopView'");
        target.profileTopBannerView = Utils.findRequiredView(source, R.id.id_bg_me_banner_view, "field 'profileTopBannerView'");
        target.profileScrollView = Utils.findRequiredView(source, R.id.id_scroll_root_layout, "field 'profileScrollView'");
        target.userLevelView = Utils.findRequiredView(source, R.id.id_user_level_view, "field 'userLevelView'");
        // One local is reused for every clickable lookup; each listener calls the captured target,
        // not this local, so moving the local on does not affect listeners already set.
        View view;
        view = Utils.findRequiredView(source, R.id.id_user_level_icon_view, "field 'userLevelIconView' and method 'onViewClick'");
        // castView throws if the view found is not a ViewGroup, with a message naming
        // userLevelIconView.
        target.userLevelIconView = Utils.castView(view, R.id.id_user_level_icon_view, "field 'userLevelIconView'", ViewGroup.class);
        userLevelIconClickTarget = view;
        // ButterKnife's debouncing listeners share one enabled flag, so after a click, further
        // clicks on any of these views are dropped until the main thread runs the posted
        // re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call the same onViewClick, so the clicked view passed in is
                // the only thing that tells the sources apart.
                target.onViewClick(v);
            }
        });
        // This view is both an activity field and a click source, so it is stored twice: once on
        // the activity and once here for unbind.
        view = Utils.findRequiredView(source, R.id.id_level_info_root_view, "field 'userLevelInfoPopRootView' and method 'onViewClick'");
        target.userLevelInfoPopRootView = view;
        userLevelInfoPopClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The arrow and the three text views of the level info popup are bound without listeners;
        // clicks on the popup arrive through its root view above.
        target.userLevelInfoPopArrowView = Utils.findRequiredView(source, R.id.id_level_info_arrow_view, "field 'userLevelInfoPopArrowView'");
        target.userLevelInfoLevelTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_level_tv, "field 'userLevelInfoLevelTv'", TextView.class);
        target.userLevelInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_time_tv, "field 'userLevelInfoTimeTv'", TextView.class);
        target.userLevelInfoFullDayTv = Utils.findRequiredViewAsType(source, R.id.id_level_info_full_day_tv, "field 'userLevelInfoFullDayTv'", TextView.class);
        target.medalPushRedView = Utils.findRequiredView(source, R.id.id_user_push_red_medal_view, "field 'medalPushRedView'");
        target.taskPushRedView = Utils.findRequiredView(source, R.id.id_user_push_red_task_view, "field 'taskPushRedView'");
        target.activityView = Utils.findRequiredView(source, R.id.id_profile_activity_view, "field 'activityView'");
        target.activityViewPager = Utils.findRequiredViewAsType(source, R.id.id_profile_activity_vp, "field 'activityViewPager'", AutoScrollViewPager.class);
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.id_profile_activity_vp_indicator, "field 'viewPagerIndicator'", BarViewPagerIndicator.class);
        view = Utils.findRequiredView(source, R.id.id_profile_level_help_view, "field 'profileLevelHelpView' and method 'onViewClick'");
        target.profileLevelHelpView = view;
        profileLevelHelpClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.profileInstructionIconView = Utils.findRequiredView(source, R.id.id_profile_instructions_icon_view, "field 'profileInstructionIconView'");
        target.gameActivityMedalView = Utils.findRequiredView(source, R.id.id_profile_game_activity_medal_view, "field 'gameActivityMedalView'");
        target.gameActivityMedalSpaceView = Utils.findRequiredView(source, R.id.id_profile_game_activity_medal_space_view, "field 'gameActivityMedalSpaceView'");
        // From here on the lookups only attach listeners; these views are not assigned to the
        // activity, and the click-target fields are their only reference here.
        view = Utils.findRequiredView(source, R.id.id_user_avatar_view, "method 'onViewClick'");
        userAvatarClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_edit_iv, "method 'onViewClick'");
        userEditClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_game_activity_medal, "method 'onViewClick'");
        gameActivityMedalClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_instructions, "method 'onViewClick'");
        instructionsClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_task, "method 'onViewClick'");
        taskClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_setting_contact_us_view, "method 'onViewClick'");
        contactUsClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_setting_view, "method 'onViewClick'");
        settingClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_level_info_view, "method 'onViewClick'");
        levelInfoClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the reference to a local so the activity's fields can still be cleared after
        // this.target is nulled; nulling first is what makes a second call hit the exception.
        GameMeProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, so the activity no longer holds these
        // views; the activity must not use them after unbind.
        target.commonToolbar = null;
        target.userAvatarIv = null;
        target.userSexIv = null;
        target.userNameTv = null;
        target.userIdTv = null;
        target.profileTopView = null;
        target.profileTopBannerView = null;
        target.profileScrollView = null;
        target.userLevelView = null;
        target.userLevelIconView = null;
        target.userLevelInfoPopRootView = null;
        target.userLevelInfoPopArrowView = null;
        target.userLevelInfoLevelTv = null;
        target.userLevelInfoTimeTv = null;
        target.userLevelInfoFullDayTv = null;
        target.medalPushRedView = null;
        target.taskPushRedView = null;
        target.activityView = null;
        target.activityViewPager = null;
        target.viewPagerIndicator = null;
        target.profileLevelHelpView = null;
        target.profileInstructionIconView = null;
        target.gameActivityMedalView = null;
        target.gameActivityMedalSpaceView = null;

        // Listeners are removed as well because each anonymous listener captures the activity;
        // left in place, a view that outlives the activity would keep it reachable and could still
        // deliver clicks to it.
        userLevelIconClickTarget.setOnClickListener(null);
        userLevelIconClickTarget = null;
        userLevelInfoPopClickTarget.setOnClickListener(null);
        userLevelInfoPopClickTarget = null;
        profileLevelHelpClickTarget.setOnClickListener(null);
        profileLevelHelpClickTarget = null;
        userAvatarClickTarget.setOnClickListener(null);
        userAvatarClickTarget = null;
        userEditClickTarget.setOnClickListener(null);
        userEditClickTarget = null;
        gameActivityMedalClickTarget.setOnClickListener(null);
        gameActivityMedalClickTarget = null;
        instructionsClickTarget.setOnClickListener(null);
        instructionsClickTarget = null;
        taskClickTarget.setOnClickListener(null);
        taskClickTarget = null;
        contactUsClickTarget.setOnClickListener(null);
        contactUsClickTarget = null;
        settingClickTarget.setOnClickListener(null);
        settingClickTarget = null;
        levelInfoClickTarget.setOnClickListener(null);
        levelInfoClickTarget = null;
    }
}
