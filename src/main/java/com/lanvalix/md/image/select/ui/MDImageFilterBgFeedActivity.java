/*
 * Feed background crop screen that shows the image in a CropView under a ChatBGCoverView. On
 * confirm it renders the cover bitmap from the crop view, saves it on an IO thread under a new fid
 * from ImageStore, and posts that fid with the tag on the main thread. A non-cancelable progress
 * dialog is shown during the save and dismissed in onDestroy. MDImageFilterBgChatActivity extends
 * this class and reuses its views and dialog.
 */
package com.lanvalix.md.image.select.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.image.bg.utils.ChatBGCoverView;
import com.lanvalix.md.image.bg.view.CropView;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.file.ImageStore;


public class MDImageFilterBgFeedActivity extends MDImageFilterBaseActivity {
    @BindView(R.id.id_image_filter_cropview)
    protected CropView cropView;
    @BindView(R.id.id_image_filter_cover)
    protected ChatBGCoverView chatBGCoverView;
    /**
     * Created in onCreate after the base class has loaded the image. It is non-cancelable, so
     * neither a back press nor a touch outside can dismiss it.
     */
    protected ProgressDialog progressDialog;

    @Override
    protected boolean loadImage(String imagePath) {
        boolean loaded = true;
        Bitmap bm = BitmapHelper.getImageRightBitmap(this, imagePath);
        if (CheckUtils.allNotNull(bm)) {
            cropView.setImageBitmap(bm);
        } else {
            loaded = false;
        }

        return loaded;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_filter_chat_bg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = ProgressDialog.createProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // The feed-specific cover and crop rectangles apply only to this class itself; the chat
        // subclass keeps the views' own settings.
        if (!(this instanceof MDImageFilterBgChatActivity)) {
            chatBGCoverView.setFeedCoverRect();
            cropView.setIsFeedRect();
        }
    }

    @Override
    protected void onDestroy() {
        ProgressDialog.dismissProgressDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    protected void saveResult(final String photoPath, final String tag) {
        if (cropView.hasCropArea()) {
            ProgressDialog.showProgressDialog(progressDialog);
            Bitmap coverBitmap = chatBGCoverView.getCoverBitmap(cropView);
            if (BitmapHelper.valid(coverBitmap)
                    && !CheckUtils.isBlank(photoPath)) {

                final String fid = ImageStore.getImageLocalFid();
                // just emits on the calling thread. The first observeOn moves the save in map onto
                // an IO thread, and the second brings the result back to the main thread for
                // posting.
                rx.Observable.just(coverBitmap).observeOn(rx.schedulers.Schedulers.io())
                        .map(new rx.functions.Func1() {
                            @Override
                            public Object call(Object o) {
                                return saveBitmap((Bitmap) o);
                            }

                            public Boolean saveBitmap(Bitmap bitmap) {
                                // Returns false without saving when the bitmap is not valid.
                                return BitmapHelper.valid(bitmap) && ImageLocalService.saveBGBitmap(bitmap, fid);
                            }

                        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onSaved((Boolean) o);
                    }

                    public void onSaved(Boolean savedSuccess) {
                        if (savedSuccess) {
                            MDImageFilterEvent.post(fid, tag);
                        }
                    }

                });
            }
        }
    }

}
