/*
 * Lets the user edit a main avatar and a photo wall, shown as a 3-column grid of nine slots, then
 * uploads new images and saves the result. Slot 0 is the main avatar and later slots are wall
 * photos; every structural change copies the adapter list, edits it, pads it back to nine with
 * fillEmptySlots and hands it to updateItems. Picked images arrive as MDImageFilterEvent and are
 * uploaded with UploadApi. Otto progress and result events then find the matching item by its
 * local path. Saving checks the face list and the single-photo case, waits for running uploads
 * through pendingSubmit, then calls UserUpdateApi.updatePhotos, whose result event ends the flow.
 */
package com.lanvalix.md.user.edit.ui.avatar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.analytics.ProfileTracker;
import base.sys.utils.MeDataCache;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.DialogLauncher;
import com.lanvalix.md.dialog.OptionListDialogs;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.image.select.utils.CameraCaptureUtils;
import com.lanvalix.md.user.edit.ui.touch.RecyclerTouchListener;
import com.lanvalix.md.user.edit.ui.touch.SwipeDragCallback;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.UploadApi;
import com.lanvalix.net.api.UserUpdateApi;
import com.lanvalix.net.handler.UploadFileHandler;
import com.lanvalix.net.handler.UserUpdatePhotosHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;
import com.lanvalix.sys.chatgate.AvatarChecker;
import com.lanvalix.sys.chatgate.SayHiGate;
import com.lanvalix.sys.chatgate.ValidAvatarCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>修改头像</p>
 */
