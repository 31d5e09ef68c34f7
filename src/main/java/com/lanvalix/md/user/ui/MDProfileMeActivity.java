/*
 * Shows the signed-in user's own profile page. onCreate reads the cached user and finishes if
 * there is none, renders everything from local caches through updateViews, then requests a fresh
 * profile whose result event runs updateViews again. Otto subscribers either re-bind only the
 * section an update event names, or request the profile again after feed posts, feed deletions and
 * payments aimed at this user. The toolbar switches between a light style over the avatar pager
 * and a dark, titled style once the user scrolls past it, and toolbarColor records the current
 * style so updateViews can restore it. A banned status replaces the whole page with a ban notice.
 */
package com.lanvalix.md.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.utils.MeDataCache;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.feed.model.FeedUpdateChecker;
import com.lanvalix.event.model.MDUpdateFeedType;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.MeExtendUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.library.pay.mico.utils.ProductPayResult;
import com.lanvalix.md.base.event.BindAccountEvent;
import com.lanvalix.md.base.event.VerifyTypeEvent;
import com.lanvalix.md.base.imageedit.UserEditNavigator;
import com.lanvalix.md.base.ui.FixedPagerAdapter;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.user.profile.ProfileInfoHelper;
import com.lanvalix.model.feed.post.FeedPostEvent;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserStatus;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.DownloadAudioHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;
import com.lanvalix.sys.chatgate.AvatarChecker;
import com.lanvalix.sys.chatgate.ValidAvatarCheck;

import java.util.ArrayList;
import java.util.List;

import widget.ui.textview.MicoTextView;
import widget.ui.view.MDCircleIndicator;
import widget.ui.view.utils.TextViewUtils;

import static base.common.util.CheckUtils.allNotNull;
import static base.common.util.CheckUtils.isEmpty;
import static base.common.util.CheckUtils.isNull;
import static base.common.util.CheckUtils.isZero;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleGone;

/**
 * <p> 个人主页
 */
public class MDProfileMeActivity extends MDProfileBaseActivity implements NestedScrollView.OnScrollChangeListener {

	@BindView(R.id.id_user_nlv)
	NestedScrollView id_user_nlv;

	@BindView(R.id.id_user_ban_me_view)
	View id_user_ban_me_view;
	@BindView(R.id.id_user_ban_iv)
	ImageView id_user_ban_iv;
	@BindView(R.id.id_user_ban_tv)
	MicoTextView id_user_ban_tv;

	@BindView(R.id.id_toolbar_shadow_view)
	View id_toolbar_shadow_view;

	@BindView(R.id.id_profile_avatar_vp)
	ViewPager id_profile_avatar_vp;
	@BindView(R.id.id_profile_avatar_indicator)
	MDCircleIndicator id_profile_avatar_indicator;

	@BindView(R.id.id_profile_avatar_view)
	View profileAvatarView;
	@BindView(R.id.id_user_avatar_no_face_view)
	View userAvatarNoFaceView;

	@BindView(R.id.id_user_profile_avatar_edit_view)
	View userAvatarEditView;
	@BindView(R.id.id_user_profile_avatar_edit_iv)
	ImageView userAvatarEditIv;

	@BindView(R.id.id_bottom_float_ll)
	View bottomFloatView;

	/**
	 * Created in onCreate after the null-user check and before the first updateViews, because
	 * setupAvatarPager needs it to inflate the avatar pages.
	 */
	private LayoutInflater layoutInflater;

	private UserInfo userInfo;
	/**
	 * Holds only Color.WHITE (light style) or Color.BLACK (dark style). It starts white because
	 * the page opens scrolled to the top, over the avatar.
	 */
	private int toolbarColor = Color.WHITE;
	/**
	 * Captured once at creation. A zero value makes onProductPayResult ignore every payment
	 * result.
	 */
	private long meUid;
	/**
	 * Kept so setupAvatarPager can detach the previous listener before attaching a new one;
	 * otherwise each rebuild of the pager would stack another listener on it.
	 */
	private ViewPager.OnPageChangeListener avatarPageListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        meUid = MeService.getMeUid();
		super.onCreate(savedInstanceState);
		ToolbarHelper.enableFullScreen(this);
		setContentView(R.layout.md_activity_user_profile_me);
		toolbar.setTitle(R.string.account_new_profile);
		ToolbarHelper.setBackIcon(toolbar, this);


