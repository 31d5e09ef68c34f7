/*
 * Shows a sticker in one of two image views depending on its type: static stickers load a cover,
 * GIF stickers are sized first and then fetched. GIF sizes are cached in GIFStore.gifWh, keyed by
 * the sticker uri, as an "a_b" string, so only the first display of a GIF needs the full image
 * load. The gif view's gif_uri tag marks which GIF it is meant to show; other types are ignored.
 */
package com.lanvalix.md.main.chat.utils;

import android.graphics.Bitmap;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.StringUtils;

import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.R;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.image.GIFStore;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.utils.FrescoManager;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.emoji.PasterType;

public class PasterLoader {

    public static void showPaster(final String uri, PasterType type, String verId, final MicoImageView gifView, MicoImageView staticView) {
        if (StringUtils.isBlank(uri)) {
            return;
        }

        if (PasterType.PASTER_STATIC == type) {
            // A non-blank verId is loaded in place of uri.
            if (!CheckUtils.isBlank(verId)) {
                CoverImageLoader.loadCover(verId, staticView);
            } else {
                CoverImageLoader.loadCover(uri, staticView);
            }
        } else if (PasterType.PASTER_GIF == type) {
            final String gifUri = FileConstants.toOriginImageUrl(uri);

            // Example: a cached "240_180" splits into 240 and 180, which size the view before the
            // image is fetched.
            if (GIFStore.gifWh.containsKey(uri)) {
                String[] whInfo = GIFStore.gifWh.get(uri).split("_");
                gifView.setTag(R.id.gif_uri, gifUri);
                BitmapHelper.ScaleMinOrientatiton(gifView, Integer.parseInt(whInfo[0]), Integer.parseInt(whInfo[1]));
                CoverImageLoader.fetchImage(uri, gifView, null);
            } else {
                gifView.setTag(R.id.gif_uri, gifUri);

                FrescoManager.loadImageFull(gifUri, new FrescoManager.ImageResultListener() {
                    @Override
                    public void onImageResult(Bitmap bm, int whichFrom, int totalFrom, String sharedKey) {

                        // Applies the result only if the view's gif_uri tag still equals
                        // sharedKey, since a reused view may have moved on to another sticker.
                        if (!StringUtils.isBlank(sharedKey) && gifView != null && gifView.getTag(R.id.gif_uri).equals(sharedKey)) {
                            BitmapHelper.ScaleMinOrientatiton(gifView, whichFrom, totalFrom);
                            CoverImageLoader.fetchImage(uri, gifView, null);
                        }

                        //缓存 gif 宽高，下次直接使用
                        GIFStore.gifWh.put(uri, whichFrom + "_" + totalFrom);
                    }

                    @Override
                    public void onImageFail(String sharedKey) {
                        TagLogger.logError("get gif error...");
                    }

                    @Override
                    public Postprocessor obtainPostprocessor() {
                        return null;
                    }
                });
            }
        }
    }
}
