/*
 * Shared gallery picker screen: subclasses supply the options and the tap handler, and this class
 * builds the grid, folder spinner and preview/OK controls around them. onCreate reads the intent
 * extras and options before building the views, because the adapter made in initRecyclerView
 * receives fromTag, sourceType and the flags. The gallery loads only after the photo permission
 * callback grants access. Loading runs on the io scheduler and its result is applied on the main
 * thread. Selection state lives in MediaSelectDispatcher: onCreate seeds it, updateConfirmState
 * and preview read it, and finish clears it.
 */
package com.lanvalix.md.image.select.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.common.logger.TagLogger;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionManifest;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.ImageSelectFileType;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.image.select.adapter.FolderSelectedListener;
import com.lanvalix.md.image.select.adapter.FolderSpinnerAdapter;
import com.lanvalix.md.image.select.adapter.ImageSelectActionHandler;
import com.lanvalix.md.image.select.adapter.ImageSelectEvent;
import com.lanvalix.md.image.select.adapter.MDAlbumSelectAdapter;
import com.lanvalix.md.image.select.utils.GridSpacingItemDecoration;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;
import com.lanvalix.md.image.select.utils.MediaSelectDispatcher;
import com.lanvalix.md.main.utils.StateListUtils;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class MDImageSelectBaseActivity extends MDBaseActivity {

    @BindView(R.id.id_ok_rl)
    View okBtn;
    @BindView(R.id.id_preview_tv)
    TextView previewTV;
    @BindView(R.id.id_preview_lv)
    View previewLv;
    @BindView(R.id.id_empty_view)
    View emptyView;
    @BindView(R.id.id_album_spinner)
    AppCompatSpinner albumSpinner;
    @BindView(R.id.id_recycler_view)
    FastRecyclerView imageRecyclerView;

    @BindView(R.id.id_no_permission_view)
    View noPermissionView;
    @BindView(R.id.id_loading_view)
    View loadingView;
    @BindView(R.id.id_save_loading_fl)
    View saveLoadingView;
    @BindView(R.id.id_parse_progress_tv)
    TextView parseProgressTv;
    @BindView(R.id.nopermission_tv)
    MicoTextView nopermissionTv;

    /**
     * Read from the FROM_TAG extra. It is passed to the tap handler and the preview screen, and
     * subclasses match incoming filter events against it.
     */
    protected String fromTag;
    /**
     * Built from the ImageFilterSourceType int extra, which is 0 when the extra is absent, and
     * handed to the album adapter.
     */
    public ImageFilterSourceType sourceType;
    protected MDAlbumSelectAdapter adapter;
    private FolderSpinnerAdapter albumSpinnerAdapter;
    /**
     * Stays 0 if createSelectConfig returns null; it is passed to MediaSelectDispatcher together
     * with the initial selection.
     */
    private int maxCount;
    /**
     * These four flags are copied in onCreate from option getters with other names: camera to
     * showTakePhoto, video to showCamera, crop to showPreviewArea, and compress to showOkButton.
     */
    private boolean showTakePhoto;
    private boolean showCamera;
    private boolean showPreviewArea;
    private boolean showOkButton;
    /**
     * Defaults to TYPE_IMAGE. TYPE_VIDEO makes the loading view show on grant and the empty view
     * show when the gallery list is empty.
     */
    public ImageSelectFileType fileType = ImageSelectFileType.TYPE_IMAGE;

    /**
     * Activity 启动后，初始化默认的图片配置参数
     *
     * @return ImageSelectOptions
     */
    protected abstract ImageSelectOptions createSelectConfig();

    /**
     * 图片选择后，点击图片的回调
     *
     * @return ImageSelectActionHandler
     */
    protected abstract ImageSelectActionHandler createItemAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // May be null when the caller sends no images extra, since getStringArrayListExtra returns
        // null for a missing key.
        ArrayList<String> selectedImages = getIntent().getStringArrayListExtra("images");

        fromTag = getIntent().getStringExtra("FROM_TAG");
        sourceType = ImageFilterSourceType.which(getIntent().getIntExtra("ImageFilterSourceType", 0));

        // Options are read before initRecyclerView because createAlbumAdapter needs the flags;
        // with a null config every flag stays false.
        ImageSelectOptions config = createSelectConfig();
        if (CheckUtils.allNotNull(config)) {
            showTakePhoto = config.getEnableCamera();
            showCamera = config.getEnableVideo();
            showPreviewArea = config.getEnableCrop();
            showOkButton = config.getEnableCompress();
            maxCount = config.getMaxCount();
            fileType = config.getFileType();
        }

        setContentView(R.layout.md_activity_image_select);
        ToolbarHelper.setupBackButton(toolbar, this);

        //默认选择
        MediaSelectDispatcher.setSelectionWithType(maxCount, selectedImages, fileType);

        TextViewUtils.setText(nopermissionTv, PermissionManifest.getContent(PermissionManifest.PHOTO_SELECT));

        // Order matters: the grid and spinner adapters must exist before requestPermission,
        // because its grant path fills them.
        initRecyclerView();
        initPreview();
        initAlbumSpinner();
        requestPermission();
    }

    /**
     * Shows the photo-select permission dialog. On grant it hides the no-permission view and
     * starts loading, showing the loading view first for video. On denial it shows the
     * no-permission view. The set-up button runs it again.
     */
    private void requestPermission() {
        PermissionHelper.showPermissionDialog(this, PermissionSource.PHOTO_SELECT_IMAGE, new ActivityPermissionCallback(this) {
            @Override
            public void handleResult(Activity activity, boolean granted, boolean hasDialogShow, PermissionSource source) {
                if (granted) {
                    if (ImageSelectFileType.TYPE_VIDEO == fileType) {
                        ViewVisibleUtils.setVisibleGone(loadingView, true);
                    }
                    setNoPermissionVisible(false);
                    loadGalleryImages();
                } else {
                    setNoPermissionVisible(true);
                }
            }
        });
    }

    private void initPreview() {

        ViewVisibleUtils.setVisibleGone(previewLv, showPreviewArea);
        // The disabled state uses colorE6E8EB and every other state uses color636B82; the minus on
        // state_enabled matches the not-enabled state.
        previewTV.setTextColor(StateListUtils.newColorStateListBuilder()
                .addStateColor(ResourceUtils.getColor(R.color.colorE6E8EB), -android.R.attr.state_enabled)
                .addDefaultColor(ResourceUtils.getColor(R.color.color636B82))
                .build());
        // Preview and OK start disabled; updateConfirmState enables them once something is
        // selected.
        previewTV.setEnabled(false);

        ViewVisibleUtils.setVisibleGone(okBtn, showOkButton);
        okBtn.setEnabled(false);
    }

    private void initRecyclerView() {
        // With no item animator, reload and notifyDataSetChanged redraw cells without change
        // animations.
        imageRecyclerView.setItemAnimator(null);
        imageRecyclerView.addItemDecoration(new GridSpacingItemDecoration());
        imageRecyclerView.createGridLayoutManager(3);
        adapter = createAlbumAdapter();
        imageRecyclerView.setAdapter(adapter);
    }

    /**
     * Overridable hook. It calls createItemAdapter, so each subclass's tap handler is created here
     * during onCreate, after fromTag and sourceType are set.
     */
    protected MDAlbumSelectAdapter createAlbumAdapter() {
        return new MDAlbumSelectAdapter(MDImageSelectBaseActivity.this, createItemAdapter(), showCamera, showTakePhoto, sourceType);
    }


    private void initAlbumSpinner() {
        albumSpinnerAdapter = new FolderSpinnerAdapter(this);
        albumSpinner.setAdapter(albumSpinnerAdapter);
        // The listener is built with this activity, and onDestroy detaches it.
        albumSpinner.setOnItemSelectedListener(new FolderSelectedListener(this, albumSpinnerAdapter));
    }

    /**
     * Reads the whole gallery list on the io scheduler, then on the main thread hides the loading
     * view. A non-empty list fills the spinner, shows it, selects folder 0 and reloads the grid.
     * An empty list shows the empty view only for video. Errors thrown in the main-thread step are
     * caught and logged.
     */
    private void loadGalleryImages() {
        rx.Observable
                .just(0)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new rx.functions.Func1() {
                          @Override
                          public Object call(Object o) {
                              ArrayList<GalleryInfo> galleryInfos = new ArrayList<>();
                              MediaSelectDispatcher.loadGalleryList(MDImageSelectBaseActivity.this, galleryInfos);
                              return galleryInfos;
                          }
                      }
                )
                .observeOn(rx.android.schedulers.AndroidSchedulers
                        .mainThread())
                .subscribe(new rx.functions.Action1() {
                          @Override
                          public void call(Object o) {
                              try {
                                  List<GalleryInfo> galleryInfos = (List<GalleryInfo>) o;
                                  ViewVisibleUtils.setVisibleGone(loadingView, false);
                                  if (!CheckUtils.isEmpty(galleryInfos) && CheckUtils.allNotNull(albumSpinnerAdapter)) {
                                      albumSpinnerAdapter.setFolders(galleryInfos);

                                      albumSpinner.setVisibility(View.VISIBLE);
                                      albumSpinner.setSelection(0);
                                      adapter.reload();

                                  } else {
                                      if (ImageSelectFileType.TYPE_VIDEO == fileType) {
                                          ViewVisibleUtils.setVisibleGone(emptyView, true);
                                      }
                                  }

                              } catch (Throwable e) {
                                  TagLogger.logThrowable(e);
                              }

                          }
                      }

                );

    }

    /**
     * Refreshes grid data off the main thread. When isReloadGridAll is true it calls loadGridData
     * with no path; when false it calls loadGridAllData with albumGroupPath. The adapter then
     * reloads on the main thread.
     */
    public void reloadAlbum(final String albumGroupPath, final boolean isReloadGridAll) {
        rx.Observable.just(0)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new rx.functions.Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        if (isReloadGridAll) {
                            MediaSelectDispatcher.loadGridData(MDImageSelectBaseActivity.this);
                        } else {
                            MediaSelectDispatcher.loadGridAllData(MDImageSelectBaseActivity.this, albumGroupPath);
                        }
                        // The null is only a completion signal; the subscriber ignores it.
                        return null;
                    }
                }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        try {
                            if (CheckUtils.allNotNull(adapter)) {
                                adapter.reload();
                            }
                        } catch (Throwable e) {
                            TagLogger.logThrowable(e);
                        }
                    }
                });
    }

    /**
     * 确定按钮进行事件监听
     */
    protected void onConfirm() {

    }

    /**
     * Enables OK and preview only while MediaSelectDispatcher reports a selection. It runs on
     * resume and after each album select event.
     */
    private void updateConfirmState() {
        boolean hasSelected = MediaSelectDispatcher.hasSelected();
        okBtn.setEnabled(hasSelected);
        previewTV.setEnabled(hasSelected);
    }

    @OnClick({R.id.id_ok_rl, R.id.id_preview_tv, R.id.id_set_up_tv})
    public void onBtnClick(View v) {
        int id = v.getId();
        if (R.id.id_ok_rl == id) {

            // onConfirm runs before finish, so overrides still see the selection that finish
            // clears.
            onConfirm();
            finish();
        } else if (R.id.id_preview_tv == id) {
            // Opens the edit feed on the selected paths, starting at index 0.
            ImageNavigator.openImageEditFeed(this, fromTag, MediaSelectDispatcher.getSelectedPaths(), 0, true);
        } else if (R.id.id_set_up_tv == id) {
            // Lets the user retry the permission request after a denial.
            requestPermission();
        }
    }

    @Override
    public void finish() {
        // Runs on every close, including OK, back and subclass filter events, so the shared
        // selection never outlives this screen.
        MediaSelectDispatcher.clearAll();
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the button state when the user returns from another screen, such as the
        // preview.
        updateConfirmState();
    }

    @Override
    protected void onDestroy() {
        if (albumSpinner != null)
            albumSpinner.setOnItemSelectedListener(null);
        super.onDestroy();
    }

    protected void onAlbumSelectEvent(ImageSelectEvent event) {
        if (CheckUtils.allNotNull(adapter, event)) {
            adapter.notifyDataSetChanged();
            updateConfirmState();
        }
    }

    protected void setNoPermissionVisible(boolean visible) {
        ViewVisibleUtils.setVisibleGone(noPermissionView, visible);
    }
}
