/*
 * Lets the signed-in user pick a new avatar, either from a grid of default avatars fetched from
 * the server or from an album image that is uploaded first. The choice is held in three fields:
 * avatarFid for a ready id, uploadingAvatarPath for a local file, and avatarUploading while an
 * upload runs. Picking an album image starts its upload at once. Pressing save shows a loading
 * dialog and then either submits directly or leaves the submit to the upload result when it
 * arrives. Results come back as bus events filtered by page name, and a successful profile update
 * closes the screen.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.game.image.GameImageSource;
import com.game.image.display.GameImageLoader;
import com.game.net.GameUserApi;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.ui.adapter.GameDefaultSelectAdapter;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.main.widget.GridSpacingDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.api.UploadApi;
import com.lanvalix.net.handler.UploadFileHandler;
import com.lanvalix.net.utils.ErrorMessages;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Implements the toolbar callbacks and the pull-refresh listener; the listener's load-more
 * callback is what requests the default avatar list.
 */
public class GameProfileAvatarEditActivity extends MDUserInfoEditBaseActivity
        implements CommonToolbar.ToolbarListener,NiceSwipeRefreshLayout.NiceRefreshListener {

    private GameDefaultSelectAdapter adapter;

    MicoImageView avatarIv;

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    View customAvatarView;
    @BindView(R.id.id_edit_avatar_save_view)
    View saveView;


    /**
     * Server id of the chosen avatar, either a default avatar value from the grid or the fid
     * returned by a finished upload; blank means nothing has been chosen yet.
     */
    private String avatarFid;
    /**
     * True from the moment an album image upload starts until its result arrives, so that pressing
     * save does not start a second upload.
     */
    private boolean avatarUploading = false;
    /**
     * Local path of the album image. It stays set after a failed upload whose error was not shown,
     * so the next save uploads it again.
     */
    private String uploadingAvatarPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_avatar_edit_select_layout);
        commonToolbar.setToolbarClickListener(this);
        // The header is inflated without a parent and then handed to the recycler view as a
        // header, so the avatar preview scrolls together with the grid.
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_game_avatar_edit_select_layout_header, null);
        avatarIv = (MicoImageView)headerView.findViewById(R.id.id_user_avatar_iv);
        customAvatarView = headerView.findViewById(R.id.id_custom_your_avatar_view);
        showMeAvatar();
        // Tapping the preview opens the album picker; the edited image comes back through
        // onImageFilterEvent.
        ViewUtil.setOnClickListener(avatarIv, new AppCompatRecyclerClickListener(this) {
            @Override
            protected void onItemViewClick(View view, AppCompatActivity activity) {
                ImageNavigator.openImageSelectByType(activity, getPageName(), ImageFilterSourceType.ALBUM_EDIT_AVATAR);
            }
        });

        adapter = new GameDefaultSelectAdapter(this,new AppCompatRecyclerClickListener(this){
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {
                // The default avatar value is read from the tapped view's tag, and a blank tag is
                // ignored.
                String avatar = (String) ViewUtil.getTag(view, R.id.info_tag);
                if(CheckUtils.isNotBlank(avatar)){
                    adapter.setKeyword(avatar);
                    // Picking a default avatar drops any pending album upload state. A late upload
                    // result is then ignored, because OnUploadResult only applies it while
                    // avatarUploading is true.
                    avatarUploading = false;
                    uploadingAvatarPath = null;
                    avatarFid = avatar;
                    GameImageLoader.displaySource(avatarFid,GameImageSource.ORIGIN_IMAGE,avatarIv);
                }
            }
        });
        // The adapter starts with the current avatar as its keyword.
        adapter.setKeyword(MeService.getMeAvatar());
        // The retry button in the Failed status view restarts the refresh.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new AppCompatRecyclerClickListener(this) {
            @Override
            protected void onItemViewClick(View v, AppCompatActivity activity) {
                pullRefreshLayout.startRefresh();
            }
        });

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.addHeaderView(headerView);
        // Four columns, matching the grid layout manager below, with 8 dp spacing and 16 dp
        // between rows; the dp values are rounded to pixels.
        GridSpacingDecoration mDecoration = new GridSpacingDecoration(this, 4, ResourceUtils.dipToPxRounded(8.0F));
        mDecoration.setRowSpacing(ResourceUtils.dipToPxRounded(16.0F));
        recyclerView.setPreloadCount(-1).addDecoration(mDecoration).setGridLayoutManager(4);
        recyclerView.setAdapter(adapter);
        ViewVisibleUtils.setVisibleGone(customAvatarView, true);
        ViewVisibleUtils.setVisibleGone(saveView, true);
        pullRefreshLayout.setNiceRefreshListener(this);
        pullRefreshLayout.startRefresh();
    }

    private void showMeAvatar(){
        GameImageLoader.displaySource(MeService.getMeAvatar(),GameImageSource.SUPER_LARGE,avatarIv);
    }

    @Override
    protected boolean isDataChanged() {
        return isAvatarChanged();
    }

    private boolean isAvatarChanged() {
        return avatarUploading || CheckUtils.isNotBlank(avatarFid) || CheckUtils.isNotBlank(uploadingAvatarPath);
    }

    @Override
    @OnClick(R.id.id_edit_avatar_save_view)
    protected void onSaveIn() {
        // When nothing has changed, save just closes the screen.
        if (isDataChanged()) {
            showLoading();
            // While an upload is running, only the loading dialog is shown. OnUploadResult submits
            // once the upload ends, because it checks that this dialog is showing.
            if (!avatarUploading) {
                // A leftover path means the earlier upload failed, so the file is uploaded again
                // before submitting.
                if (CheckUtils.isNotBlank(uploadingAvatarPath)) {
                    avatarUploading = true;
                    UploadApi.uploadFile(getPageName(), uploadingAvatarPath);
                } else {
                    submitUserInfo();
                }
            }
        } else {
            finish();
        }
    }

    private void submitUserInfo(){
        // Only the avatar changes: the name, birthday and gender are resent from MeService, and
        // the current avatar is kept when avatarFid is blank.
        String meAvatar = MeService.getMeAvatar();
        String avatar = meAvatar;
        if(CheckUtils.isNotBlank(avatarFid)){
            avatar = avatarFid;
        }
        GameUserApi.updateUser(getPageName(), MeService.getMeUserName(),avatar,MeService.getMeBirthday(),MeService.getMeGendar());
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // The binding's unbind sets commonToolbar to null, so this check drops events that arrive
        // after unbinding.
        if (CheckUtils.isNotNull(commonToolbar)) {
            String newImagePath = event.newImagePath;
            if (CheckUtils.isNotBlank(newImagePath)) {
                adapter.setKeyword(newImagePath);
                // The new image takes over the adapter keyword and is uploaded right away, before
                // save is pressed.
                avatarUploading = true;
                uploadingAvatarPath = newImagePath;
                UserAvatarLoader.loadUrlImage(newImagePath, avatarIv);
                UploadApi.uploadFile(getPageName(), newImagePath);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The answer arrives in onGameUserDefaultAvatarHandlerResult.
        GameUserApi.fetchDefaultAvatar(getPageName());
    }

    @Override
    public void onRefresh() {

    }



    @Subscribe
    public void OnUploadResult(UploadFileHandler.Result result) {
        // Upload results from other pages travel on the same bus and are dropped by the sender
        // check.
        if (result.isSenderEqualTo(getPageName()) && !CheckUtils.isNull(avatarIv)) {
            if (result.flag) {
                GameLogger.debug("UploadFileHandler result avatarNewFid:" + avatarFid + ",isAvatarUploading:" + avatarUploading);
                // A result for an upload that a default pick replaced is ignored, because that
                // pick cleared avatarUploading.
                if (avatarUploading) {
                    uploadingAvatarPath = null;
                    avatarFid = result.fid;
                    avatarUploading = false;
                    // A showing loading dialog means save was already pressed, so the profile is
                    // submitted now; otherwise the fid waits for the next save.
                    if (CheckUtils.isNotNull(loadingDialog) && loadingDialog.isShowing()) {
                        submitUserInfo();
                    }
                }
            } else {
                avatarUploading = false;
                GameLogger.debug("UploadFileHandler result.errorCode:" + result.errorCode);
                // If save is pending, the dialog is hidden and the error is shown with a fallback
                // text; otherwise the error is only shown quietly.
                if (CheckUtils.isNotNull(loadingDialog) && loadingDialog.isShowing()) {
                    ProgressDialog.hideProgressDialog(loadingDialog);
                    boolean shown = ErrorMessages.showSensitiveError(result.errorCode, ResourceUtils.getStringSafe(R.string.profile_update_fail));
                    reloadAvatarIfSucceeded(shown);
                } else {
                    boolean shown = ErrorMessages.showErrorQuietly(result.errorCode);
                    reloadAvatarIfSucceeded(shown);
                }
            }
        }
    }

    /**
     * When the error was shown, the preview and the adapter go back to the current avatar and the
     * path is dropped, so save will not retry it. When the error was not shown, the path stays for
     * a retry.
     */
    private void reloadAvatarIfSucceeded(boolean shown) {
        if (shown) {
            adapter.setKeyword(MeService.getMeAvatar());
            showMeAvatar();
            uploadingAvatarPath = null;
        }
    }

    @Subscribe
    public void onUpdateUserInfoResult(GameUserUpdateHandler.Result result) {
        // Only answers to this page's update request are handled. The loading dialog is hidden
        // either way, and the screen closes only on success.
        if(result.sender.equals(getPageName())){
            super.hideLoading();
            if (result.flag) {
                ToastUtil.showStringResToast(R.string.profile_update_succ);
                finish();
            } else {
                ErrorMessages.showSensitiveError(result.errorCode, ResourceUtils.getStringSafe(R.string.profile_update_fail));
            }
        }

    }

    @Subscribe
    public void onGameUserDefaultAvatarHandlerResult(GameUserDefaultAvatarHandler.Result result){
        if(result.isSenderEqualTo(getPageName())){
            if(result.flag){
                // On success the list is filled and the status set to Normal. On failure the
                // load-more state is ended, and the Failed status is shown while no avatar is
                // listed.
                if(CheckUtils.allNotNull(adapter,pullRefreshLayout)){
                    pullRefreshLayout.stopRefresh();
                    adapter.setDefaultAvatars(result.userDefaultAvatars);
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            }else{
                pullRefreshLayout.finishLoadMore();
                if (adapter.isEmpty()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    @Override
    public void onNavigationClick() {
        finishOnBack();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View secondOptionView) {

    }

    @Override
    protected void onDestroy() {
        // The preview image is cleared before the base teardown runs.
        ImageViewHelper.clearImage(avatarIv);
        super.onDestroy();
    }
}
