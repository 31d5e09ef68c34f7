/*
 * Login screen base that plays a muted, looping background video and leaves as soon as a user is
 * logged in. The player follows the lifecycle through MediaPlayerLifeCycleUtils: it is created or
 * restarted in onStart, resumed and paused around the activity's own resume and pause, and
 * released with the asset descriptor in onDestroy. Back presses are swallowed unless the screen
 * was opened with isFromOut set to true.
 */
package base.sys.activity.auth;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;

import base.common.logger.TagLogger;

import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.pref.data.UserPref;

public abstract class BaseLoginActivity extends BaseAuthLoginActivity {
    private MediaPlayer mediaPlayer;
    private AssetFileDescriptor videoDescriptor;
    private boolean fromOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.enableFullScreen(this);
        fromOut = getIntent().getBooleanExtra("isFromOut", false);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent already returns the new intent, because the parent's onNewIntent called
        // setIntent.
        fromOut = getIntent().getBooleanExtra("isFromOut", false);
    }

    @Override
    protected void onResume() {
        MediaPlayerLifeCycleUtils.resumePlayer(mediaPlayer);
        super.onResume();
        boolean isLogined = UserPref.isLogined();
        // Checked on every resume, so coming back here after a login finishes the screen.
        if (isLogined) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        // The first start finds no player and creates an idle MediaPlayer; later starts restart
        // the one already held.
        mediaPlayer = MediaPlayerLifeCycleUtils.startPlayer(mediaPlayer);
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        MediaPlayerLifeCycleUtils.releasePlayer(mediaPlayer);
        try {
            if (videoDescriptor != null) {
                videoDescriptor.close();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MediaPlayerLifeCycleUtils.pausePlayer(mediaPlayer);
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without finishing keeps the user here; with isFromOut true, back falls
        // through to the base class and finishOnBack.
        if (KeyEvent.KEYCODE_BACK == keyCode && !fromOut) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void playBackgroundVideo(String videoName, TextureView textureView, View coverView) {
        // Replaces whatever player onStart created; the new one starts playing once the texture
        // view's surface becomes available.
        mediaPlayer = MediaPlayerLifeCycleUtils.initVideoPlayer(this, videoName, textureView, coverView, videoDescriptor);
    }
}
