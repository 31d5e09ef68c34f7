/*
 * Lets the user pick an avatar from their Facebook photos: it checks the current access token and
 * permissions, logs in when needed, then loads uploaded photos or albums with Graph API requests
 * and shows them in one of two panels. Panel 0 is the album list and panel 1 is a three-column
 * photo grid with an album bar above it. switchPanel records the current panel so the swipe
 * layout's load-done callback knows which paging cursor to follow through FacebookApi, whose next
 * pages return on the event bus. Tapping a photo asks for permission, then reuses a saved copy or
 * downloads and saves it before opening the image filter screen. The rest relies on initView
 * having created the callback manager, adapters and animations.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.imagepipeline.request.Postprocessor;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.image.widget.FrescoWrapper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.image.select.utils.FacebookPermissions;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.net.api.FacebookApi;
import com.lanvalix.net.handler.FacebookAlbumsHandler;
import com.lanvalix.net.handler.FacebookPhotosHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Acts as the load listener of both swipe layouts; the folder layout gets it through setupAdapter
 * and the photo layout through setIRefreshListener.
 */
public class MDImageInFacebookFragment extends LazyFragment implements RecyclerSwipeLayout.LoadListener {
    /**
     * Receives login results forwarded from onActivityResult; it is created in initView, and
     * logInToFacebook registers its callback on it.
     */
    private CallbackManager callbackManager;

    @BindView(R.id.id_empty_list)
    View emptyView;
    /**
     * Shown in place of the lists while there is no usable token or permission; onLazyLoad fills
     * its icon, message and set-up button.
     */
    @BindView(R.id.id_no_permission_view)
    View noPermissionView;
    @BindView(R.id.id_icon_no_autherized_iv)
    MicoImageView noAutherizedIv;
    @BindView(R.id.id_icon_no_autherized_tv)
    MicoTextView noAutherizedTv;
    @BindView(R.id.id_set_up_tv)
    MicoTextView setUpTv;

    @BindView(R.id.id_id_choose_album)
    MicoTextView chooseAlbum;

    @BindView(R.id.id_change_album_rl)
    RelativeLayout changeAlbumRl;

    @BindView(R.id.id_album_name)
    MicoTextView albumName;

    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout recyclerSwipeLayout;
    /**
     * Grid of PhotoItem entries; the first page replaces its items and later pages from
     * handleNextPhotos are appended.
     */
    protected MDOtherAlbumSelectAdapter photoAdapter;

    @BindView(R.id.id_swipe_recycler_layout_folder)
    RecyclerSwipeLayout recyclerSwipeLayoutFolder;
    /**
     * Album rows; after requestAlbums it holds a synthetic all-photos entry with an empty id at
     * index 0, followed by the real albums.
     */
    private MDOtherAlbumFolderAdapter folderAdapter;
    /**
     * -1 until the first switchPanel call, then 0 for the album list or 1 for the photo grid;
     * onLoadDone branches on it and does nothing while it is -1.
     */
    private int currentPanel = -1;

    /**
     * Both animations are built once in initView and replayed by switchPanel each time a panel is
     * shown.
     */
    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;

    /**
     * The "next" value of the last photo page's paging object; blank means no further page.
     * Uploaded-photo and album-photo loads both write it, so paging follows whichever list was
     * loaded last.
     */
    private String nextPhotoCursor;
    /**
     * The "next" value from the album paging object, later replaced by the cursor that comes back
     * with each appended page.
     */
    private String nextAlbumCursor;
    /**
     * Running sum of the count field of every album parsed in requestAlbums; it becomes the photo
     * count of the all-photos entry.
     */
    private int totalPhotoCount = 0;

