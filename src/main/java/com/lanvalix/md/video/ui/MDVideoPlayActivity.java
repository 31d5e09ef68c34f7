/*
 * Reads a message id and a conversation id from the intent, finds that message through
 * NewMessageService, and plays its video file id through a VideoView with a media controller. If
 * there is no id or matching video message, or if playback fails, it shows a generic error toast
 * and closes. onPause pauses playback and onDestroy stops it.
 */
package com.lanvalix.md.video.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.utils.ConvTypeUtils;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

/**
 * Plays the video of one chat message full screen. Started by ChatNavigator.openVideoPlay with the
 * message id ("chatId") and its conversation ("convId"); the video is streamed from the video CDN
 * by its file id. A message that is gone or holds no video closes the screen.
 */
public class MDVideoPlayActivity extends MDBaseFullScreenActivity {

    /**
     * Assigned first thing in onCreate. The null checks in onPause and onDestroy cover the screen
     * being torn down before that.
     */
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_video_play);
        videoView = (VideoView) findViewById(R.id.id_video_view);
        findViewById(R.id.id_video_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String chatId = getIntent().getStringExtra("chatId");
        // A missing extra gives 0, which still goes to resolveConvType.
        long convId = getIntent().getLongExtra("convId", 0L);
        String videoFid = getVideoFid(chatId, convId);
        // getVideoFid returns null for a blank chat id, a missing message or a non-video message,
        // and each of these ends here.
        if (CheckUtils.isBlank(videoFid)) {
            ToastUtil.showStringResToast(R.string.common_error);
            finish();
            // Without this return, the player would still be set up on a screen that is already
            // finishing.
            return;
        }

        videoView.setMediaController(new MediaController(this));
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                TagLogger.logError("MDVideoPlayActivity play error:" + what + "," + extra);
                ToastUtil.showStringResToast(R.string.common_error);
                finish();
                // Returning true marks the error as handled, so VideoView shows no dialog of its
                // own and does not report completion; the toast and finish replace it.
                return true;
            }
        });
        videoView.setVideoURI(Uri.parse(FileConstants.toVideoUrl(videoFid)));
        videoView.start();
    }

    private static String getVideoFid(String chatId, long convId) {
        if (CheckUtils.isBlank(chatId)) {
            return null;
        }
        // The conversation type is derived from convId with C2CTalk passed alongside; the message
        // lookup needs it.
        ConvType convType = ConvTypeUtils.resolveConvType(convId, TalkType.C2CTalk);
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(chatId, convType);
        // instanceof is also false when extensionData is null, so a message without extension data
        // counts as not a video.
        if (CheckUtils.isNull(msgEntity) || !(msgEntity.extensionData instanceof MsgVideoEntity)) {
            return null;
        }
        return ((MsgVideoEntity) msgEntity.extensionData).fId;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only while playing, so a stopped or idle player is left as it is.
        if (CheckUtils.isNotNull(videoView) && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (CheckUtils.isNotNull(videoView)) {
            // The player is released before the activity's own teardown.
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
