/*
 * Shows the user's Instagram photos in a three-column grid as one page of the avatar picker, and
 * turns a tapped photo into a local file for the image filter screen. On each resume, the stored
 * access token decides whether the connect prompt or the grid is visible. The lazy load and a
 * successful return from the auth web view each send a photo request tagged with getTagName().
 * That request's result arrives on the event bus in onHandlePhotos and fills the adapter. A tap
 * asks for the photo permission, then either reuses a saved copy or downloads and saves the full
 * image, and finally opens the filter with the host activity's fromTag.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.web.WebRequestUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.R;
import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.image.widget.FrescoWrapper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.user.UserInfoPref;
import com.lanvalix.net.api.InstagramApi;
import com.lanvalix.net.handler.InstagramPhotosHandler;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The load listener is implemented so the fragment can be passed to setIRefreshListener; both of
 * its callbacks are empty.
 */
public class MDImageInstagramFragment extends LazyFragment implements RecyclerSwipeLayout.LoadListener {
    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout recyclerSwipeLayout;

    @BindView(R.id.id_no_permission_view)
    View noPermissionView;

    @BindView(R.id.id_icon_no_autherized_iv)
    MicoImageView noAutherizedIv;

    @BindView(R.id.id_icon_no_autherized_tv)
    MicoTextView noAutherizedTv;

    @BindView(R.id.id_set_up_tv)
    MicoTextView setUpTv;

    /**
     * Assigned only in initRecyclerView, so it stays null until the lazy load has run;
     * onHandlePhotos passes it to isNotEmptyWith before setting items.
     */
    protected MDOtherAlbumSelectAdapter adapter;

    /**
     * Holds the token last read from UserInfoPref by updateAuthViews or onActivityResult; while it
     * is blank, no photo request is sent.
     */
    private String accessToken;
    /**
     * One listener is shared by every grid cell; each cell's image view carries its PhotoItem as
     * the tag, which is how a tap finds the photo to open.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final PhotoItem photoItem = (PhotoItem) v.getTag();
            // A cell without a tag is ignored.
            if (CheckUtils.allNotNull(photoItem)) {
                FragmentActivity activity = getActivity();
                PermissionHelper.showPermissionDialog(
                        activity,
                        PermissionSource.PHOTO_SELECT_IMAGE, new ActivityPermissionCallback(activity) {
                            @Override
                            public void handleResult(Activity hostActivity, boolean granted, boolean isNeverAskToNow, PermissionSource permissionSource) {
                                // If the permission is denied, the tap ends with nothing opened.
                                if (granted) {
                                    String url = photoItem.getImageUrl();
                                    // A blank path means no local copy exists yet, so the
                                    // full-size image is downloaded first. Otherwise the stored
                                    // file is opened directly, with no loading dialog. The file
                                    // is looked up under the name it is saved with below.
                                    String filePath = ImageLocalService.isImageExist(CheckUtils.isBlank(url) ? "" : url.replace(".jpg", "").replace("https://", "").replaceAll("/", ""));
                                    if (CheckUtils.isBlank(filePath)) {
                                        LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading), MDImageInstagramFragment.this.getActivity(), false);
                                        // The fetch runs asynchronously, and no postprocessor is
                                        // applied; the loading dialog stays up until onImageResult
                                        // or onImageFail closes it.
                                        FrescoManager.fetchBitmap(FrescoWrapper.buildImageRequest(url, null), new FrescoManager.ImageResultListener() {
                                            @Override
                                            public void onImageResult(Bitmap source, int width, int height, String url) {
                                                // Local file name derived from the image URL
                                                String fileName = "";
                                                if (!CheckUtils.isBlank(url)) {
                                                    fileName = url.replace(".jpg", "").replace("https://", "").replaceAll("/", "");
                                                }

                                                // The name must match the one built for isImageExist
                                                // above, or the saved copy would never be found on a
                                                // later tap; when a blank path comes back, the
                                                // dialog still closes but nothing opens.
                                                String filePath = ImageLocalService.saveImageToData(source, fileName);
                                                LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                                                if (!CheckUtils.isBlank(filePath)) {
                                                    MDImageSelectAvatarNewActivity activity = (MDImageSelectAvatarNewActivity) MDImageInstagramFragment.this.getActivity();
                                                    ImageNavigator.openImageFilter(MDImageInstagramFragment.this.getActivity(), filePath, activity.getFromTag(), ImageFilterSourceType.ALBUM_EDIT_AVATAR);
                                                }
                                            }

                                            @Override
                                            public Postprocessor obtainPostprocessor() {
                                                return null;
                                            }

                                            @Override
                                            public void onImageFail(String url) {
                                                LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));

                                            }
                                        });
                                    } else {
                                        MDImageSelectAvatarNewActivity activity = (MDImageSelectAvatarNewActivity) MDImageInstagramFragment.this.getActivity();
                                        ImageNavigator.openImageFilter(MDImageInstagramFragment.this.getActivity(), filePath, activity.getFromTag(), ImageFilterSourceType.ALBUM_EDIT_AVATAR);
                                    }
                                }
                            }
                        });
            }
        }
    };

    @Override
    protected void initView(View contentView, LayoutInflater inflater, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_fragment_avatar_select_instagram;
    }

    @Override
    protected void onLazyLoad() {
        initRecyclerView();

        if (!CheckUtils.isBlank(accessToken)) {
            LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading), getActivity(), false);
            // The request is tagged with getTagName() so onHandlePhotos can accept only its own
            // results.
            InstagramApi.getInstagramPhotos(getTagName(), accessToken);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is re-read on every resume, so the prompt and grid reflect a token stored
        // while the fragment was away, for example through the web view.
        updateAuthViews();
    }

    @OnClick({R.id.id_set_up_tv})
    public void getAutherized() {
        // This request code must equal the case checked in onActivityResult, or the returning
        // token is never used to load photos.
        startInstagramAuth(this, buildAuthUrl(), 425);
    }

    private void startInstagramAuth(Fragment fragment, String url, int requestCode) {
        // The URL passes through WebRequestUtils.filterHttpLink before InsWebViewActivity receives
        // it as the url extra, with hide_menu set to false.
        String processedUrl = WebRequestUtils.filterHttpLink(url);
        Intent intent = new Intent(fragment.getActivity(), InsWebViewActivity.class);
        intent.putExtra("url", processedUrl);
        intent.putExtra("hide_menu", false);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * With a blank token, the prompt is shown with its icon, message and authorize label, and the
     * grid is hidden; otherwise the prompt is hidden and the grid shown. The prompt texts are set
     * only in the blank case.
     */
    private void updateAuthViews() {
        accessToken = UserInfoPref.getInstagramAccessToken();
        if (CheckUtils.isBlank(accessToken)) {
            ViewVisibleUtils.setVisibleGone(noPermissionView, true);
            ImageViewHelper.setImageRes(noAutherizedIv, R.drawable.ic_gray_profile_instagram_96px);
            TextViewUtils.setText(noAutherizedTv, R.string.string_no_connection_ins);
            TextViewUtils.setText(setUpTv, R.string.string_autherize_ins);
            ViewVisibleUtils.setVisibleGone(recyclerSwipeLayout, false);
        } else {
            ViewVisibleUtils.setVisibleGone(noPermissionView, false);
            ViewVisibleUtils.setVisibleGone(recyclerSwipeLayout, true);
        }
    }

