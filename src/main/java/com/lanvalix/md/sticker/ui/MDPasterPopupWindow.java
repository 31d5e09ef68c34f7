/*
 * Shows a non-touchable, non-focusable popup with a preview of one paster (sticker). showPaster
 * resolves the paster's local origin path and shows the cached file when it exists and is
 * non-empty. Without that file it shows the cover for a static paster. For a GIF it shows a
 * progress bar and asks FrequencyLimitUtils for a throttled download. gifDownloadSccess, an Otto
 * subscriber, completes the GIF case when a download event's file path equals the stored
 * pasterPath.
 */
package com.lanvalix.md.sticker.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.utils.DrawableUtils;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.file.ResourceStore;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.sys.utils.FrequencyLimitUtils;

import java.io.File;

public class MDPasterPopupWindow extends PopupWindow {

    private MicoImageView gifView, staticView;
    /**
     * Origin path of the paster last passed to showPaster; download events are matched against it.
     */
    private String pasterPath;
    private ProgressBar progressBar;

    public MDPasterPopupWindow(Context context) {
        super(context);
        int height = 130;
        int width = 130;
        // Sizes are in dp; at density 2.0 the 130 dp sides become 260 px, and at 1.5 they become
        // 195 px after the int cast.
        final float scale = context.getResources().getDisplayMetrics().density;
        this.setWidth((int) (width * scale));
        this.setHeight((int) (height * scale));
        View contentView = View.inflate(context, R.layout.md_popup_smily_grid,
                null);
        this.gifView = (MicoImageView) contentView.findViewById(R.id.id_smily_grid_popupwindow_gif_view);
        this.staticView = (MicoImageView) contentView.findViewById(R.id.id_smily_grid_popupwindow_static_view);
        this.progressBar = (ProgressBar) contentView.findViewById(R.id.id_smily_grid_popupwindow_gif_pb);
        this.setContentView(contentView);
        // With touch and focus disabled, the popup does not take input from the window beneath it.
        this.setTouchable(false);
        this.setFocusable(false);
        this.setBackgroundDrawable(DrawableUtils
                .getDrawable(R.drawable.md_smily_grid_popupwindow_bg));
    }

    public void showPaster(PasterItem pasterItem) {
        this.pasterPath = ResourceStore.getEmojiOriginPath(
                pasterItem.pasterPackId, pasterItem.pasterFid);
        // A blank path returns before any view changes, so the previous preview state remains.
        if (CheckUtils.isBlank(pasterPath)) {
            return;
        }
        // The progress bar starts hidden; only the uncached GIF branch shows it.
        this.progressBar.setVisibility(View.INVISIBLE);
        //is cache path file ?
        File file = new File(pasterPath);
        // A zero-length file counts as not cached and goes to the download or cover branch.
        if (file.exists() && file.isFile() && file.length() > 0) {
            try {
                // Paster types other than GIF and STATIC leave the views unchanged.
                if (pasterItem.pasterType == PasterType.PASTER_GIF) {
                    this.gifView.setVisibility(View.VISIBLE);
                    this.staticView.setVisibility(View.GONE);
                    // The GIF is fetched by its fid rather than decoded from pasterPath.
                    CoverImageLoader.fetchImage(pasterItem.pasterFid, this.gifView, null);
                } else if (pasterItem.pasterType == PasterType.PASTER_STATIC) {
                    staticView.setVisibility(View.VISIBLE);
                    this.gifView.setVisibility(View.GONE);
                    // A static paster is decoded straight from the cached file.
                    staticView.setImageDrawable(Drawable.createFromPath(this.pasterPath));
                }
            } catch (Exception e) {
                TagLogger.logThrowable(e);
            }
        } else {//no cached file
            String coverFid = pasterItem.pasterCoverFid;
            // Without a cover fid nothing is shown and no download is requested.
            if (CheckUtils.isBlank(coverFid)) {
                return;
            }
            try {
                if (PasterType.PASTER_GIF == pasterItem.pasterType) {
                    this.progressBar.setVisibility(View.VISIBLE);
                    this.gifView.setVisibility(View.GONE);
                    this.staticView.setVisibility(View.GONE);

                    // Both image views stay hidden until the matching download event arrives and
                    // gifDownloadSccess shows the GIF view.
                    FrequencyLimitUtils.sendPasterThrottled(true, pasterPath, pasterItem.pasterFid,pasterItem.pasterType);
                } else if (PasterType.PASTER_STATIC == pasterItem.pasterType) {
                    this.staticView.setVisibility(View.VISIBLE);
                    this.gifView.setVisibility(View.GONE);
                    // A static paster shows its cover image in place of the uncached origin.
                    CoverImageLoader.loadCover(coverFid, staticView);
                }
            } catch (Throwable e) {
                TagLogger.logException("PasterImageShow setPasterImageView fail", e);
            }
        }
    }


    @Subscribe
    public void gifDownloadSccess(MDPasterGifDownloadEvent event) {
        // Events are ignored while the popup is hidden.
        if (this.isShowing()) {
            try {
                final String filePath = event.file.getAbsolutePath();
                // Only a download whose absolute path equals the current pasterPath is shown; a
                // null pasterPath throws here and is caught and logged.
                if (this.pasterPath.equals(filePath)) {
                    this.gifView.setVisibility(View.VISIBLE);
                    CoverImageLoader.fetchImage(event.pasterFid, this.gifView,null);
                }
            } catch (Exception e) {
                TagLogger.logThrowable(e);
            }
            // Hides the progress bar for any download event received while showing, whether or not
            // its path matched.
            this.progressBar.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Bus event naming the downloaded GIF file and its fid; it is always built with the same fixed
     * base values, and its package-private fields are read by gifDownloadSccess.
     */
    public static class MDPasterGifDownloadEvent extends BaseResult {
        File file;
        String pasterFid;

        public MDPasterGifDownloadEvent(File file, String pasterFid) {
            super("", true, 0);
            this.file = file;
            this.pasterFid = pasterFid;
        }
    }
}
