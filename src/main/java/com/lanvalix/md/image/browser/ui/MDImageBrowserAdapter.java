/*
 * Pager adapter that shows one page per MDImageBrowserInfo, in two stages. instantiateItem
 * inflates each position once, caches the view in viewCache and starts only a thumbnail load, or
 * shows a limit notice. Later, when a page becomes primary, setPrimaryItem calls bindPhoto to load
 * the full image. The ViewHolder is also the load callback: on success it hides the thumbnail and
 * progress bar, marks the info finished and posts a SimpleEvent so listeners can refresh. The
 * selected flag on picShowIV and isFinish on the info together record whether the full image has
 * loaded.
 */
package com.lanvalix.md.image.browser.ui;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.image.loader.callback.ImageLoadCallback;
import com.lanvalix.image.loader.MultiImageLoader;
import com.lanvalix.image.utils.ImagePresets;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.SimpleEvent;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.user.avatar.AvatarTagClickHandler;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.sys.chatgate.AvatarChecker;

import java.util.ArrayList;
import java.util.List;

import widget.photodraweeview.PhotoDraweeView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDImageBrowserAdapter extends PagerAdapter {

    /**
     * Filled from the constructor argument; getImages returns this same list, not a copy.
     */
    private List<MDImageBrowserInfo> images = new ArrayList();
    private LayoutInflater inflater;
    private TapToFinishListener tapListener;
    /**
     * Page views keyed by position and never evicted. destroyItem only detaches a view, so
     * revisiting a position reuses the same view, holder and load state.
     */
    private SparseArray<View> viewCache = new SparseArray<>();
    /**
     * When true, pages at position 1 and above show a notice instead of the image while the
     * current user's avatar is the default one or equals the fixed literal.
     */
    private boolean limitEnabled;
    private AvatarTagClickHandler uploadClickListener;

    /**
     * Holds one page's views and receives that page's full-image load callbacks; picShowIV's
     * selected flag marks that the full image has loaded.
     */
    static class ViewHolder extends ImageLoadCallback {
        @BindView(R.id.item_image_pager_iv)
        PhotoDraweeView picShowIV;
        @BindView(R.id.item_image_pager_iv_default)
        MicoImageView thumbIV;
        @BindView(R.id.item_image_pager_loading)
        ProgressBar progressBar;

        @BindView(R.id.item_image_show_limit_view)
        View imageShowLimitView;

        @BindView(R.id.id_profile_avatar_upload_tv)
        View avatarUploadTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The progress bar shows for both local and remote images, but only remote ones get a
         * cached thumbnail, so a local page shows just the spinner until the full image arrives.
         */
        public void bindThumb(MDImageBrowserInfo info) {
            progressBar.setVisibility(View.VISIBLE);
            String fidTemp = info.fid;
            if (!info.isLocal) {
                MultiImageLoader.loadMultiImageWithCache(fidTemp, info.imageSourceType, thumbIV);
            }
        }

        public void bindPhoto(MDImageBrowserInfo info) {
            // This is true only after an earlier onLoadComplete on this holder, so going back to
            // an already loaded page skips the reload.
            boolean hasLoadFinish = picShowIV.isSelected();

            // 发送事件，保存信息变化
            info.setFinish(hasLoadFinish);
            EventBus.post(new SimpleEvent());

            if (!hasLoadFinish) {
                // Local GIFs use the fixed GIF path and other local images use the origin image
                // path, both as file URLs; remote images use the origin URL built from the fid.
                String imageUrl = "";
                String fidTemp = info.fid;
                if (info.isLocal) {
                    if (info.picType == PicType.GIF) {
                        imageUrl = FileConstants.toFileUrl(ImageStore.getOriginGifFullPathFixed(fidTemp));
                    } else {
                        imageUrl = FileConstants.toFileUrl(ImageStore.getOriginImageFullPath(fidTemp));
                    }
                } else {
                    imageUrl = FileConstants.toOriginImageUrl(fidTemp);
                }
                // Passes this holder as the callback so the completion handlers act on this page's
                // own views.
                picShowIV.setPhotoUri(Uri.parse(imageUrl), this);
            }
            // onLoadComplete reads this tag back to update the same info object.
            picShowIV.setTag(R.id.info_tag, info);
        }

        @Override
        public void onLoadComplete(String imageUrl, int imgWidth, int imgHeight, boolean isGif, View attachedObj) {
            if (CheckUtils.allNotNull(thumbIV, progressBar, picShowIV)) {
                // The flag is set first, so the setFinish call below receives true.
                picShowIV.setSelected(true);
                thumbIV.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                MDImageBrowserInfo info = (MDImageBrowserInfo) picShowIV.getTag(R.id.info_tag);
                if (!CheckUtils.isNull(info)) {
                    info.setFinish(picShowIV.isSelected());
                    EventBus.post(new SimpleEvent());
                }
            }
        }

        @Override
        public void onLoadFail(String imageUrl, Throwable throwable, View attachedObj) {
            // picShowIV stays unselected after a failure, so the next bindPhoto on this page tries
            // the load again while the thumbnail is shown again.
            ToastUtil.showStringResToast(R.string.image_filter_pic_load_fail);
            if (!CheckUtils.isNull(thumbIV)) {
                thumbIV.setVisibility(View.VISIBLE);
            }
            if (!CheckUtils.isNull(progressBar)) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty images argument leaves the adapter with zero pages; uid is passed on to the
     * avatar upload click handler.
     */
    public MDImageBrowserAdapter(BaseActivity activity, List<MDImageBrowserInfo> images, boolean limitEnabled, long uid) {
        this.tapListener = new TapToFinishListener(activity);
        this.uploadClickListener = new AvatarTagClickHandler(activity, uid);
        this.inflater = LayoutInflater.from(activity);
        this.limitEnabled = limitEnabled;
        if (!CheckUtils.isEmpty(images)) {
            this.images.addAll(images);
        }
    }

    public List<MDImageBrowserInfo> getImages() {
        return images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public MDImageBrowserInfo getItem(int position) {
        return this.images.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The views themselves serve as the page keys returned by instantiateItem.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MDImageBrowserInfo info = getItem(position);
        // On a cache hit, inflation and binding are skipped, so a page keeps the branch (notice or
        // image) chosen when it was first created. MDImageBrowserAvatarActivity builds a new
        // adapter to re-evaluate it.
        View cacheView = viewCache.get(position);
        if (cacheView == null) {
            View itemView = inflater.inflate(R.layout.item_pager_image, container, false);
            ViewHolder holder = new ViewHolder(itemView);
            // Example: with limitEnabled true and the default avatar, position 0 shows the image
            // but position 2 shows the notice. setPrimaryItem applies the negation of this test,
            // so notice pages never reach bindPhoto.
            if (limitEnabled && position >= 1 && (AvatarChecker.isMeDefaultAvatar() || "592591707916574728".equals(MeService.getMeAvatar()))) {
                //显示提示，不加载
                ViewVisibleUtils.setVisibleGone(holder.imageShowLimitView, true);
                ViewVisibleUtils.setVisibleGone(holder.progressBar, false);
                ViewVisibleUtils.setVisibleGone(holder.picShowIV, false);
                ViewVisibleUtils.setVisibleGone(holder.thumbIV, true);
                // Notice pages only ever get a center-cropped thumbnail, loaded with MOMENT_MULTI
                // whatever the info's own source type; the full image is not requested.
                MultiImageLoader.loadMultiImageWithConfig(info.fid, ImageSourceType.MOMENT_MULTI, ImagePresets.picCenterCropOptions, holder.thumbIV);

                // The upload view gets a fixed string under R.id.tag_type, and its clicks go to
                // uploadClickListener.
                ViewUtil.setTag(holder.avatarUploadTv, "me_avatar_no_scan_other_limit", R.id.tag_type);
                ViewUtil.setOnClickListener(holder.avatarUploadTv, uploadClickListener);
            } else {
                //显示大图
                ViewVisibleUtils.setVisibleGone(holder.imageShowLimitView, false);
                // Only image pages close the activity on tap.
                holder.picShowIV.setOnViewTapListener(tapListener);
                holder.bindThumb(info);
            }
            // The holder is stored as the view tag so setPrimaryItem can find it from the cached
            // view.
            itemView.setTag(holder);
            viewCache.put(position, itemView);
            cacheView = itemView;
        }

        container.addView(cacheView);
        return cacheView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager may call this repeatedly for the same position. Each call that passes the test
        // reaches bindPhoto, which posts a SimpleEvent every time but reloads only while picShowIV
        // is unselected.
        View indexView = viewCache.get(position);
        Object tag = indexView.getTag();
        if (tag != null && tag instanceof ViewHolder) {
            // Same test as in instantiateItem with the condition inverted: the page loads unless
            // the limit applies.
            if (!limitEnabled || position < 1 || (!AvatarChecker.isMeDefaultAvatar() && !"592591707916574728".equals(MeService.getMeAvatar()))) {
                ((ViewHolder) tag).bindPhoto(getItem(position));
            }
        }
    }
}
