/*
 * Download callback for a sticker file identified by pasterFid. On success, a GIF sticker triggers
 * a SENDING chat event, and when showPopup is set an event carrying the downloaded file and
 * pasterId is posted. On failure the file at filePath is deleted.
 */
package com.lanvalix.net.handler;

import base.common.logger.TagLogger;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.net.utils.FileDownloadCallback;

import java.io.File;

public class PasterDownloadTask extends FileDownloadCallback {

    private boolean showPopup;
    private String pasterId;
    private PasterType pasterType;

    public PasterDownloadTask(PasterType pasterType, boolean showPopup, String pasterId, String pasterFid) {
        super("DEFAULT_NET_TAG", pasterFid, "");
        this.pasterType = pasterType;
        this.showPopup = showPopup;
        this.pasterId = pasterId;
    }

    @Override
    protected void onDownloadSuccess() {
        if (PasterType.PASTER_GIF == pasterType) {
            ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
        }
        if (showPopup) {
            File file = new File(filePath);
            new MDPasterPopupWindow.MDPasterGifDownloadEvent(file, pasterId).post();
        }
    }

    @Override
    protected void onDownloadFailure() {
        File file = new File(filePath);
        try {
            // The delete result is not checked; the catch only logs errors thrown by the call,
            // such as a SecurityException.
            file.delete();
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }
}