        userInfo = MeService.getThisUser();
		// Without a cached user there is nothing to render. Returning here also skips the profile
		// request and the scroll listener registered below.
		if (CheckUtils.isNull(userInfo)) {
			finish();
			return;
		}

		applyTitleStyles();
		layoutInflater = LayoutInflater.from(this);

		initUser(MeService.getMeUid());

		// Filling the views from cached data first shows the page at once; the request below,
		// tagged with getPageName(), is answered in onUsersProfileHandler, which re-renders.
		updateViews();

        UserProfileApi.getUserProfile(getPageName(), MeService.getMeUid());
		// Registered last, after the layout is populated, so scroll callbacks only ever adjust an
		// already-styled toolbar.
		id_user_nlv.setOnScrollChangeListener(this);
	}

	/**
	 * Re-reads the user on every call because update events may have replaced the cached copy; the
	 * ban check reads the status from MeDataCache, not from userInfo.
	 */
	private void updateViews() {
        userInfo = MeService.getThisUser();
		setVisibleGone(onlineDirectView, false);

		// In the ban branch the dark toolbar is forced and the scroll content, edit button, shadow
		// and bottom bar are hidden, leaving only the ban icon and tip.
		if (UserStatus.isBan(MeDataCache.getStatus())) {
			setDarkToolbar();
			setVisibleGone(id_user_ban_me_view, true);
			setVisibleGone(userAvatarEditView, false);
			setVisibleGone(id_user_nlv, false);
			setVisibleGone(id_toolbar_shadow_view, false);
			setVisibleGone(bottomFloatView, false);


			ImageViewHelper.setImageRes(id_user_ban_iv, R.drawable.ic_gray_profile_banned_80px);
			TextViewUtils.setText(id_user_ban_tv, R.string.user_ban_tip);
		} else {
			// Restores whichever style the scroll position last chose; on the first call
			// toolbarColor is still white, so the light style is applied.
			if (toolbarColor == Color.BLACK) {
				setDarkToolbar();
			} else if (toolbarColor == Color.WHITE) {
				setLightToolbar();
			}

			setVisibleGone(id_user_ban_me_view, false);
			setVisibleGone(id_user_nlv, true);
			setVisibleGone(bottomFloatView, true);
			setVisibleGone(userAvatarEditView, true);

			ImageViewHelper.setImageRes(userAvatarEditIv, R.drawable.ic_navbar_addpic_white_24dp);
			// false leaves the rebuilt pager without a jump to the last photo.
			setupAvatarPager(false);
			// Every section is bound from MeExtendPref and MeDataCache, so a call to updateViews
			// re-renders the whole page from local state.
			bindUserInfo(userInfo, MeExtendPref.getWealthGrade(), MeExtendPref.getAnchorGrade(),
					MeDataCache.getVerifyAccountTypes(), MeExtendPref.getFlag(), MeExtendPref.getAudioInfo());
			bindFeeds(MeDataCache.getCircleImgs(), MeExtendPref.getCircleCount(), MeExtendPref.getLastFeedType());
			bindInterests(MeDataCache.getUserLabels());
			bindAccountInfo(MeDataCache.getUserId(), userInfo.getCreateTime(), MeExtendPref.getIsCharmingId());
			bindProfileDetails(MeExtendPref.getRelationShip(), MeDataCache.getUserLanguages(),MeExtendPref.getCurrentPlace());
			bindGifts(MeExtendPref.getUserGift(), MeExtendPref.getUserGiftCount());
		}
	}

	private void setupAvatarPager(boolean scrollToLast) {
		// Guards calls that arrive before the pager view is bound or after it is cleared.
		if (!allNotNull(id_profile_avatar_vp)) {
			return;
		}

		UserInfo userInfo = MeService.getThisUser();

		if (isNull(userInfo)) {
			return;
		}

		//个人头像数据
		List<String> userAvatarUrls = MeDataCache.getPhotoWall();
		String avatar = userInfo.getAvatar();
		final List<String> avatarUrls = new ArrayList<>();

		// A fresh list is filled so the page listener below keeps its own list of urls for this
		// build of the pager.
		avatarUrls.addAll(userAvatarUrls);

		//头像数据
		List<View> avatarViews = new ArrayList<>();
        ProfileInfoHelper.buildAvatarViews(layoutInflater, false, avatar, userInfo.getGendar(), avatarViews, avatarUrls, null, viewType, userPresenter);
		FixedPagerAdapter<View> adapter = new FixedPagerAdapter<>(avatarViews);
		id_profile_avatar_vp.setAdapter(adapter);

		// The no-face hint starts visible only when the current avatar is neither the default
		// avatar nor acceptable to ValidAvatarCheck, and is also not the literal id tested
		// alongside them.
		setVisibleGone(userAvatarNoFaceView, !AvatarChecker.isDefaultAvatar(avatar) && !ValidAvatarCheck.isAcceptableAvatar(avatar) && !("592591707916574728".equals(avatar)));
		if (avatarPageListener != null) {
			id_profile_avatar_vp.removeOnPageChangeListener(avatarPageListener);
		}
		avatarPageListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
                // Guards the case where there are more pages than urls: a page at or past
                // avatarUrls.size() hides the hint instead of indexing out of range. With 3 urls,
                // selecting page 3 hides it.
                if (position < avatarUrls.size()) {
                    setVisibleGone(userAvatarNoFaceView, !ValidAvatarCheck.isAcceptableAvatar(avatarUrls.get(position)));
                } else {
                    setVisibleGone(userAvatarNoFaceView, false);
                }

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		};
		id_profile_avatar_vp.addOnPageChangeListener(avatarPageListener);

		//进度
		if (isEmpty(avatarViews) || avatarViews.size() == 1) {
			setVisibleGone(id_profile_avatar_indicator, false);
		} else {
			setVisibleGone(id_profile_avatar_indicator, true);
			id_profile_avatar_indicator.setViewPager(id_profile_avatar_vp);
		}

		// This value is the url count. With 4 urls whose last entry is "me_avatar_no", item 2 is
		// selected; otherwise item 3. The jump requires at least 2 urls, so index size-2 can never
		// be negative.
		int lastItemIndex = avatarUrls.size();
		if (scrollToLast && lastItemIndex > 1) {
			String photoUrl = avatarUrls.get(lastItemIndex - 1);
			if ("me_avatar_no_nine".equals(photoUrl)
					|| "me_avatar_no".equals(photoUrl)
					|| "me_avatar_no_scan_other_limit".equals(photoUrl)) {
				id_profile_avatar_vp.setCurrentItem(lastItemIndex - 2, false);
			} else {
				id_profile_avatar_vp.setCurrentItem(lastItemIndex - 1, false);
			}
		}
	}

	@Subscribe
	public void onUsersProfileHandler(UserProfileHandler.Result result) {
		// Profile responses requested by other screens carry a different sender and are ignored.
		if (!result.isSenderEqualTo(getPageName())) {
			return;
		}

		if (result.flag) {
			updateViews();
		} else {
			// A ban error still re-renders so the ban layout appears, since updateViews reads the
			// status from MeDataCache. Every failure, banned or not, then shows its error.
			if (RestApiErrorHandler.isUserBanned(result.errorCode)) {
				// 账号被封禁时，更新为被封禁布局
				updateViews();
			}
			RestApiErrorHandler.showError(result.errorCode);
		}
	}

	@Subscribe
	public void onFeedPostResult(FeedPostEvent event) {
		// A full profile reload is requested only once the feed view exists and the event carries
		// feedInfo.
		if (allNotNull(userFeedView)) {
			if (allNotNull(event) && allNotNull(event.feedInfo)) {
                UserProfileApi.getUserProfile(getPageName(), MeService.getMeUid());
			}
		}
	}

	@Subscribe
	public void onUpdateUFeedEvent(FeedUpdateChecker updateChecker) {
		if (allNotNull(userFeedView, updateChecker)) {
			// Only deletions trigger a reload; other feed update types are ignored here.
			if (updateChecker.isUpdated(MDUpdateFeedType.FEED_STATE_DELETE)) {
                UserProfileApi.getUserProfile(getPageName(), MeService.getMeUid());
			}
		}
	}

	@OnClick({R.id.id_verify_container_ll,
			R.id.id_profile_picedit_fl,
			R.id.id_user_avatar_no_face_view,
			R.id.id_user_profile_avatar_edit_view,
			R.id.id_user_name_edit_tv,
			R.id.id_user_feed_ll,
			R.id.id_empty_feed_fl,
			R.id.id_user_level_check_tv,
			R.id.id_user_level_ll,
			R.id.id_gift_container_ll
	})
	public void onClickView(View v) {
		switch (v.getId()) {
			case R.id.id_verify_container_ll:
				UserEditNavigator.openUserVerification(this);
				break;
			// All three avatar-related views lead to the same avatar editor.
			case R.id.id_profile_picedit_fl:
			case R.id.id_user_avatar_no_face_view:
			case R.id.id_user_profile_avatar_edit_view:
				UserEditNavigator.openUserAvatar(this);
				break;
			case R.id.id_user_name_edit_tv:
				UserEditNavigator.openUserBasicInfo(this);
				break;
		}
	}

	@Subscribe
	public void onUpdateExtendMeEvent(MeExtendUpdateEvent updateEvent) {
        // The branches are chained with else-if, so only the first matching update type is
        // handled; an event flagged with several types re-binds just one section.
        userInfo = MeService.getThisUser();
		if (updateEvent.isUpdate(MDUpdateMeExtendType.USER_RELATIONSHIP_UPDATE)) {
			EventLog.eventD("MDProfileMeActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_RELATIONSHIP_UPDATE);
			bindRelationShip(MeExtendPref.getRelationShip());
		}else if (updateEvent.isUpdate(MDUpdateMeExtendType.USER_CURRENT_LOCATION_UPDATE)) {
			EventLog.eventD("MDProfileMeActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_CURRENT_LOCATION_UPDATE);
			bindLocation(MeExtendPref.getCurrentPlace());
		} else if (updateEvent.isUpdate(MDUpdateMeExtendType.USER_LANGUAGE_UPDATE)) {
			EventLog.eventD("MDProfileMeActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_LANGUAGE_UPDATE);
			bindLanguages(MeDataCache.getUserLanguages());
		} else if (updateEvent.isUpdate(MDUpdateMeExtendType.USER_TAG_UPDATE)) {
			EventLog.eventD("MDProfileMeActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_TAG_UPDATE);
			if (allNotNull(profileInterestsTagHelperView)) {
				profileInterestsTagHelperView.refreshTags();
			}
		} else if (updateEvent.isUpdate(MDUpdateMeExtendType.USER_BIND_PHONE_UPDATE)) {
			EventLog.eventD("MDProfileMeActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_BIND_PHONE_UPDATE);
			bindVerification(MeDataCache.getVerifyAccountTypes());
		} else if (updateEvent.isUpdate(MDUpdateMeExtendType.USER_AUDIO_UPDATE)) {
			bindAudioIntro(MeExtendPref.getAudioInfo());
		} else if (updateEvent.isUpdate(MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE)) {
			EventLog.eventD("MDProfileMeActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE);
			// true moves the pager to the newest photo after the wall changes.
			setupAvatarPager(true);
		} else if (updateEvent.isUpdate(MDUpdateMeExtendType.USER_ME_GRADE_UPDATE)) {
			EventLog.eventD("MDProfileMeActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_ME_GRADE_UPDATE);
			bindLevel(userInfo, MeExtendPref.getWealthGrade(), MeExtendPref.getAnchorGrade());
		}
	}

	@Subscribe
	public void onUpdateUserEvent(UserUpdateEvent updateEvent) {
		// Events for other users are ignored. Unlike onUpdateExtendMeEvent, these checks are
		// independent ifs, so one event can re-bind several sections; age and gender changes both
		// go to bindGenderAge.
		if (MeService.isMe(updateEvent.getUid())) {
            userInfo = MeService.getThisUser();

			if (updateEvent.isUpdate(MDUpdateUserType.USER_NAME_UPDATE)) {
				EventLog.eventD("MDProfileMeActivity onUpdateUserEvent:" + MDUpdateUserType.USER_NAME_UPDATE);
				if (allNotNull(userInfo)) {
					bindName(userInfo.getDisplayName(), userInfo.getVipLevel());
				}
			}
			if (updateEvent.isUpdate(MDUpdateUserType.USER_DESC_UPDATE)) {
				EventLog.eventD("MDProfileMeActivity onUpdateUserEvent:" + MDUpdateUserType.USER_DESC_UPDATE);
				bindDescription(userInfo);
			}
			if (updateEvent.isUpdate(MDUpdateUserType.USER_AGE_UPDATE)) {
				EventLog.eventD("MDProfileMeActivity onUpdateUserEvent:" + MDUpdateUserType.USER_AGE_UPDATE);
				bindGenderAge(userInfo);
			}
			if (updateEvent.isUpdate(MDUpdateUserType.USER_GENDER)) {
				EventLog.eventD("MDProfileMeActivity onUpdateUserEvent:" + MDUpdateUserType.USER_GENDER);
				bindGenderAge(userInfo);
			}
		}
	}

	@Subscribe
	public void onUpdateBindEvent(BindAccountEvent bindEvent) {
		EventLog.eventD("MDProfileMeActivity onUpdateBindEvent 绑定成功之后会发送");
		bindVerification(MeDataCache.getVerifyAccountTypes());
	}

	@Subscribe
	public void onProductPayResult(ProductPayResult result) {
		// A reload needs a non-null result with a sender, a sender other than "PAY_FIX", and a
		// target uid equal to this user's non-zero uid.
		if (allNotNull(result) && allNotNull(result.sender) && !result.isSenderEqualTo("PAY_FIX") && !isZero(meUid) && meUid == result.targetUid) {
			UserProfileApi.getUserProfile(getPageName(), meUid);
		}
	}

	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		if (allNotNull(toolbar)) {
			// The threshold is the avatar height minus the toolbar height. With a 900px avatar and
			// a 150px toolbar, the dark style applies from scrollY 750 on. The toolbarColor checks
			// avoid restyling on every scrolled pixel.
			if (scrollY >= (profileAvatarView.getMeasuredHeight() - toolbar.getMeasuredHeight())) {
				if (toolbarColor != Color.BLACK) {
					setDarkToolbar();
				}
			} else {
				if (toolbarColor != Color.WHITE) {
					setLightToolbar();
				}
			}
		}
	}

	/**
	 * The light style has no title and shows the avatar edit button; setDarkToolbar does the
	 * reverse, so the two methods must stay mirror images.
	 */
	private void setLightToolbar() {
		if (allNotNull(toolbar)) {
			toolbarColor = Color.WHITE;
			ImageViewHelper.setBackgroundRes(toolbar, R.drawable.md_profile_toolbar_bg);
			ToolbarHelper.setWhiteBackIcon(toolbar, this);
			setVisibleGone(id_toolbar_shadow_view, false);
			setVisibleGone(userAvatarEditView, true);
			toolbar.setTitle(null);
		}
	}

	private void setDarkToolbar() {
		if (allNotNull(toolbar)) {
			toolbarColor = Color.BLACK;
			// The dark style uses a plain white background with the default back icon and shows
			// the shadow under the toolbar.
			ImageViewHelper.setBackgroundColor(toolbar, ResourceUtils.getColor(R.color.white));
			ToolbarHelper.setBackIcon(toolbar, this);
			setVisibleGone(id_toolbar_shadow_view, true);
			setVisibleGone(userAvatarEditView, false);
			toolbar.setTitle(R.string.account_new_profile);
		}


	}


	@Override
	@Subscribe
	public void onAudioDownloadHandler(DownloadAudioHandler.Result result) {
		super.onAudioDownloadHandler(result);
	}


	@Subscribe
	public void onUpdateVerifiedEvent(VerifyTypeEvent updateVerifiedEvent) {
		// Verification changes re-bind only the verification section from the cached account
		// types.
		bindVerification(MeDataCache.getVerifyAccountTypes());
	}
}
