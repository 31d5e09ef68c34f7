/*
 * Chat background variant of the feed background cropper. It needs a nonzero "uid" extra. On
 * confirm it saves the cropped cover bitmap on an IO thread under a fresh local fid, records that
 * fid as the background for that chat, and posts the fid with fromTag on the main thread.
 */
package com.lanvalix.md.image.select.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.service.ImageBgStoreService;
import com.lanvalix.sys.log.event.BgEventKeys;


public class MDImageFilterBgChatActivity extends MDImageFilterBgFeedActivity {
    /**
     * Chat user id from the "uid" extra; zero means none was passed, and the screen closes.
     */
    private long chatUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        chatUid = getIntent().getLongExtra("uid", 0L);
        if (CheckUtils.isZero(chatUid)) {
            finish();
        }

    }

    @Override
    protected void saveResult(final String photoPath, final String tag) {
        // Nothing is saved without a crop area. The base onConfirm calls finish right after this
        // returns, so the save and the event run after finish has already been requested.
        if (cropView.hasCropArea()) {
            ProgressDialog.showProgressDialog(progressDialog);
            Bitmap coverBitmap = chatBGCoverView.getCoverBitmap(cropView);
            if (BitmapHelper.valid(coverBitmap)
                    && !CheckUtils.isBlank(photoPath)) {

                final String fid = ImageStore.getImageLocalFid();
                rx.Observable.just(coverBitmap).observeOn(rx.schedulers.Schedulers.io())
                        .map(new rx.functions.Func1() {
                            @Override
                            public Object call(Object o) {
                                return saveBitmap((Bitmap) o);
                            }

                            public Boolean saveBitmap(Bitmap bitmap) {
                                try {
                                    if (BitmapHelper.valid(bitmap) && ImageLocalService.saveBGBitmap(bitmap, fid)) {
                                        BgEventKeys.trackEventWithResult(BgEventKeys.chatSuccKey, BgEventKeys.selfDefineKey);
                                        // The chat background is recorded only after the file has
                                        // saved successfully, so a failed save leaves the setting
                                        // untouched by this call.
                                        ImageBgStoreService.setChatBg(chatUid, fid);

                                        return true;
                                    }
                                } catch (Throwable e) {
                                    TagLogger.logThrowable(e);
                                }
                                // Any failure, including a thrown error, yields false, and nothing
                                // is posted.
                                return false;
                            }

                        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onSaved((Boolean) o);
                    }

                    public void onSaved(Boolean savedSuccess) {
                        if (savedSuccess) {
                            MDImageFilterEvent.post(fid, fromTag);
                        }
                    }

                });
            }
        }
    }

}
