/*
 * Shows the device's photos in a three-column grid for choosing an avatar, with a folder list that
 * can slide in over the grid. initView builds both lists, prepares two slide animations and checks
 * the photo permission. Without it, the no-permission panel stays visible and the set-up button
 * asks for access through PermissionHelper. With it, handlePermissionResult starts two loads on
 * RxJava's io scheduler: loadGalleryImages fills ImageSelectManager's grid data and
 * loadAlbumFolders builds the folder entries. Each load reloads the adapters back on the main
 * thread. switchPanel moves between the folder list (0) and the grid (1), and tapping a folder
 * reloads the grid for that folder and returns to panel 1.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;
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
import com.lanvalix.md.image.select.adapter.ImageSelectActionHandler;
import com.lanvalix.md.image.select.adapter.MDAlbumSelectAdapter;
import com.lanvalix.md.image.select.utils.ImageSelectManager;
import com.lanvalix.md.main.ui.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDImageInPhotoFragment extends LazyFragment {

	@BindView(R.id.id_recycler_view)
	FastRecyclerView recyclerView;
	@BindView(R.id.id_listView_folder)
	FastRecyclerView listViewFolder;
	@BindView(R.id.id_choose_folder)
	RelativeLayout chooseFolder;
	@BindView(R.id.id_no_permission_view)
	View noPermissionView;
	@BindView(R.id.id_album_name)
    MicoTextView albumName;
    @BindView(R.id.id_choose_album)
    MicoTextView chooseAlbum;

    @BindView(R.id.nopermission_tv)
    MicoTextView nopermissionTv;

	/**
	 * Built through the overridable createAlbumAdapter and reloaded after every background load.
	 */
	protected MDAlbumSelectAdapter albumAdapter;
	private MDNewAlbumFolderAdapter folderAdapter;

	/**
	 * Each animation is built once in initView and reused on every panel switch, so switchPanel
	 * must not run before initView.
	 */
	private TranslateAnimation slideInFromRight;
	private TranslateAnimation slideInFromLeft;

	@Override
	protected void initView(View view, LayoutInflater layoutInflater, Bundle savedInstanceState) {
		initRecyclerView();

		// The view starts a full screen width to the right and slides to its laid-out place. For
		// example, on a 1080 px wide screen it moves from an offset of 1080 to 0 over 200 ms.
		slideInFromRight = new TranslateAnimation(
				ResourceUtils.getScreenWidth(), 0.0f,
				0.0f, 0.0f);
		slideInFromRight.setDuration(200);
		slideInFromRight.setAnimationListener(folderListAnimListener);

		slideInFromLeft = new TranslateAnimation(-ResourceUtils.getScreenWidth(), 0.0f,
				0.0f, 0.0f);
		slideInFromLeft.setDuration(200);
		slideInFromLeft.setAnimationListener(photoListAnimListener);

		// Checked after initRecyclerView, so this result replaces the default no-permission state
		// set there.
		boolean isPermission = PermissionHelper.hasPermissions(PermissionSource.PHOTO_SELECT_IMAGE);
		handlePermissionResult(isPermission);
        TextViewUtils.setText(nopermissionTv, PermissionManifest.getContent(PermissionManifest.PHOTO_SELECT));
    }

	@Override
	protected int getLayoutId() {
		return R.layout.md_fragment_avatar_select_phone;
	}

	/**
	 * Left empty because all loading starts from initView once permission is present.
	 */
	@Override
	protected void onLazyLoad() {
	}

	/**
	 * 初始化RecyclerView
	 */
	private void initRecyclerView() {
		// 相册
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				// Gives each cell 2 dp of space on the left and right and 4 dp on top, with
				// nothing below.
				outRect.set(ResourceUtils.dipToPxRounded(2), ResourceUtils.dipToPxRounded(4),
						ResourceUtils.dipToPxRounded(2), 0);
			}
		});
		// Removing the item animator makes reload swap cells without change animations.
		recyclerView.setItemAnimator(null);
		recyclerView.createGridLayoutManager(3);
		albumAdapter = createAlbumAdapter();
		recyclerView.setAdapter(albumAdapter);

		// 文件夹
		listViewFolder.createVerticalLayoutManager();
		folderAdapter = new MDNewAlbumFolderAdapter(getActivity(), folderClickListener);
		listViewFolder.setAdapter(folderAdapter);

		// The grid starts in the no-permission state until handlePermissionResult decides
		// otherwise.
		setNoPermissionVisible(true);
	}

	protected MDAlbumSelectAdapter createAlbumAdapter() {
		return new MDAlbumSelectAdapter(getActivity(), createFolderAdapter(), true, false, ImageFilterSourceType
				.ALBUM_EDIT_AVATAR);
	}

	/**
	 * Returns the image action handler, not a folder adapter. Both casts require the host activity
	 * to be an MDImageSelectAvatarNewActivity; any other host throws ClassCastException.
	 */
	protected ImageSelectActionHandler createFolderAdapter(){
		return new ImageSelectActionHandler((MDBaseActivity) getActivity(),
				((MDImageSelectAvatarNewActivity) getActivity()).getFromTag()) {
			@Override
			public void onImageClick(BaseActivity activity, GalleryInfo galleryInfo, String dynamicImageFrom) {
				// Tapping a photo opens the filter screen on that image's path, tagged as an
				// avatar edit from the album.
				ImageNavigator.openImageFilter(activity, galleryInfo.getImagePath(), dynamicImageFrom, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
			}
		};
	}

	/**
	 * 请求相册权限
	 */
	private void requestPhotoPermission() {
		FragmentActivity activity = getActivity();
		// The callback passes only whether all permissions were granted, and
		// handlePermissionResult updates the panels the same way as on the first check.
		PermissionHelper.showPermissionDialog(activity, PermissionSource.PHOTO_SELECT_IMAGE, new ActivityPermissionCallback(activity) {
			@Override
			public void handleResult(Activity activity, boolean isAllGranted, boolean isAnyPermRationale,
									 PermissionSource permissionSource) {
				handlePermissionResult(isAllGranted);
			}
		});
	}

	/**
	 * 处理相册显示
	 */
	private void handlePermissionResult(boolean isAllGranted) {
		if (isAllGranted) {
			// With isAllAlbum set to true the folder id is ignored, so an empty string is enough
			// here.
			loadGalleryImages("", true);
			switchPanel(1);

			ViewVisibleUtils.setVisibleGone(listViewFolder, false);
			ViewVisibleUtils.setVisibleGone(recyclerView, true);
			ViewVisibleUtils.setVisibleGone(chooseFolder, true);

			// 已做权限检查
			setNoPermissionVisible(false);

			loadAlbumFolders();
			setNoPermissionVisible(false);
		} else {
			// On denial the folder header is hidden too, so the choose-album button cannot be
			// reached.
			setNoPermissionVisible(true);
			ViewVisibleUtils.setVisibleGone(chooseFolder, false);
		}
	}

	@OnClick(R.id.id_set_up_tv)
	public void onHandlePermission() {
		requestPhotoPermission();
	}

	/**
	 * 切换相册目录
	 */
	@OnClick(R.id.id_choose_album)
	public void onChooseAlbum() {
		switchPanel(0);
	}


	/**
	 * 加载相册目录
	 */
	private void loadAlbumFolders() {
		// The emitted 0 is never used. observeOn moves the map step to the io thread, and the
		// second observeOn moves the subscriber back to the main thread so it can touch views.
		Observable.just(0)
				.observeOn(Schedulers.io())
				.map(new Func1() {
					@Override
					public Object call(Object o) {
						List<GalleryInfo> galleries = new ArrayList<>();
						// loadGalleryList fills the list passed to it, and the returned list then
						// reaches the subscriber below.
						ImageSelectManager.loadGalleryList(getActivity(), galleries);
						return galleries;
					}
				}).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<List<GalleryInfo>>() {
					@Override
					public void call(List<GalleryInfo> galleryInfos) {
						try {
							// When no folders were found, the folder list and the grid are left
							// unchanged.
							if (CheckUtils.isEmpty(galleryInfos) || !CheckUtils.allNotNull(folderAdapter))
								return;

							// 为Folder插入“所有照片”，与其他文件夹同等级
							int parentFolderSize = ImageSelectManager.getGalleryList().size();
							// Builds an entry for all photos: its count is the size of
							// ImageSelectManager.getGalleryList() and its cover is that list's
							// first image. With 120 entries the new item shows 120 and item 0's
							// picture. It goes in at index 0, which folderClickListener treats as
							// all photos.
							if (parentFolderSize > 0 && CheckUtils.allNotNull(ImageSelectManager.getGalleryList().get(0))) {
								String path = ImageSelectManager.getGalleryList().get(0).getImagePath();
								GalleryInfo newGalleryInfo = new GalleryInfo();
								newGalleryInfo.setCount(parentFolderSize);
                                newGalleryInfo.setImagePath(path, ImageSelectFileType.TYPE_IMAGE);
                                newGalleryInfo.setFolderName(ResourceUtils.getStringSafe(R.string.string_all_folder));
								galleryInfos.add(0, newGalleryInfo);
							}

							folderAdapter.setItems(galleryInfos);
							albumAdapter.reload();
						} catch (Throwable e) {
							TagLogger.logThrowable(e);
						}
					}
				});
	}

	/**
	 * 加载相册图片
	 * @param isAllAlbum true: 全部相册; false: 文件夹下相册
	 */
	public void loadGalleryImages(final String folderId, final boolean isAllAlbum) {
		Observable.just(0)
				.observeOn(Schedulers.io())
				.map(new Func1<Object, Object>() {
					@Override
					public Object call(Object o) {
						// true calls loadGridData and false calls loadGridAllData with the folder
						// id. Only the side effect on ImageSelectManager matters, so null is
						// returned.
						if (isAllAlbum) {
							ImageSelectManager.loadGridData(getActivity());
						} else {
							ImageSelectManager.loadGridAllData(getActivity(), folderId);
						}
						return null;
					}
				}).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Object>() {
					@Override
					public void call(Object o) {
						try {
							// The reload runs on the main thread once the io work has finished.
							if (CheckUtils.allNotNull(albumAdapter)) {
								albumAdapter.reload();
							}
						} catch (Throwable e) {
							TagLogger.logThrowable(e);
						}
					}
				});
	}

	/**
	 * 相册文件夹列表监听
	 */
	private View.OnClickListener folderClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (CheckUtils.allNotNull(folderAdapter)) {
				int folderId = (Integer) view.getTag();
				if (folderId == 0) { //所有照片
					loadGalleryImages("", true);
					TextViewUtils.setText(albumName, ResourceUtils.getStringSafe(R.string.string_all_folder));
				} else {
					GalleryInfo item = folderAdapter.getItem(folderId);
					loadGalleryImages(item.getFolderId(), false);
					TextViewUtils.setText(albumName, item.getFolderName());
				}
				// After starting the load, the header returns to show the chosen folder's name
				// above the grid.
				switchPanel(1);
			}
		}
	};

	/**
	 * Protected so a subclass can change how the no-permission state is shown.
	 */
	protected void setNoPermissionVisible(boolean visible){
		ViewVisibleUtils.setVisibleGone(noPermissionView, visible);
	}

	/**
	 * 0 opens the folder list and 1 opens the grid; any other value does nothing. Both cases skip
	 * all work if any of the three views is null.
	 */
	private void switchPanel(int next) {
		switch (next) {
			case 0:     // 打开相册目录界面
				if (CheckUtils.allNotNull(listViewFolder, recyclerView, chooseFolder)) {
					ViewVisibleUtils.setVisibleGone(recyclerView, false);
					ViewVisibleUtils.setVisibleGone(chooseFolder, false);

					// 显示目录
					ViewVisibleUtils.setVisibleGone(listViewFolder, true);
					// The list is made visible before the slide starts, and the animation listener
					// sets it visible again when the slide ends.
					listViewFolder.startAnimation(slideInFromRight);
				}
				break;
			case 1:     // 打开相册详情
				if (CheckUtils.allNotNull(listViewFolder, recyclerView, chooseFolder)) {
					// The grid is not shown here. It was hidden by case 0 and only becomes visible
					// in photoListAnimListener when the 200 ms slide ends.
					ViewVisibleUtils.setVisibleGone(listViewFolder, false);
					ViewVisibleUtils.setVisibleGone(chooseFolder, true);
					chooseFolder.startAnimation(slideInFromLeft);
				}
				break;
		}
	}

	private Animation.AnimationListener folderListAnimListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Makes sure the folder list stays visible once its slide-in has finished.
			ViewVisibleUtils.setVisibleGone(listViewFolder, true);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {}
	};

	private Animation.AnimationListener photoListAnimListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Shows the grid only after the header's slide from the left ends, so the grid appears
			// in its final place without moving.
			ViewVisibleUtils.setVisibleGone(recyclerView, true);
			ViewVisibleUtils.setVisibleGone(chooseFolder, true);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {}
	};
}
