/*
 * Static helpers that drive a MediaPlayer showing a background video in a TextureView.
 * initVideoPlayer creates the player, opens the asset and attaches a surface listener. When the
 * surface becomes available, the listener resets the player, sets the asset as a looping, muted
 * source and prepares it asynchronously. Once prepared, the view is scaled to cover its area and
 * playback starts, and the cover view is hidden when the first frame renders. The pause, resume,
 * start and release helpers accept null, so activities can map their lifecycle onto the player at
 * any point.
 */
package base.sys.activity.auth;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import java.lang.ref.WeakReference;

import widget.ui.view.utils.ViewVisibleUtils;

public class MediaPlayerLifeCycleUtils {
    public static void pausePlayer(MediaPlayer mediaPlayer) {
        TagLogger.logDebug("MediaPlayerLifeCycleUtils: onPause:" + mediaPlayer);
        if (CheckUtils.allNotNull(mediaPlayer)) {
            mediaPlayer.pause();
        }
    }

    public static void resumePlayer(MediaPlayer mediaPlayer) {
        TagLogger.logDebug("MediaPlayerLifeCycleUtils: onResume:" + mediaPlayer);
        if (CheckUtils.allNotNull(mediaPlayer)) {
            // start is skipped while the player is already playing.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
    }

    /**
     * Returns the player the caller should store: a null input yields a new idle player that is
     * not started, and a non-null one is started.
     */
    public static MediaPlayer startPlayer(MediaPlayer mediaPlayer) {
        if (CheckUtils.allNotNull(mediaPlayer)) {
            mediaPlayer.start();
        } else {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    public static void releasePlayer(MediaPlayer mediaPlayer) {
        TagLogger.logDebug("MediaPlayerLifeCycleUtils: onDestroy:" + mediaPlayer);
        if (CheckUtils.allNotNull(mediaPlayer)) {
            try {
                // stop and release sit in separate try blocks, so a failing stop, for example in
                // an invalid state, still lets release run.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
            try {
                mediaPlayer.release();
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    public static void clearTextureView(TextureView textureView) {
        if (CheckUtils.allNotNull(textureView)) {
            textureView.removeCallbacks(null);
            textureView.destroyDrawingCache();
        }
    }

    public static MediaPlayer initVideoPlayer(Context context, String videoName, TextureView textureView, View coverView, AssetFileDescriptor videoDescriptor) {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            TagLogger.logDebug("MediaPlayerLifeCycleUtils: initVideoPlayer:" + videoName + "," + textureView + "," + mediaPlayer + "," + coverView);
            videoDescriptor = context.getAssets().openFd(videoName);
            // The listener holds the player and the view weakly, so it does not keep them alive
            // once the activity drops them.
            textureView.setSurfaceTextureListener(new VideoSurfaceListener(mediaPlayer, textureView, videoDescriptor, coverView));
        } catch (Throwable throwable) {
            TagLogger.logThrowable(throwable);
        }
        return mediaPlayer;
    }

    private static void prepareAndPlay(Surface surface, MediaPlayer mediaPlayer, AssetFileDescriptor videoDescriptor, View coverView, TextureView textureView) {
        try {
            // reset returns the player to idle, so setDataSource is allowed even on a player that
            // was used before.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Offset and length limit playback to the asset's own range within the file
            // descriptor.
            mediaPlayer.setDataSource(videoDescriptor.getFileDescriptor(), videoDescriptor.getStartOffset(), videoDescriptor.getLength());
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0f, 0f);
            mediaPlayer.setSurface(surface);
            // prepareAsync returns at once; playback is started later in onPrepared.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    TagLogger.logDebug("MediaPlayerLifeCycleUtils: onPrepared");
                    // The screen width is passed, not the view's width, so the fit assumes a
                    // full-width view.
                    fitVideoToView(ResourceUtils.getScreenWidth(), textureView.getHeight(),
                            mp.getVideoWidth(), mp.getVideoHeight(), textureView);
                    mediaPlayer.start();
                }
            });

            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    TagLogger.logDebug("MediaPlayerLifeCycleUtils: OnInfoListener what:" + what + ", extra:" + extra);
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        // The cover stays over the view until the first frame is drawn, hiding the
                        // empty surface.
                        ViewVisibleUtils.setVisibleGone(coverView, false);
                    }
                    return false;
                }
            });
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Center-crop: the larger ratio scales the video to cover the view, then the view is scaled
     * about its centre. For example, with a 1080x1920 view and a 1280x720 video, max(1920/720,
     * 1080/1280) = 2.667, so scaleX = 3413/1080 ≈ 3.16 and scaleY = 1920/1920 = 1.
     */
    private static void fitVideoToView(int viewWidth, int viewHeight, int mWidth, int mHeight, View mTextureView) {
        // Any zero or negative size, such as an unknown video size, leaves the view unscaled.
        if (!CheckUtils.isNull(mTextureView) && mWidth > 0 && mHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            float scaleContentHeight;
            float scaleContentWidth;
            float maxscale = Math.max((float) viewHeight / mHeight, (float) viewWidth / mWidth);

            mTextureView.setPivotX(viewWidth / 2);
            mTextureView.setPivotY(viewHeight / 2);
            scaleContentWidth = maxscale * mWidth;
            mTextureView.setScaleX(scaleContentWidth / viewWidth);
            scaleContentHeight = maxscale * mHeight;
            mTextureView.setScaleY(scaleContentHeight / viewHeight);
        }
    }


    /**
     * One listener is made per initVideoPlayer call; it creates its own Surface and releases it
     * when the texture is destroyed.
     */
    private static class VideoSurfaceListener implements TextureView.SurfaceTextureListener {

        private WeakReference<MediaPlayer> mediaPlayerWeakReference;
        private WeakReference<TextureView> textureViewWeakReference;
        private AssetFileDescriptor videoDescriptor;
        private View coverView;
        private Surface surface;

        public VideoSurfaceListener(MediaPlayer mediaPlayer, TextureView textureView,
                                    AssetFileDescriptor videoDescriptor, View coverView) {
            this.mediaPlayerWeakReference = new WeakReference<>(mediaPlayer);
            this.textureViewWeakReference = new WeakReference<>(textureView);
            this.videoDescriptor = videoDescriptor;
            this.coverView = coverView;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            MediaPlayer mediaPlayer = mediaPlayerWeakReference.get();
            TextureView textureView = textureViewWeakReference.get();

            // If the player has been collected, no surface is created and nothing is prepared.
            if (CheckUtils.allNotNull(mediaPlayer)) {
                TagLogger.logDebug("MediaPlayerLifeCycleUtils: onSurfaceTextureAvailable");
                surface = new Surface(surfaceTexture);
                prepareAndPlay(surface, mediaPlayer, videoDescriptor, coverView, textureView);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Releases the Surface built in onSurfaceTextureAvailable and clears the field.
            if (surface != null) {
                surface.release();
                surface = null;
            }
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    }
}