    private void initRecyclerView() {
        adapter = new MDOtherAlbumSelectAdapter(getActivity(), itemClickListener);
        // With item animations off, setItems redraws cells without animation.
        recyclerSwipeLayout.getRecyclerView().setItemAnimator(null);

        recyclerSwipeLayout.getRecyclerView().setOnItemOffsetListener(new ExtendRecyclerView.ItemOffsetListener() {
            @Override
            public void onItemOffset(Rect outRect, View view, RecyclerView parent) {
                // Each cell gets 2dp on the left and right, 4dp above and none below, each rounded
                // to whole pixels.
                outRect.set(ResourceUtils.dipToPxRounded(2.0F), ResourceUtils.dipToPxRounded(4.0F), ResourceUtils.dipToPxRounded(2.0F), 0);
            }
        });

        recyclerSwipeLayout.getRecyclerView().createGridLayoutManager(3);
        recyclerSwipeLayout.setIRefreshListener(this);
        recyclerSwipeLayout.setLoadMoreEnabled(false);
        // Pull-to-refresh is turned off along with load-more, so photos reload only on a new lazy
        // load or after authorization.
        recyclerSwipeLayout.setEnabled(false);
        // This empty layout is shown by onHandlePhotos when a successful result has no photos.
        recyclerSwipeLayout.inflateEmptyView(R.layout.empty_no_pictures);
        recyclerSwipeLayout.getRecyclerView().setAdapter(adapter);
    }


    @Override
    public void onLoadMore() {

    }

    @Override
    public void onLoadDone() {

    }

    /**
     * Builds the Instagram authorize URL from the app key in KeyProviderUtils, a fixed redirect
     * and the code response type.
     */
    private String buildAuthUrl() {
        return "https://api.instagram.com/oauth/authorize/?client_id="
                + KeyProviderUtils.getInsAppKey()
                + "&redirect_uri=http://www.app.example/"
                + "&response_type=code";
    }

    @Subscribe
    public void onHandlePhotos(InstagramPhotosHandler.Result result) {
        // Results sent under any other tag are ignored; for this fragment's own request, the
        // dialog is dismissed on both success and failure.
        if (result.isSenderEqualTo(getTagName())) {
            LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
            if (result.flag) {
                // Items are set only when CheckUtils.isNotEmptyWith accepts the list and adapter
                // and the list has at least one entry; otherwise the empty view is shown and
                // earlier items stay in the adapter.
                if (CheckUtils.isNotEmptyWith(result.otherPhotoInfos, adapter) && result.otherPhotoInfos.size() > 0) {
                    adapter.setItems(result.otherPhotoInfos);
                } else {
                    recyclerSwipeLayout.setEmptyViewVisible(true);
                }
            } else {
                ToastUtil.showStringResToast(R.string.string_photo_instagram_fail);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the web view returns any other result code, the token and views are left as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 425:
                    // The token is read back from UserInfoPref rather than from the result intent;
                    // if it is blank, no request is sent.
                    accessToken = UserInfoPref.getInstagramAccessToken();
                    if (!CheckUtils.isBlank(accessToken)) {
                        LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading), getActivity(), false);
                        InstagramApi.getInstagramPhotos(getTagName(), accessToken);
                    }
                    break;
            }
        }
    }
}