public class MDUserAvatarActivity extends MDUserInfoEditBaseActivity
        implements SwipeDragCallback.ItemMoveSwipeListener, SwipeDragCallback.ItemClearListener {

    /**
     * Assigned by MDUserAvatarActivity_ViewBinding, which sets these four fields back to null in
     * unbind.
     */
    @BindView(R.id.id_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.id_post_feed_check_cb)
    AppCompatCheckBox id_post_feed_check_cb;
    @BindView(R.id.id_avatar_no_face_view)
    View noFaceTipView;
    @BindView(R.id.id_share_in_moments_lv)
    View shareInMomentView;

    private MDUserAvatarAdapter avatarAdapter;
    /**
     * The slot that the next filtered image should fill; when null, onImageFilterEvent uses the
     * first empty slot instead. It is cleared after use and by most paths through
     * onActivityResult.
     */
    private UserAvatarItem pendingFilterItem = null;
    /**
     * Copy of the cached photo wall at startup; isDataChanged compares the current wall URLs
     * against it position by position.
     */
    private List<String> initialPhotos;
    private String initialAvatar;

    /**
     * Set when a save is requested while uploads are running; OnUploadResult clears it and submits
     * once no item is UPLOADING.
     */
    private boolean pendingSubmit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_user_avatar);

        setToolbarTitle(R.string.string_avatar_wall_title);
        initSaveButton();

        // Three columns so the nine slots form a 3x3 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        initAvatarList();

        ViewVisibleUtils.setVisibleGone(noFaceTipView, ValidAvatarCheck.hasAvatarList());
        ViewVisibleUtils.setVisibleGone(shareInMomentView, !PackProviderUtils.isMeetUFunc());
        // The checkbox starts checked under the same condition used for the share row's
        // visibility.
        id_post_feed_check_cb.setChecked(!PackProviderUtils.isMeetUFunc());
    }

    private void initAvatarList() {
        avatarAdapter = new MDUserAvatarAdapter(this);
        recyclerView.setAdapter(avatarAdapter);

        //拖动帮助类
        SwipeDragCallback swipeDragCallback = new SwipeDragCallback(this, this);
        // This activity is passed as both the move/swipe listener and the clear listener, so drags
        // land in onItemMove and drops in onClearView.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeDragCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(recyclerView) {
            @Override
            public void onItemTap(RecyclerView.ViewHolder vh) {
                // Tap rules: a failed upload opens delete/retry options; an empty slot starts
                // adding an image; an item with a server URL opens its options. An item that is
                // still uploading has a local path but no URL, so none of the branches apply and
                // the tap does nothing.
                if (CheckUtils.allNotNull(avatarAdapter)) {
                    int position = vh.getAdapterPosition();
                    ArrayList<UserAvatarItem> items = avatarAdapter.getItems();
                    UserAvatarItem item = (UserAvatarItem) avatarAdapter.getItem(position);
                    if (CheckUtils.allNotNull(item, items)) {
                        if (UserAvatarState.UPLOAD_FAILED == item.state) {
                            OptionListDialogs
                                    .showAvatarDeleteOptions(MDUserAvatarActivity.this, item);
                        } else if (CheckUtils.isBlank(item.imageUrl) && CheckUtils.isBlank(item.localPath)) {
                            //主头像为空，进入第1个元素,添加头像
                            if (position == 0) {
                                // Only an empty slot 0 is targeted directly; taps on other empty
                                // slots leave pendingFilterItem unset, so the image goes to
                                // whatever findEmptyItem returns first.
                                pendingFilterItem = item;
                            }

                            //都为空，检测第一个元素
                            UserAvatarItem firstItem = (UserAvatarItem) avatarAdapter.getItem(0);
                            //检查是否为坏头像
                            if (CheckUtils.isNotBlank(firstItem.imageUrl) && CheckUtils
                                    .isBlank(firstItem.localPath) &&
                                    AvatarChecker
                                            .isBadAvatar(firstItem.imageUrl)) {
                                // If the main avatar is an existing server image that
                                // AvatarChecker flags as bad, a tip dialog is shown instead of
                                // opening the picker.
                                DialogLauncher.startAvatarAddTipDialog(MDUserAvatarActivity.this);
                            } else {
                                ImageNavigator.openAvatarSelect(MDUserAvatarActivity.this, getPageName());
                            }
                        } else if (CheckUtils.isNotBlank(item.imageUrl)) {
                            // The options dialog is told whether the item is not the cover (any
                            // slot but 0), and whether another photo exists. That flag is false
                            // when slot 0 has no URL or no wall slot has a URL.
                            boolean isNoCover = (position != 0);
                            boolean hasOtherPhoto = true;
                            if (!hasMainAvatar() || collectAvatarUrls(items)
                                    .size() < 1) {
                                hasOtherPhoto = false;
                            }

                            OptionListDialogs
                                    .showAvatarOptions(MDUserAvatarActivity.this, item,
                                            hasOtherPhoto, isNoCover);
                        }
                    }
                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {
                // A drag starts only when isUploadIdle holds and the pressed item has a server
                // URL, so empty and local-only slots cannot be dragged.
                if (CheckUtils.allNotNull(avatarAdapter) && isUploadIdle()) {
                    int position = vh.getLayoutPosition();
                    UserAvatarItem item = (UserAvatarItem) avatarAdapter.getItem(position);
                    //空头像不能拖动
                    if (CheckUtils.allNotNull(item) && !CheckUtils.isBlank(item.imageUrl)) {
                        //添加拖动
                        itemTouchHelper.startDrag(vh);
                    }
                }
            }
        });

        //加载头像列表
        List<String> photos = MeDataCache.getPhotoWall();

        // A real avatar becomes an EXISTED item in slot 0. A blank or default avatar leaves slot 0
        // empty (UNKNOWN, null URL), so tapping it adds a new one.
        initialAvatar = MeService.getMeAvatar();
        initialPhotos = new ArrayList<>();
        initialPhotos.addAll(photos);

        UserAvatarItem mainAvatarItem = new UserAvatarItem();
        if (!CheckUtils.isBlank(initialAvatar) && !AvatarChecker.isDefaultAvatar(initialAvatar)) {
            mainAvatarItem.imageUrl = initialAvatar;
            mainAvatarItem.state = UserAvatarState.EXISTED;
        } else {
            //添加头像
            mainAvatarItem.state = UserAvatarState.UNKNOWN;
            mainAvatarItem.imageUrl = null;
        }

        List<UserAvatarItem> avatarItems = new ArrayList<>();
        avatarItems.add(mainAvatarItem);//主头像

        //添加照片墙头像
        for (String element : initialPhotos) {
            UserAvatarItem item = new UserAvatarItem();
            item.state = UserAvatarState.EXISTED;
            item.imageUrl = element;
            avatarItems.add(item);
        }
        // Example: an avatar plus 5 wall photos gives 6 items, and 3 empty slots are added to
        // reach 9.
        fillEmptySlots(avatarItems);

        avatarAdapter.updateItems(avatarItems, false);
    }

    /**
     * Returns true only for a non-empty list in which no item is UPLOADING or UPLOAD_FAILED and
     * slot 0 has a URL. A null adapter or an empty list gives false.
     */
    private boolean isUploadIdle() {
        boolean isUploadIdle = false;
        if (CheckUtils.allNotNull(avatarAdapter)) {
            List<UserAvatarItem> items = avatarAdapter.getItems();
            if (!CheckUtils.isEmpty(items)) {
                isUploadIdle = true;

                UserAvatarItem info;
                for (int i = 0; i < items.size(); i++) {
                    info = items.get(i);
                    if (UserAvatarState.UPLOADING == info.state ||
                            UserAvatarState.UPLOAD_FAILED == info.state || (i == 0 && CheckUtils
                            .isBlank(info.imageUrl))) {
                        isUploadIdle = false;
                        break;
                    }
                }
            }
        }
        return isUploadIdle;
    }

    /**
     * Only slot 0's imageUrl counts, so a local image still uploading there gives false.
     */
    private boolean hasMainAvatar() {
        boolean hasMainAvatar = false;
        if (CheckUtils.allNotNull(avatarAdapter)) {
            List<UserAvatarItem> items = avatarAdapter.getItems();
            if (!CheckUtils.isEmpty(items)) {
                hasMainAvatar = !CheckUtils.isBlank(items.get(0).imageUrl);
            }
        }
        return hasMainAvatar;
    }

    private void fillEmptySlots(List<UserAvatarItem> items) {
         /*假如有6张有效图片，则再添加3个空图片占位*/
        int emptySize = 9 - items.size();
        for (int index = 0; index < emptySize; index++) {
            UserAvatarItem item = new UserAvatarItem();
            item.state = UserAvatarState.UNKNOWN;

            items.add(item);
        }
    }

    /**
     * 设置为主头像
     */
    public void moveToFront(UserAvatarItem item) {
        // An empty slot 0 is dropped before the move. Example: [empty, A, B, empty x6] with B
        // chosen becomes [B, A, empty x6] plus one padded slot. With a filled slot 0 M, [M, A, B,
        // ...] becomes [B, M, A, ...], so the old main avatar turns into the first wall photo.
        if (CheckUtils.isNotNull(item)) {
            ArrayList<UserAvatarItem> oldItems = avatarAdapter.getItems();
            List<UserAvatarItem> newItems = new ArrayList<>();
            newItems.addAll(oldItems);

            UserAvatarItem firstItem = newItems.get(0);
            if (CheckUtils.isBlank(firstItem.imageUrl) &&
                    CheckUtils.isBlank(firstItem.localPath)) {
                newItems.remove(firstItem);
            }
            newItems.remove(item);
            newItems.add(0, item);

            fillEmptySlots(newItems);

            avatarAdapter.updateItems(newItems, false);
        }
    }

    /**
     * 删除头像
     */
    private void removeItem(UserAvatarItem item) {
        // Removing a slot shifts every later item up by one, so deleting slot 0 makes slot 1's
        // photo the new main avatar. fillEmptySlots then appends a fresh empty slot at the end.
        if (CheckUtils.isNotNull(item)) {
            ArrayList<UserAvatarItem> oldItems = avatarAdapter.getItems();
            List<UserAvatarItem> newItems = new ArrayList<>();
            newItems.addAll(oldItems);

            //重置实体
            item.localPath = null;
            item.imageUrl = null;
            item.state = UserAvatarState.UNKNOWN;

            newItems.remove(item);

            fillEmptySlots(newItems);

            avatarAdapter.updateItems(newItems, false);
        }
    }

    /**
     * 收集头像url
     */
    private List<String> collectAvatarUrls(List<UserAvatarItem> items) {
        // Starts at index 1 to leave out the main avatar. Items with blank URLs, meaning empty
        // slots and images still uploading, are skipped, and list order is kept.
        List<String> avatars = new ArrayList<>();

        UserAvatarItem info;
        for (int index = 1; index < items.size(); index++) {
            info = items.get(index);
            if (!CheckUtils.isBlank(info.imageUrl)) {
                avatars.add(info.imageUrl);
            }
        }

        return avatars;
    }

    /**
     * Returns null when there is no adapter or list; otherwise slot 0's URL, which may itself be
     * null.
     */
    private String getMainAvatarUrl() {
        String url = null;

        if (CheckUtils.allNotNull(avatarAdapter)) {
            List<UserAvatarItem> items = avatarAdapter.getItems();
            if (!CheckUtils.isEmpty(items)) {
                UserAvatarItem item = items.get(0);
                url = item.imageUrl;
            }
        }

        return url;
    }

    /**
     * 主头像是否改变
     */
    private boolean isAvatarChanged() {
        // Compares against the current user's avatar from MeService, not initialAvatar. An empty
        // slot 0 counts as a change only if the user had a non-blank, non-default avatar, and a
        // null user gives false.
        boolean changed = false;

        UserInfo user = MeService.getThisUser();
        if (!CheckUtils.isNull(user)) {
            String avatarUrl = getMainAvatarUrl();
            if (CheckUtils.isBlank(avatarUrl)) {
                String userAvatarUrl = user.getAvatar();
                changed = CheckUtils.isBlank(userAvatarUrl) || AvatarChecker
                        .isDefaultAvatar(userAvatarUrl) ? false : true;
            } else {
                changed = !avatarUrl.equals(user.getAvatar());
            }
        }

        return changed;
    }

    /**
     * 通过local path查找item
     */
    private UserAvatarItem findItemByPath(String path) {
        // Matching is by localPath, so only images picked on this page can receive progress and
        // result updates; the first match wins.
        if (!CheckUtils.isBlank(path) && CheckUtils.allNotNull(avatarAdapter)) {
            List<UserAvatarItem> items = avatarAdapter.getItems();
            for (UserAvatarItem item : items) {
                if (!CheckUtils.isBlank(item.localPath) && path.equals(item.localPath)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 查找空元素
     */
    private UserAvatarItem findEmptyItem() {
        // Returns the first slot with neither a URL nor a local path, or null when every slot is
        // filled, in which case startUpload does nothing.
        List<UserAvatarItem> items = avatarAdapter.getItems();
        if (!CheckUtils.isEmpty(items)) {
            for (UserAvatarItem item : items) {
                if (CheckUtils.isBlank(item.imageUrl) && CheckUtils.isBlank(item.localPath)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 是否有图片正在上传
     */
    private boolean hasUploading() {
        List<UserAvatarItem> items = avatarAdapter.getItems();
        for (UserAvatarItem item : items) {
            if (UserAvatarState.UPLOADING == item.state) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取已上传图片的FID
     */
    private List<String> getUploadedUrls() {
        // Collects only items whose upload finished on this page (UPLOADED), slot 0 included, in
        // list order.
        List<UserAvatarItem> items = avatarAdapter.getItems();
        List<UserAvatarItem> newItems = new ArrayList<>();
        newItems.addAll(items);

        List<String> uploadUrls = new ArrayList<>();
        for (UserAvatarItem item : newItems) {
            if (UserAvatarState.UPLOADED == item.state && !CheckUtils.isBlank(item.imageUrl)) {
                uploadUrls.add(item.imageUrl);
            }
        }

        return uploadUrls;
    }

    @Subscribe
    public void onProgress(UploadFileHandler.Progress result) {
        // The sender check drops events from other pages; the ratio is stored on the item and the
        // whole grid is redrawn.
        if (result.isSenderEqualTo(getPageName())) {
            if (CheckUtils.isNotNull(avatarAdapter)) {
                String path = result.filePath;
                if (!CheckUtils.isBlank(path)) {
                    UserAvatarItem item = findItemByPath(path);
                    if (CheckUtils.isNotNull(item)) {
                        item.progress = result.ratio;
                        avatarAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 上传完成回调
     */
    @Subscribe
    public void OnUploadResult(UploadFileHandler.Result result) {
        if (result.isSenderEqualTo(getPageName()) && !CheckUtils.isNull(avatarAdapter)) {
            // On success the returned fid becomes the imageUrl, so the item now counts in
            // collectAvatarUrls. On failure the localPath is kept so it can be retried.
            if (result.flag) {
                UserAvatarItem item1 = findItemByPath(result.filePath);
                if (CheckUtils.isNotNull(item1)) {
                    item1.state = UserAvatarState.UPLOADED;
                    item1.imageUrl = result.fid;
                    avatarAdapter.updateItem(item1);
                }
            } else {
                UserAvatarItem item2 = findItemByPath(result.filePath);
                if (CheckUtils.isNotNull(item2)) {
                    item2.state = UserAvatarState.UPLOAD_FAILED;
                    avatarAdapter.updateItem(item2);
                }
            }
            setSaveEnabled(isDataChanged());

            // A failed upload is not UPLOADING, so it does not hold back a pending save; it has no
            // URL and is simply left out of the submitted list.
            if (pendingSubmit && !hasUploading()) {
                pendingSubmit = false;
                submitAvatars();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //确认后重新打开图片选择
        if (458 == requestCode && RESULT_OK == resultCode) {
            ImageNavigator.openAvatarSelect(this, getPageName());
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        //取消则直接保存，确认则打开图片选择
        if (457 == requestCode) {
            if (RESULT_CANCELED == resultCode) {
                submitWhenReady();
            } else if (RESULT_OK == resultCode) {
                ImageNavigator.openAvatarSelect(this, getPageName());
            }
        }

        //拍照捕获
        if (RESULT_CANCELED != resultCode && 1 == requestCode) {
            CameraCaptureUtils.processCapturedPhoto(
                    this, getPageName(), ImageFilterSourceType.CAPTURE_EDIT_AVATAR);
        }

        // Every other result clears the target slot.
        pendingFilterItem = null;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        if (MDImageFilterEvent.isMatch(event, getPageName())) {
            // A set pendingFilterItem sends the image to a chosen slot (replace, or add to an
            // empty slot 0); otherwise it goes to the first empty slot.
            String newPath = event.newImagePath;
            if (CheckUtils.isNotNull(pendingFilterItem)) {
                startUpload(pendingFilterItem, newPath);
                pendingFilterItem = null;
            } else {
                UserAvatarItem avatarItem = findEmptyItem();
                startUpload(avatarItem, newPath);
            }
            setSaveEnabled(isDataChanged());
        }
    }

    private void startUpload(UserAvatarItem item, String filePath) {
        if (CheckUtils.isNotNull(item)) {
            // Clearing imageUrl drops the slot's old server image from collectAvatarUrls until the
            // upload returns a new fid. The upload is tagged with the page name so the sender
            // checks in the event handlers match it.
            item.state = UserAvatarState.UPLOADING;
            item.localPath = filePath;
            item.imageUrl = null;
            item.progress = 0;
            avatarAdapter.updateItem(item);
            setSaveEnabled(isDataChanged());

            UploadApi.uploadFile(getPageName(), filePath);
        }
    }

    /**
     * 删除/高清编辑头像、重新上传头像
     */
    @Override
    public void onDialogItemSelected(int type, DialogItem dialogItem) {
        super.onDialogItemSelected(type, dialogItem);
        try {
            // For these dialog types the tag holds the UserAvatarItem, and the item id picks the
            // action. Any exception, including a tag of another type, is logged and not rethrown.
            if (229 == type || 347 == type) {
                UserAvatarItem item = (UserAvatarItem) dialogItem.getTag();
                int nItemId = dialogItem.getItemId();
                if (341 == nItemId) {
                    //重新上传
                    if (!CheckUtils.isBlank(item.localPath)) {
                        item.state = UserAvatarState.UPLOADING;
                        avatarAdapter.notifyDataSetChanged();
                        setSaveEnabled(isDataChanged());
                        UploadApi.uploadFile(getPageName(), item.localPath);
                    }
                } else if (231 == nItemId) {
                    //删除
                    removeItem(item);
                    setSaveEnabled(isDataChanged());
                } else if (230 == nItemId) {
                    //高清编辑
                    pendingFilterItem = item;
                    ImageNavigator.openAvatarSelect(this, getPageName());
                } else if (725 == nItemId) {
                    //设置主头像
                    ProfileTracker.trackEvent("AVATAR_UPLOAD_SETAVATAR");
                    moveToFront(item);
                    setSaveEnabled(isDataChanged());
                }
            }
        } catch (Throwable throwable) {
            TagLogger.logThrowable(throwable);
        }
    }

    /**
     * 数据是否改变
     */
    @Override
    protected boolean isDataChanged() {
        // Reports a change when the main avatar differs, the wall URL list differs in size or
        // order, or an upload is running. Example: an initial wall [A, B] dragged to [B, A] counts
        // as changed.
        boolean changed = false;

        if (isAvatarChanged()) {
            changed = true;
        } else {
            List<String> newPhotos = collectAvatarUrls(avatarAdapter.getItems());
            if (newPhotos.size() == initialPhotos.size()) {
                for (int i = 0; i < newPhotos.size(); i++) {
                    String old = initialPhotos.get(i);
                    String newValue = newPhotos.get(i);
                    if (!old.equals(newValue)) {
                        changed = true;
                        break;
                    }
                }

                changed = changed || hasUploading();
            } else {
                changed = true;
            }
        }

        return changed;
    }

    /**
     * 是否可以保存头像
     */
    private boolean isFaceValid() {
        // Only a changed, non-blank main avatar is checked, against the cached no-face list; an
        // unchanged or empty main avatar passes.
        boolean isValid = true;

        if (isAvatarChanged()) {
            String url = getMainAvatarUrl();
            if (CheckUtils.isNotBlank(url)) {
                List<String> noFaceList = MeDataCache.getPhotoWallNoFace();
                isValid = !noFaceList.contains(url);
            }
        }

        return isValid;
    }

    @Override
    protected void onSaveIn() {
        if (!isFaceValid()) {
            ToastUtil.showStringResToast(R.string.string_avatar_avatar_edit_no_face_tip);
        } else {
            //检测照片单一
            List<UserAvatarItem> items = avatarAdapter.getItems();
            if (CheckUtils.isNotNull(items)) {
                int items_size = items.size();

                int count = 0;
                String bgUrl = null;
                boolean isLocal = false;
                // bgUrl takes the first item that has a local path or URL, preferring its local
                // path. count counts fully empty slots, so with nine slots a count of 8 means only
                // one image is present, and a tip dialog showing it is opened instead of saving.
                for (int index = 0; index < items_size; index++) {
                    UserAvatarItem avatarItem = items.get(index);

                    //检测url
                    if (CheckUtils.isBlank(bgUrl)) {
                        if (CheckUtils.isNotBlank(avatarItem.localPath)) {
                            bgUrl = avatarItem.localPath;
                            isLocal = true;
                        } else if (CheckUtils.isNotBlank(avatarItem.imageUrl)) {
                            bgUrl = avatarItem.imageUrl;
                            isLocal = false;
                        }
                    }

                    //检测count
                    if (CheckUtils.isBlank(avatarItem.imageUrl) && CheckUtils
                            .isBlank(avatarItem.localPath)) {
                        count++;
                    }
                }

                if (count == 8) {
                    DialogLauncher.startAvatarOnlyOneTipDialog(this, bgUrl, isLocal);
                    return;
                }
            }

            submitWhenReady();
        }
    }

    private void submitWhenReady() {
        // Loading is shown before either branch and hidden in onPhotowallPostHandler.
        showLoading();

        if (!hasUploading()) {
            submitAvatars();
        } else {
            pendingSubmit = true;
        }
    }

    private void submitAvatars() {
        if (CheckUtils.allNotNull(avatarAdapter)) {
            // avatarUrl stays null when the main avatar is unchanged. When it was cleared, a fixed
            // value is chosen by gender, and any other gender leaves it null.
            String avatarUrl = null;
            if (isAvatarChanged()) {
                avatarUrl = getMainAvatarUrl();
                if (CheckUtils.isBlank(avatarUrl)) {
                    //设置默认头像
                    UserInfo user = MeService.getThisUser();
                    if (CheckUtils.allNotNull(user)) {
                        Gendar gendar = user.getGendar();
                        if (Gendar.Male == gendar) {
                            avatarUrl = "2000000000";
                        } else if (Gendar.Female == gendar) {
                            avatarUrl = "1000000000";
                        }
                    }
                }
            }

            ArrayList<UserAvatarItem> items = avatarAdapter.getItems();
            UserUpdateApi.updatePhotos(
                    getPageName(),
                    avatarUrl,
                    collectAvatarUrls(items));
        }
    }

    /**
     * 保存结果
     */
    @Subscribe
    public void onPhotowallPostHandler(UserUpdatePhotosHandler.Result result) {
        // Loading is hidden whatever the outcome. Success passes this page's uploaded images and
        // the share checkbox state to SayHiGate; failure shows an error using the server's error
        // code.
        if (result.isSenderEqualTo(getPageName()) && CheckUtils
                .allNotNull(avatarAdapter, id_post_feed_check_cb)) {
            hideLoading();

            if (result.flag) {
                SayHiGate.finishOrSendGreeting(
                        getUploadedUrls(),
                        this,
                        getPageName(),
                        id_post_feed_check_cb.isChecked());
            } else {
                RestApiErrorHandler
                        .showErrorWithMessage(result.errorCode,
                                ResourceUtils.getStringSafe(R.string.profile_update_fail));
            }
        }
    }

    /**
     * 拖动移动
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (CheckUtils.allNotNull(avatarAdapter, recyclerView)) {
            UserAvatarItem avatarItem = (UserAvatarItem) avatarAdapter.getItem(toPosition);

            // A move is allowed only onto slot 0 or onto a slot holding an image, so items cannot
            // be dragged into the trailing empty slots.
            if (toPosition == 0 || (!CheckUtils.isNull(avatarItem) && (!CheckUtils
                    .isBlank(avatarItem.imageUrl) || !CheckUtils
                    .isBlank(avatarItem.localPath)))) {
                // Adjacent swaps shift the dragged item one step at a time. Example: moving 1 to 3
                // swaps (1,2) then (2,3), and the old items at 2 and 3 end up at 1 and 2.
                if (fromPosition < toPosition) {
                    for (int index = fromPosition; index < toPosition; index++) {
                        Collections.swap(avatarAdapter.getItems(), index, index + 1);
                    }
                } else {
                    for (int index = fromPosition; index > toPosition; index--) {
                        Collections.swap(avatarAdapter.getItems(), index, index - 1);
                    }
                }

                // 通知数据改变
                avatarAdapter.notifyItemMoved(fromPosition, toPosition);
                // Example: moving 1 to 3 refreshes positions 1 and 2 (start 1, count 2); moving 3
                // to 1 refreshes positions 2 and 3 (start 2, count 2).
                if (fromPosition < toPosition) {
                    avatarAdapter.notifyItemRangeChanged(fromPosition, toPosition - fromPosition);
                } else {
                    avatarAdapter.notifyItemRangeChanged(toPosition + 1, fromPosition - toPosition);
                }
                setSaveEnabled(isDataChanged());
            }
        }
    }

    @Override
    public void onItemSwipe(int fromPosition) {
    }

    @Override
    public void onClearView(RecyclerView.ViewHolder vh) {
        // After a drop, the item at the released view's layout position is rebound.
        if (CheckUtils.allNotNull(vh, avatarAdapter) && !CheckUtils.isEmpty(avatarAdapter.getItems())) {
            int position = vh.getLayoutPosition();
            avatarAdapter.updateItem(avatarAdapter.getItems().get(position));
        }
    }

    @Override
    public void finishOnBack() {
        // With no change the page closes. A change whose main avatar fails the face check closes
        // without a prompt, discarding the edits, and any other change asks for confirmation.
        if (isDataChanged()) {
            if (!isFaceValid()) {
                finish();
            } else {
                ConfirmDialogs.showProfileEditBackConfirm(this);
            }
        } else {
            finish();
        }
    }
}