    /**
     * Needs a token that is present and not expired, plus the required permissions. If all hold,
     * the loading dialog is shown here and dismissed by the loadUploadedPhotos callback; otherwise
     * the authorization prompt is set up.
     */
    @Override
    protected void onLazyLoad() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // 判断授权情况
        if (accessToken != null && !accessToken.isExpired() && FacebookPermissions.hasRequiredPermissions()) {// 已经授权，直接获取图片
            ViewVisibleUtils.setVisibleGone(noPermissionView, false);
            LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading), getActivity(), false);
            loadUploadedPhotos();
        } else { // 没授权，显示授权内容
            ViewVisibleUtils.setVisibleGone(noPermissionView, true);
            ViewVisibleUtils.setVisibleGone(changeAlbumRl, false);
            ViewVisibleUtils.setVisibleGone(recyclerSwipeLayoutFolder, false);
            ViewVisibleUtils.setVisibleGone(recyclerSwipeLayoutFolder, false);
            // Fills the prompt with the Facebook icon and text; its set-up button leads to
            // getAutherized and then authorizeFacebook.
            ImageViewHelper.setImageRes(noAutherizedIv, R.drawable.ic_gray_profile_facebook_96px);
            TextViewUtils.setText(noAutherizedTv, R.string.string_no_connection_facebook);
            TextViewUtils.setText(setUpTv, R.string.string_autherize_facebook);
        }
    }

    @Override
    protected void initView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {
        // Created before any login can start, so logInToFacebook can register on it and
        // onActivityResult can forward results to it.
        callbackManager = CallbackManager.Factory.create();
        folderAdapter = new MDOtherAlbumFolderAdapter(getActivity(), albumClickListener);
        recyclerSwipeLayoutFolder.setupAdapter(this, 5, folderAdapter);
        recyclerSwipeLayoutFolder.getRecyclerView().setDivider(ResourceUtils.getDrawable(R.drawable.md_line_f1f2f6));
        recyclerSwipeLayoutFolder.getRecyclerView().setLeftSpace((int) ResourceUtils.dipToPx(72));
        recyclerSwipeLayoutFolder.setLoadMoreEnabled(true);
        // Load-more paging is turned on while the layout's own enabled state is turned off; the
        // same pair of calls is made for the photo layout below.
        recyclerSwipeLayoutFolder.setEnabled(false);
        recyclerSwipeLayoutFolder.setPreLoadPosition(20);

        photoAdapter = new MDOtherAlbumSelectAdapter(getActivity(), photoClickListener);
        // With no item animator, replacing the whole list on a new album does not animate every
        // cell.
        recyclerSwipeLayout.getRecyclerView().setItemAnimator(null);
        recyclerSwipeLayout.getRecyclerView().createGridLayoutManager(3);
        recyclerSwipeLayout.getRecyclerView().setOnItemOffsetListener(new ExtendRecyclerView.ItemOffsetListener() {
            @Override
            public void onItemOffset(Rect outRect, View itemView, RecyclerView parent) {
                // Each cell gets 2dp of space on the left and right and 4dp on top, with no bottom
                // space.
                outRect.set(ResourceUtils.dipToPxRounded(2f), ResourceUtils.dipToPxRounded(4f), ResourceUtils.dipToPxRounded(2f), 0);
            }
        });
        recyclerSwipeLayout.setIRefreshListener(this);
        recyclerSwipeLayout.setLoadMoreEnabled(true);
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.setPreLoadPosition(20);
        recyclerSwipeLayout.getRecyclerView().setAdapter(photoAdapter);

        // Moves the album list in from one screen width to the right over 200 ms; when it ends,
        // folderAnimationListener shows the list and resets its load state.
        slideInAnimation = new TranslateAnimation(ResourceUtils.getScreenWidth(), 0, 0, 0);
        slideInAnimation.setDuration(200);
        slideInAnimation.setAnimationListener(folderAnimationListener);
        // Moves the album bar in from one screen width to the left over 200 ms; the photo grid
        // becomes visible only when photoAnimationListener sees this end.
        slideOutAnimation = new TranslateAnimation(-ResourceUtils.getScreenWidth(), 0, 0, 0);
        slideOutAnimation.setDuration(200);
        slideOutAnimation.setAnimationListener(photoAnimationListener);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_fragment_avatar_select_facebook;
    }

    @OnClick(R.id.id_set_up_tv)
    public void getAutherized() {
        authorizeFacebook();
    }

    @OnClick(R.id.id_id_choose_album)
    public void chooseAlbum() {
        showPanel(0);
        if (CheckUtils.allNotNull(folderAdapter) && folderAdapter.getItemCount() <= 0) {
            loadAlbums();
        }
    }

    /**
     * Each album row carries its AlbumInfo as the view tag. An empty id marks the all-photos
     * entry, which goes through authorizeFacebook; with a valid token and permissions that reloads
     * /me/photos. Any other id loads that album's photos. The bar title is set to the tapped
     * album's name in both cases.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlbumInfo albumInfo = (AlbumInfo) v.getTag();
            if (CheckUtils.allNotNull(albumInfo)) {
                if (CheckUtils.isBlank(albumInfo.getAlbumId())) {
                    authorizeFacebook();
                } else {
                    loadAlbumPhotos(albumInfo.getAlbumId());
                }
                TextViewUtils.setText(albumName, albumInfo.getAlbumName());
            }
        }
    };

    /**
     * Each grid cell carries its PhotoItem as the view tag. After the permission dialog succeeds,
     * isImageExist is asked for a saved copy under the photo id. A blank answer means the image is
     * downloaded when both its URL and id are set; otherwise the saved path goes straight to the
     * filter screen. The host activity must be an MDImageSelectAvatarNewActivity, or the cast
     * throws.
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final PhotoItem photoItem = (PhotoItem) v.getTag();
            if (CheckUtils.allNotNull(photoItem)) {
                FragmentActivity activity = getActivity();
                PermissionHelper.showPermissionDialog(activity, PermissionSource.PHOTO_SELECT_IMAGE, new ActivityPermissionCallback(activity) {
                    @Override
                    public void handleResult(Activity activity, boolean isSuccess, boolean isCanceledAlways, PermissionSource source) {
                        if (isSuccess) {
                            String imageExist = ImageLocalService.isImageExist(photoItem.getPhotoId());
                            if (CheckUtils.isBlank(imageExist)) {
                                if (CheckUtils.allNotNull(photoItem) && !CheckUtils.isBlank(photoItem.getImageUrl()) && !CheckUtils.isBlank(photoItem.getPhotoId())) {
                                    LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading), getActivity(), false);
                                    saveAndSelectImage(photoItem.getImageUrl(), photoItem.getPhotoId());
                                }
                            } else { // 本地已经存在,重新跳转
                                ImageNavigator.openImageFilter(getActivity(), imageExist, ((MDImageSelectAvatarNewActivity) getActivity()).getFromTag(), ImageFilterSourceType.ALBUM_EDIT_AVATAR);
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Handles three cases. A live token without the required permissions is logged out so a fresh
     * login can ask for them. A live token with permissions reloads uploaded photos under a
     * loading dialog. A missing or expired token starts a login.
     */
    private void authorizeFacebook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        if (accessToken != null && !accessToken.isExpired()) {
            if (!FacebookPermissions.hasRequiredPermissions()) {
                LoginManager.getInstance().logOut();
                logInToFacebook();
            } else {
                LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading), getActivity(), false);
                loadUploadedPhotos();
            }
        } else {
            logInToFacebook();
        }
    }

    /**
     * Builds a GET /me/photos request whose parameters are set below before executeAsync. The
     * callback always dismisses the loading dialog first. An API error shows a toast and an empty
     * photo panel. A parse exception, such as a missing data or paging key, which getJSONArray or
     * getJSONObject turns into JSONException, lands in the catch with the same empty photo panel.
     */
    private void loadUploadedPhotos() {
        final GraphRequest photosRequest = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), "/me/photos", new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                try {
                    if (response.getError() == null) {
                        JSONObject jsonObject = response.getJSONObject();
                        if (jsonObject != null) {
                            JsonWrapper wrapper = new JsonWrapper(jsonObject.getJSONArray("data"));
                            JsonWrapper pagingWrapper = new JsonWrapper(jsonObject.getJSONObject("paging"));
                            if (CheckUtils.allNotNull(pagingWrapper)) {
                                nextPhotoCursor = pagingWrapper.getDecodedString("next");
                            } else {
                                nextPhotoCursor = "";
                            }

                            // Only a non-empty data array updates the grid and switches panels; an
                            // empty array leaves the adapter and visible panel unchanged.
                            if (CheckUtils.allNotNull(wrapper) && wrapper.length() > 0) {
                                List<PhotoItem> items = new ArrayList<>();
                                for (int i = 0; i < wrapper.length(); i++) {
                                    JsonWrapper photoWrapper = wrapper.getJsonObject(i);
                                    if (CheckUtils.isNull(photoWrapper)) {
                                        continue;
                                    }

                                    PhotoItem photoItem = new PhotoItem();
                                    JSONArray photoArray = photoWrapper.getJsonArray("images");

                                    // The first entry of each photo's images array becomes the
                                    // full image URL and the last entry becomes the thumbnail.
                                    // With three entries, index 0 goes to imageUrl and index 2 to
                                    // thumbUrl; with one entry both are the same URL.
                                    String square = photoArray.getJSONObject(0).getString("source");
                                    String normal = photoArray.getJSONObject(photoArray.length() - 1).getString("source");
                                    String id = photoWrapper.getDecodedString("id");
                                    photoItem.setThumbUrl(normal);
                                    photoItem.setImageUrl(square);
                                    photoItem.setPhotoId(id);
                                    items.add(photoItem);
                                }
                                // setItems replaces the grid contents; switchPanel(1, false) then
                                // hides the empty view and slides in the album bar.
                                photoAdapter.setItems(items);
                                switchPanel(1, false);
                            }

                        }
                    } else {
                        LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                        ToastUtil.showStringResToast(R.string.string_photo_facebook_fail);
                        switchPanel(1, true);
                    }
                } catch (Exception e) {
                    LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                    switchPanel(1, true);
                    TagLogger.logThrowable(e);
                }

            }
        });

        // Asks only for the images field of uploaded photos, 24 per page; further pages come from
        // the paging cursor through onLoadDone.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "images");
        parameters.putString("type", "uploaded");
        parameters.putString("limit", "24");
        photosRequest.setParameters(parameters);
        photosRequest.executeAsync();

    }

    /**
     * Shows the loading dialog; the requestAlbums callback dismisses it.
     */
    private void loadAlbums() {
        LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading), getActivity(), false);
        requestAlbums();
    }

    /**
     * Sends a /me request with the nested field expansion albums{name,picture,count}, so the
     * albums, their data array and their paging object come back inside the user object. No
     * request is made when there is no current token.
     */
    private void requestAlbums() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(final JSONObject object, GraphResponse response) {
                    LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                    try {

                        if (response.getError() == null) {
                            JSONObject jsonObject = response.getJSONObject();
                            if (jsonObject != null) {
                                // A user object without an albums key throws here, and the catch
                                // shows the album panel with the empty view.
                                jsonObject = jsonObject.getJSONObject("albums");
                                JsonWrapper wrapper = new JsonWrapper(jsonObject.optJSONArray("data"));
                                JsonWrapper pagingWrapper = new JsonWrapper(jsonObject.optJSONObject("paging"));

                                if (CheckUtils.allNotNull(pagingWrapper)) {
                                    nextAlbumCursor = pagingWrapper.getDecodedString("next");
                                } else {
                                    nextAlbumCursor = "";
                                }
                                if (CheckUtils.allNotNull(wrapper)) {
                                    List<AlbumInfo> items = new ArrayList<>();

                                    AlbumInfo albumInfo;
                                    for (int i = 0; i < wrapper.length(); i++) {
                                        JsonWrapper albumWrapper = wrapper.getJsonObject(i);
                                        if (CheckUtils.isNull(albumWrapper)) {
                                            continue;
                                        }

                                        albumInfo = new AlbumInfo();

                                        String albumName = albumWrapper.getDecodedString("name");
                                        String albumId = albumWrapper.getDecodedString("id");
                                        // A missing count adds 0 to the total.
                                        int count = albumWrapper.getIntOrDefault("count", 0);
                                        totalPhotoCount += count;
                                        albumInfo.setAlbumName(albumName);
                                        albumInfo.setAlbumId(albumId);
                                        albumInfo.setPhotoCount(count);

                                        if (CheckUtils.allNotNull(albumWrapper)) {
                                            // The cover URL is read from picture.data.url; albums
                                            // without a picture object keep no cover.
                                            JsonWrapper pictureWrapper = albumWrapper.getObjectPath("picture");
                                            if (CheckUtils.allNotNull(pictureWrapper)) {
                                                pictureWrapper = pictureWrapper.getObjectPath("data");
                                                albumInfo.setCoverUrl(pictureWrapper.getString("url"));
                                            }
                                        }

                                        items.add(albumInfo);
                                    }

                                    // The synthetic entry gets the localized all-photos name, an
                                    // empty id that albumClickListener treats specially, the
                                    // summed count and the first real album's cover. For two
                                    // albums with counts 10 and 5 and a starting total of 0, it
                                    // shows 15 and is inserted at index 0. With no albums,
                                    // items.get(0) throws and the catch shows the empty album
                                    // panel.
                                    AlbumInfo albumAll = new AlbumInfo();
                                    albumAll.setAlbumName(ResourceUtils.getResources().getString(R.string.string_all_photos));
                                    albumAll.setAlbumId("");
                                    albumAll.setPhotoCount(totalPhotoCount);
                                    albumAll.setCoverUrl(items.get(0).getCoverUrl());
                                    items.add(0, albumAll);
                                    folderAdapter.setItems(items);
                                   // Shows the album panel again so the slide-in plays over the
                                   // loaded list.
                                   showPanel(0);
                                }
                            }
                        } else {
                            LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                            ToastUtil.showStringResToast(R.string.string_photo_facebook_fail);
                            switchPanel(0, true);
                        }
                    } catch (Exception e) {
                        LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                        TagLogger.logThrowable(e);
                        switchPanel(0, true);
                    }
                }
            });

            Bundle parameters = new Bundle();
            parameters.putString("fields", "albums{name,picture,count}");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    /**
     * Starts a login asking for public_profile and user_photos. The callback is registered
     * afterwards; the result only arrives once onActivityResult forwards it to callbackManager.
     * Cancel and error do nothing, so the prompt stays on screen.
     */
    private void logInToFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_photos"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }

            // Proceeds only when the granted permissions satisfy FacebookPermissions; it then
            // hides the prompt and the album bar and loads uploaded photos.
            public void handleLoginResult(LoginResult loginResult) {
                if (FacebookPermissions.hasRequiredPermissions()) {// 有权限，获取图片
                    ViewVisibleUtils.setVisibleGone(noPermissionView, false);
                    ViewVisibleUtils.setVisibleGone(changeAlbumRl, false);
                    loadUploadedPhotos();
                }
            }
        });
    }

    /**
     * Shows the loading dialog that the requestAlbumPhotos callback dismisses.
     */
    private void loadAlbumPhotos(String albumId) {
        LoadingDialogManager.showLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading), getActivity(), false);
        requestAlbumPhotos(albumId);
    }

    /**
     * Requests /{albumId} with fields photos.limit(24){images}, so the photo list and its paging
     * arrive under a photos object. Parsing otherwise matches loadUploadedPhotos. Unlike that
     * path, a non-null but empty data array still replaces the grid with an empty list and
     * switches to the photo panel.
     */
    private void requestAlbumPhotos(String albumId) {
        GraphRequest graphRequest = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), "/" + albumId, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                try {
                    if (response.getError() == null) {
                        JSONObject jsonObject = response.getJSONObject();
                        if (jsonObject != null) {
                            jsonObject = jsonObject.getJSONObject("photos");
                            JsonWrapper wrapper = new JsonWrapper(jsonObject.getJSONArray("data"));
                            JsonWrapper pagingWrapper = new JsonWrapper(jsonObject.getJSONObject("paging"));
                            if (CheckUtils.allNotNull(pagingWrapper)) {
                                nextPhotoCursor = pagingWrapper.getDecodedString("next");
                            } else {
                                nextPhotoCursor = "";
                            }
                            if (CheckUtils.allNotNull(wrapper)) {
                                List<PhotoItem> items = new ArrayList<>();
                                for (int i = 0; i < wrapper.length(); i++) {
                                    JsonWrapper photoWrapper = wrapper.getJsonObject(i);
                                    if (CheckUtils.isNull(photoWrapper)) {
                                        continue;
                                    }

                                    PhotoItem photoItem = new PhotoItem();
                                    JSONArray photoArray = photoWrapper.getJsonArray("images");
                                    String square = photoArray.getJSONObject(0).getString("source");
                                    String normal = photoArray.getJSONObject(photoArray.length() - 1).getString("source");
                                    String id = photoWrapper.getDecodedString("id");
                                    photoItem.setThumbUrl(normal);
                                    photoItem.setImageUrl(square);
                                    photoItem.setPhotoId(id);
                                    items.add(photoItem);
                                }
                                photoAdapter.setItems(items);
                                switchPanel(1, false);
                            }
                        }
                    } else {
                        LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                        ToastUtil.showStringResToast(R.string.string_photo_facebook_fail);
                        switchPanel(1, true);
                    }
                } catch (Exception e) {
                    LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                    switchPanel(1, true);
                    TagLogger.logThrowable(e);
                }
            }
        });
        Bundle parameters = new Bundle();
        String fields = "photos.limit(24){images}";
        parameters.putString("fields", fields);
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onLoadDone() {
        if (currentPanel == 0) { // Album
            if (!CheckUtils.isBlank(nextAlbumCursor)) {
                FacebookApi.getFacebookAlbums(getTagName(),nextAlbumCursor);
            } else {
                recyclerSwipeLayoutFolder.setLoadFinished();
            }
        } else if (currentPanel == 1) { // Photo
            if (!CheckUtils.isBlank(nextPhotoCursor)) {
                FacebookApi.getFacebookPhotos(getTagName(),nextPhotoCursor);
            } else {
                recyclerSwipeLayout.setLoadFinished();
            }
        }
    }

    /**
     * Shows a panel without the empty view.
     */
    private void showPanel(int panel) {
        switchPanel(panel,false);
    }

    /**
     * currentPanel is set before the view checks, so onLoadDone follows the requested panel even
     * if the views are not bound. Panel 0 hides the grid and album bar and slides the album list
     * in from the right. Panel 1 hides the album list and slides the album bar in from the left.
     * is_empty only toggles the empty view. Any other value only records the panel.
     */
    private void switchPanel(int panel, boolean is_empty) {
        currentPanel = panel;
        switch (panel) {
            case 0:
                if (CheckUtils.allNotNull(recyclerSwipeLayout, recyclerSwipeLayoutFolder, changeAlbumRl)) {
                    ViewVisibleUtils.setVisibleGone(recyclerSwipeLayout, false);
                    ViewVisibleUtils.setVisibleGone(changeAlbumRl, false);
                    ViewVisibleUtils.setVisibleGone(recyclerSwipeLayoutFolder, true);
                    recyclerSwipeLayoutFolder.startAnimation(slideInAnimation);
                    if(is_empty){
                        ViewVisibleUtils.setVisibleGone(emptyView,true);
                    }else{
                        ViewVisibleUtils.setVisibleGone(emptyView,false);
                    }
                }
                break;
            case 1:
                if (CheckUtils.allNotNull(recyclerSwipeLayout, recyclerSwipeLayoutFolder, changeAlbumRl)) {
                        ViewVisibleUtils.setVisibleGone(recyclerSwipeLayoutFolder, false);
                        ViewVisibleUtils.setVisibleGone(changeAlbumRl, true);
                        changeAlbumRl.startAnimation(slideOutAnimation);
                        if(is_empty){
                            ViewVisibleUtils.setVisibleGone(emptyView,true);
                        }else{
                            ViewVisibleUtils.setVisibleGone(emptyView,false);
                        }
                }
                break;

            default:

                break;
        }
    }

    /**
     * When the album list's slide-in ends, the list is shown again and its load state is reset so
     * scrolling can trigger the next page.
     */
    private Animation.AnimationListener folderAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ViewVisibleUtils.setVisibleGone(recyclerSwipeLayoutFolder, true);
            recyclerSwipeLayoutFolder.resetLoadState();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     * When the album bar's slide-in ends, the grid and bar are shown and the grid's load state is
     * reset, so the grid appears only after the animation.
     */
    private Animation.AnimationListener photoAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ViewVisibleUtils.setVisibleGone(recyclerSwipeLayout, true);
            ViewVisibleUtils.setVisibleGone(changeAlbumRl, true);
            recyclerSwipeLayout.resetLoadState();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe // 加载更多相册
    public void handleNextAlbum(FacebookAlbumsHandler.Result result) {
        if (result.isSenderEqualTo(getTagName())) {
            if (result.flag) {
                if (CheckUtils.allNotNull(result.otherAlbumInfos) && result.otherAlbumInfos.size() > 0 && CheckUtils.allNotNull(folderAdapter,recyclerSwipeLayoutFolder)) {
                    folderAdapter.updateItems(result.otherAlbumInfos, true);
                    nextAlbumCursor = result.nextAlbum;
                    if (CheckUtils.isBlank(result.nextAlbum)) {
                        recyclerSwipeLayoutFolder.setLoadFinished();
                    } else {
                        recyclerSwipeLayoutFolder.resetState();
                    }
                }
            } else {
                if(CheckUtils.allNotNull(recyclerSwipeLayoutFolder)){
                    recyclerSwipeLayoutFolder.resetState();
                }
            }
        }
    }

    @Subscribe // 加载更多相册图片
    public void handleNextPhotos(FacebookPhotosHandler.Result result) {
        if (result.isSenderEqualTo(getTagName())) {
            if (result.flag) {
                if (CheckUtils.allNotNull(result.otherPhotoInfos) && result.otherPhotoInfos.size() > 0 && CheckUtils.allNotNull(photoAdapter,recyclerSwipeLayout)) {
                    photoAdapter.updateItems(result.otherPhotoInfos, true);
                    nextPhotoCursor = result.nextPhotos;
                    if (CheckUtils.isBlank(result.nextPhotos)) {
                        recyclerSwipeLayout.setLoadFinished();
                    } else {
                        recyclerSwipeLayout.resetState();
                    }
                }
            } else {
                if(CheckUtils.allNotNull(recyclerSwipeLayout)){
                    recyclerSwipeLayout.resetState();
                }
            }
        }
    }

    /**
     * Fetches the bitmap through Fresco with no postprocessor and saves it under imageName, which
     * photoClickListener passes as the photo id, the same key it checks with isImageExist. The
     * loading dialog is dismissed on success and on failure. The filter screen opens only when the
     * save returns a non-blank path.
     */
    public void saveAndSelectImage(String imageUrl, final String imageName) {
        FrescoManager.fetchBitmap(FrescoWrapper.buildImageRequest(imageUrl, null), new FrescoManager.ImageResultListener() {
            @Override
            public void onImageResult(Bitmap bitmap, int width, int height, String skipUri) {
                String imagePath = ImageLocalService.saveImageToData(bitmap, imageName);
                LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
                if (!CheckUtils.isBlank(imagePath)) {
                    ImageNavigator.openImageFilter(getActivity(), imagePath, ((MDImageSelectAvatarNewActivity) getActivity()).getFromTag(), ImageFilterSourceType.ALBUM_EDIT_AVATAR);
                }
            }

            @Override
            public void onImageFail(String skipUri) {
                LoadingDialogManager.dismissLoadingDialog(ResourceUtils.getStringSafe(R.string.string_loading));
            }

            @Override
            public Postprocessor obtainPostprocessor() {
                return null;
            }
        });
    }
}
