/*
 * Runs a hold-to-record screen for a voice introduction: the user holds a button to record,
 * releases to stop, listens back, and then saves by uploading or deletes the saved intro. A single
 * int state field (values from the State annotation) is the hub: setState shows, hides and enables
 * views for each value. The touch listener, click handler and playback methods check that field to
 * decide what each gesture means. Recording feeds amplitude into two RecordVoiceView widgets
 * through a 15 ms handler poll, and playback feeds them through a waveform Visualizer. Otto
 * @Subscribe methods receive download and upload/delete results, filtered by page name.
 */
package com.lanvalix.md.user.edit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntDef;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.notify.NotifyAlertHelper;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.user.profile.AudioVisualizerHelper;
import com.lanvalix.md.user.profile.AudioMediaHelper;
import com.lanvalix.md.user.edit.view.RecordVoiceView;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.pref.basic.TempPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.AudioIntroInfo;
import com.lanvalix.net.api.ResourceDownloadApi;
import com.lanvalix.net.api.UploadApi;
import com.lanvalix.net.handler.DownloadAudioHandler;
import com.lanvalix.net.handler.UserUpdateAudioIntroHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;
import com.lanvalix.sys.utils.AudioManagerUtils;
import com.lanvalix.sys.utils.TextLimitUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDUserAudioActivity extends MDBaseActivity implements MediaPlayer.OnCompletionListener {

    /**
     * Created once in setupViews and shared by the download, delete and confirmed-exit upload
     * paths; set to null in onDestroy after dismissal.
     */
    private ProgressDialog progressDialog;
    /**
     * Saved intro read from MeExtendPref; null means the user has no saved intro, which
     * refreshAudioState maps to NO_RECORD instead of HAS_RECORD.
     */
    private AudioIntroInfo audioInfo;
    /**
     * Non-null only between a successful startRecording in onTouchSuccess and the release in
     * stopRecording or onDestroy.
     */
    private MediaRecorder recorder;
    /**
     * Replaced on every playAudioFile call and released by stopPlayback, the permission-denied
     * branch or onDestroy.
     */
    private MediaPlayer player;

    private AudioManager audioManager;

    @BindView(R.id.id_listen_pause_tv)
    MicoTextView id_listen_pause_tv;
    @BindView(R.id.id_share_in_moments)
    AppCompatCheckBox checkBox;
    @BindView(R.id.id_record_count_time_ll)
    LinearLayout id_record_count_time_ll;
    @BindView(R.id.id_hold_to_speak)
    MicoTextView id_hold_to_speak;
    @BindView(R.id.id_record_tv)
    MicoTextView id_record_tv;
    @BindView(R.id.id_re_record_tv)
    MicoTextView id_re_record_tv;
    @BindView(R.id.id_re_record_ll)
    LinearLayout id_re_record_ll;
    @BindView(R.id.id_play_ll)
    LinearLayout id_play_ll;
    @BindView(R.id.id_record_voice_tips)
    MicoTextView id_record_voice_tips;
    @BindView(R.id.id_record_count_time_tv)
    MicoTextView id_record_count_time_tv;
    @BindView(R.id.id_record_iv)
    ImageView id_record_iv;
    @BindView(R.id.id_share_in_moments_lv)
    View id_share_in_moments_lv;
    /**
     * Counts the displayed seconds down from the clip length to 0 while audio plays.
     */
    private ValueAnimator playAnimator;
    /**
     * Counts the displayed value up from 0 to 10 while recording, and ends the recording when it
     * finishes.
     */
    private ValueAnimator countdownAnimator;
    @BindView(R.id.id_pause_iv_ll)
    View playOrPauseButton;
    @BindView(R.id.id_record_iv_ll)
    View reRecordButton;
    @BindView(R.id.id_record_rl)
    View recordButton;

    @BindView(R.id.id_recordview_left)
    RecordVoiceView recordLeftAnimView;
    @BindView(R.id.id_recordview_right)
    RecordVoiceView recordRightAnimView;
    @BindView(R.id.id_upload_pb)
    ProgressBar progressBar;

    /**
     * Fixed scratch path for new recordings, read once at construction; the same file is replayed
     * and uploaded before it is renamed after a successful save.
     */
    private String recordFilePath = AudioStore.getVoiceRecordFilePath();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_user_audio);

        // ToolBar
        toolbar.setTitle(R.string.profile_audio_intro);
        ToolbarHelper.setupBackButton(toolbar, this);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Runs after setContentView, because initData touches the bound views.
        initData();
        // Visibility of the share-in-moments row depends on PackProviderUtils.isMeetUFunc().
        ViewVisibleUtils.setVisibleInVisible(!PackProviderUtils.isMeetUFunc(), id_share_in_moments_lv);
    }

    /**
     * setupViews must come before refreshAudioState, because setState uses the views and progress
     * dialog set up there.
     */
    private void initData() {
        setupViews();
        audioInfo = MeExtendPref.getAudioInfo();
        refreshAudioState();
    }

    /**
     * Brings the screen back to the persisted intro: HAS_RECORD with its stored length shown if
     * audioInfo exists, otherwise NO_RECORD. stopRecording and the re-record click also use it to
     * drop a short or unsaved take.
     */
    private void refreshAudioState() {
        if (!CheckUtils.isNull(audioInfo)) {
            setState(State.HAS_RECORD);
            TextViewUtils.setText(id_record_count_time_tv,String.valueOf(audioInfo.audioIntroTime));
        } else {
            setState(State.NO_RECORD);
        }
    }

    /**
     * The check box starts ticked, and recording is driven by touch events, not clicks, so that
     * press and release can be handled separately.
     */
    private void setupViews() {
        this.progressDialog = ProgressDialog.createProgressDialog(this);
        this.checkBox.setChecked(true);
        recordButton.setOnTouchListener(new RecordTouchListener());
        // The two orientation values given to the left and right wave views are swapped for
        // right-to-left layouts, so both sides mirror each other in either direction.
        if (ToolbarHelper.isRtl(this)) {
            recordLeftAnimView.setOrientation(321);
            recordRightAnimView.setOrientation(123);
        } else {
            recordLeftAnimView.setOrientation(123);
            recordRightAnimView.setOrientation(321);
        }
    }

    /**
     * Press starts a recording and release stops it. Events in any other state return false and
     * are not consumed.
     */
    private class RecordTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(final View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new take can start only from NO_RECORD or HAS_RECORD, so pressing during
                    // playback, upload or an unsaved take does nothing here.
                    if(state == State.NO_RECORD || state == State.HAS_RECORD) {
                        if (null != countdownAnimator) {
                            countdownAnimator.cancel();
                        }
                        // Clears any pending volumeUpdater run before a new take.
                        handler.removeCallbacksAndMessages(null);
                        // Recording itself starts only in the permission callback. If permission
                        // is refused, state stays unchanged and a later ACTION_UP falls through.
                        PermissionHelper.showPermissionDialog(MDUserAudioActivity.this, PermissionSource.VOICE_RECORD_PROFILE, new ActivityPermissionCallback(MDUserAudioActivity.this) {
                            @Override
                            public void handleResult(Activity activity, boolean onGranted, boolean deanied, PermissionSource requestSource) {
                                if (onGranted) {
                                    onTouchSuccess(v);
                                }
                            }
                        });
                        // Returning true for ACTION_DOWN makes the view receive the rest of the
                        // gesture, including the ACTION_UP below.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Release matters only while recording; it clears the pressed look and hands
                    // over to stopRecording, which decides whether the take is kept.
                    if(state == State.RECORDING) {
                        recordButton.setSelected(false);
                        stopRecording();
                        return true;
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * Created in startPlayback for the player's audio session and released in stopPlayback or
     * onDestroy.
     */
    private Visualizer visualizer = null;
    /**
     * Shared queue for volumeUpdater. Cleared on each new press, in stopRecording, and for good in
     * onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Starts at NO_RECORD and changes through setState, except in restoreButtons, which assigns it
     * directly.
     */
    @State
    private int state = State.NO_RECORD;

    /**
     * Turns playback waveform samples into an amplitude for the wave views, raising loud frames in
     * proportion to the device music volume.
     */
    private Visualizer.OnDataCaptureListener waveCaptureListener = new Visualizer.OnDataCaptureListener() {
        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            try {
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                float decibelsFloat = AudioVisualizerHelper.calcVolumeLevel(bytes);
                // Frames at or below 0.3 pass through unchanged. Above it, the boost factor grows
                // by volume band: for example, a level of 0.5 at music volume 6 gets 6 × 0.035 =
                // 0.21 added, giving 0.71.
                if (decibelsFloat > 0.3f) {
                    if (volume < 3) {
                        decibelsFloat += (float) (volume * 0.01);
                    } else if (volume < 5) {
                        decibelsFloat += (float) (volume * 0.02);
                    } else if (volume < 7) {
                        decibelsFloat += (float) (volume * 0.035);
                    } else if (volume < 9) {
                        decibelsFloat += (float) (volume * 0.045);
                    } else {
                        decibelsFloat += (float) (volume * 0.05);
                    }
                }
                updateVolumeLevel(decibelsFloat);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }

        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {

        }
    };

    /**
     * Feeds the recorder's current volume into the wave views while a take is in progress.
     */
    private Runnable volumeUpdater = new Runnable() {
        @Override
        public void run() {
            if (state == State.RECORDING) {
                float level = AudioMediaHelper.getRecordVolume(recorder);
                updateVolumeLevel(level);
                // Polls every 15 ms and stops rescheduling itself once state leaves RECORDING.
                // handler.removeCallbacksAndMessages also ends it.
                handler.postDelayed(this, 15);
            }
        }
    };

    /**
     * Starts a take once record permission is granted. If the recorder can't start, a failure
     * toast is shown and state is left as it was.
     */
    public void onTouchSuccess(View v) {
        recorder = AudioMediaHelper.startRecording(recordFilePath);
        if (CheckUtils.isNull(recorder)) {
            ToastUtil.showStringResToast(R.string.string_failed);
        } else {
            v.setSelected(true);
            // Switching to RECORDING here is what lets the listener's ACTION_UP branch and the
            // countdown's end handler stop this take.
            setState(State.RECORDING);
            NotifyAlertHelper.vibrate(this, 25L);
            countdownAnimator = ValueAnimator.ofInt(0, 10);
            // The animated value always runs 0 to 10, but the duration is the USER_AUDIO max
            // length in seconds times 1000; with a max length of 10 the display advances one per
            // second.
            countdownAnimator.setDuration(TextLimitUtils.getMaxLength(TextLimitUtils.USER_AUDIO) * 1000);
            countdownAnimator.setInterpolator(new LinearInterpolator());
            countdownAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Volume polling begins with the countdown and continues until state leaves
                    // RECORDING or the handler queue is cleared.
                    handler.post(volumeUpdater);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the countdown runs its full length, the value is 10 and stopRecording
                    // keeps the take. The state check skips the call once the take has already
                    // left RECORDING.
                    if (state == State.RECORDING) {
                        stopRecording();
                    }
                }
            });
            countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Shows the elapsed count during recording; stopRecording reads the same
                    // animated value as the take length.
                    int value = (Integer) animation.getAnimatedValue();
                    TextViewUtils.setText(id_record_count_time_tv,String.valueOf(value));
                }
            });
            countdownAnimator.start();
        }
    }

    /**
     * Ends a take and decides whether to keep it: a take counted above 1 becomes RECORDED with its
     * length saved in TempPref; anything else falls back to the persisted intro's state.
     */
    public void stopRecording() {
        AudioManagerUtils.INSTANCE.abandonAudioFocus();
        try {
            recordLeftAnimView.reset();
            recordRightAnimView.reset();

            // stop and release are in separate try blocks, so a failing stop (for example on a
            // very short take) still lets the recorder be released and cleared.
            if (!CheckUtils.isNull(recorder)) {
                try {
                    recorder.stop();
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
                try {
                    recorder.release();
                    recorder = null;
                    // Waits half a second after releasing the recorder before the take is
                    // evaluated.
                    Thread.sleep(500);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
            // Ends volumeUpdater and anything else queued on the handler.
            handler.removeCallbacksAndMessages(null);

            if (State.RECORDING == state && !CheckUtils.isNull(countdownAnimator)) {
                // The animated value is read before cancel, so the length of the take is the count
                // reached at release time.
                int value = (Integer) countdownAnimator.getAnimatedValue();
                TextViewUtils.setText(id_record_count_time_tv,String.valueOf(value));
                countdownAnimator.cancel();
                // For example, releasing at count 1 discards the take: refreshAudioState shows the
                // saved intro again, or NO_RECORD if none.
                if(value > 1) {
                    setState(State.RECORDED);
                    // This saved length is later used for upload, for replay timing and to restore
                    // the display after replay.
                    TempPref.saveTempAudioTime(value);
                    return;
                }
            }
            refreshAudioState();
        } catch (Throwable e) {
        }
    }

    /**
     * One handler for the re-record/delete button, the save button and the play/pause button; each
     * acts only in the states checked below.
     */
    @OnClick({R.id.id_record_iv_ll, R.id.id_record_rl, R.id.id_pause_iv_ll})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.id_record_iv_ll:
                //删除语音录制
                if (state != State.DELETING) {
                    // The button is selected only in HAS_RECORD, where it means delete: a server
                    // update is sent and its result comes back through onAudioUpdateFinish with
                    // isUpdate false.
                    if (v.isSelected()) {
                        com.lanvalix.net.api.UserUpdateApi.updateAudioIntro(getPageName());
                        ProgressDialog.showProgressDialog(progressDialog);
                    } else {
                        // Unselected, as set in RECORDED, it discards the unsaved take and shows
                        // the persisted intro state again.
                        refreshAudioState();
                    }
                }
                break;

            case R.id.id_record_rl:
                // Saving is allowed only for a finished, unsaved take. UPDATING disables all three
                // buttons and shows the progress bar until onAudioUpdateFinish.
                if (state == State.RECORDED && !CheckUtils.isNull(recordFilePath)) {
                    setState(State.UPDATING);
                    UploadApi.uploadAudioIntro(getPageName(), recordFilePath, TempPref.getTempAudioTime());
                }
                break;

            case R.id.id_pause_iv_ll:
                // Play/pause is ignored while an upload is in progress; togglePlayback handles the
                // remaining states.
                if (state != State.UPDATING) {
                    togglePlayback();
                }
                break;
        }
    }

    /**
     * Plays the unsaved take in RECORDED, plays the saved intro in HAS_RECORD, and stops playback
     * in either playing state; in any other state it does nothing.
     */
    public void togglePlayback() {
        if (state == State.RECORDED) {
            playAudioFile(recordFilePath);
        } else if (state == State.HAS_RECORD) {
            if (!CheckUtils.isNull(audioInfo)) {
                // If the saved intro's file is not cached locally, it is downloaded first, and
                // onAudioDownloadHandler starts playback once the result arrives.
                if (!AudioStore.isAudioExist(audioInfo.audioIntroFid)) {
                    ResourceDownloadApi.downloadAudio(getPageName(), audioInfo.audioIntroFid, "");
                    ProgressDialog.showProgressDialog(progressDialog);
                } else {
                    playAudioFile(AudioStore.getVoiceIntroFilePath(audioInfo.audioIntroFid));
                }
            }
        } else if (state == State.PLAYING || state == State.PLAYING_RECORDED) {
            stopPlayback();
        }
    }

    @Subscribe
    public void onAudioDownloadHandler(DownloadAudioHandler.Result result) {
        // The progress dialog is dismissed for every download result before the sender check,
        // including results meant for other pages.
        ProgressDialog.dismissProgressDialog(progressDialog);
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // Playback starts only if the file now exists for the current audioInfo.
                if (!CheckUtils.isNull(audioInfo) && AudioStore.isAudioExist(audioInfo.audioIntroFid)) {
                    playAudioFile(AudioStore.getVoiceIntroFilePath(audioInfo.audioIntroFid));
                }
            } else {
                RestApiErrorHandler.showError(result.errorCode);
            }
        }
    }

    /**
     * Prepares a player for the path, then starts playback only after permission is granted.
     */
    private void playAudioFile(final String path) {
        // Any earlier player is released first, so at most one player is held at a time.
        if (!CheckUtils.isNull(player)) {
            player.release();
            player = null;
        }
        player = AudioMediaHelper.startPlaying(path, this);
        // Captures this player, so a late denial does not release a newer player created by
        // another call in the meantime.
        final MediaPlayer preparedPlayer = player;
        if (!CheckUtils.isNull(player)) {
            PermissionHelper.showPermissionDialog(MDUserAudioActivity.this, PermissionSource.VOICE_RECORD_PROFILE, new ActivityPermissionCallback(MDUserAudioActivity.this) {
                @Override
                public void handleResult(Activity activity, boolean onGranted, boolean deanied, PermissionSource requestSource) {
                    if (onGranted) {
                        startPlayback();
                    } else if (preparedPlayer == player) {
                        player.release();
                        player = null;
                    }
                }
            });
        }
    }

    /**
     * Moves HAS_RECORD to PLAYING or RECORDED to PLAYING_RECORDED, then starts the visualizer,
     * countdown and player together; from any other state it returns without doing anything.
     */
    private void startPlayback() {
        int audioTime;
        if (state == State.HAS_RECORD) {
            setState(State.PLAYING);
        } else if (state == State.RECORDED) {
            setState(State.PLAYING_RECORDED);
        } else {
            return;
        }
        // The visualizer is bound to this player's audio session and feeds waveCaptureListener.
        visualizer = AudioVisualizerHelper.createVisualizer(player.getAudioSessionId(), waveCaptureListener);
        // State has already been switched above, so the length comes from TempPref for the unsaved
        // take and from audioInfo for the saved intro.
        if (state == State.PLAYING_RECORDED) {
            audioTime = TempPref.getTempAudioTime();
        } else {
            audioTime = audioInfo.audioIntroTime;
        }
        // Counts down linearly over the clip length; for example a 7-second clip runs from 7 to 0
        // over 7000 ms.
        playAnimator = ValueAnimator.ofInt(audioTime, 0);
        playAnimator.setDuration(audioTime * 1000);
        playAnimator.setInterpolator(new LinearInterpolator());
        playAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (Integer) animation.getAnimatedValue();
                TextViewUtils.setText(id_record_count_time_tv,String.valueOf(progress));
            }
        });
        playAnimator.start();
        player.start();
    }

    /**
     * Natural end of playback takes the same path as pressing pause.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        stopPlayback();
    }

    /**
     * Handles both upload and delete results for this page.
     */
    @Subscribe
    public void onAudioUpdateFinish(UserUpdateAudioIntroHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                audioInfo = MeExtendPref.getAudioInfo();
                // isUpdate separates an upload result from a delete result. The delete path and the
                // upload of a confirmed exit use progressDialog; the save button's upload uses the
                // UPDATING progress bar.
                if (result.isUpdate) {
                    if (!CheckUtils.isNull(audioInfo)) {
                        ToastUtil.showStringResToast(R.string.record_upload_succ);
                        // The recorded file is renamed to match the new intro's fid before the
                        // screen closes.
                        AudioStore.renameVoiceRecordByAudioFid(audioInfo.audioIntroFid);
                        finish();
                    } else {
                        ProgressDialog.hideProgressDialog(progressDialog);
                        restoreButtons();
                        ToastUtil.showStringResToast(R.string.record_upload_fail);
                    }
                } else {
                    ProgressDialog.hideProgressDialog(progressDialog);
                    // After a delete, the screen shows the empty state.
                    setState(State.NO_RECORD);
                    ToastUtil.showStringResToast(R.string.record_remove_succ);
                }
            } else {
                if (result.isUpdate) {
                    ProgressDialog.hideProgressDialog(progressDialog);
                    restoreButtons();
                    ToastUtil.showStringResToast(R.string.record_upload_fail);
                } else {
                    ProgressDialog.hideProgressDialog(progressDialog);
                    ToastUtil.showStringResToast(R.string.record_remove_fail);
                }
            }
        }
    }

    /**
     * Returns to RECORDED after a failed upload by undoing what UPDATING changed. It assigns state
     * directly, so the texts and selection set earlier for RECORDED stay as they are.
     */
    private void restoreButtons() {
        state = State.RECORDED;
        recordButton.setEnabled(true);
        reRecordButton.setEnabled(true);
        playOrPauseButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        id_record_tv.setVisibility(View.VISIBLE);
    }

    /**
     * Audio focus is released and the wave views reset on every call; player teardown and the
     * state change happen only in a playing state.
     */
    private void stopPlayback() {
        AudioManagerUtils.INSTANCE.abandonAudioFocus();
        recordLeftAnimView.reset();
        recordRightAnimView.reset();

        // The stop and release steps are guarded by this check, so onCompletion or a second press
        // outside a playing state leaves the player alone.
        if (state == State.PLAYING || state == State.PLAYING_RECORDED) {
            if (null != playAnimator) {
                playAnimator.cancel();
            }
            if (!CheckUtils.isNull(player)) {
                try {
                    // The visualizer is released before the player it is bound to is stopped and
                    // released.
                    AudioVisualizerHelper.releaseVisualizer(visualizer);
                    visualizer = null;
                    player.stop();
                    player.release();
                    player = null;
                } catch (Exception e) {
                    TagLogger.logThrowable(e);
                }
            }
            // Returns to the state playback began from and restores that clip's full length in the
            // counter.
            if (state == State.PLAYING_RECORDED) {
                setState(State.RECORDED);
                TextViewUtils.setText(id_record_count_time_tv,String.valueOf(TempPref.getTempAudioTime()));
            } else if (state == State.PLAYING) {
                setState(State.HAS_RECORD);
                TextViewUtils.setText(id_record_count_time_tv,String.valueOf(audioInfo.audioIntroTime));
            }
        }
    }

    /**
     * Asks for confirmation only when the save label is showing with the save text, which means an
     * unsaved take; otherwise it just closes.
     */
    private void confirmExit() {
        if (!CheckUtils.isNull(id_record_tv)
                && id_record_tv.getVisibility() == View.VISIBLE) {
            CharSequence text = id_record_tv.getText();
            if (!CheckUtils.isNull(text)
                    && ResourceUtils.getStringSafe(R.string.string_save).equals(text.toString())) {
                ConfirmDialogs.showProfileEditBackConfirm(this);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * The toolbar back action goes through confirmExit, so an unsaved take triggers the prompt.
     */
    @Override
    public void finishOnBack() {
        confirmExit();
    }

    /**
     * When the exit-confirm dialog is accepted, the take is uploaded with its saved length. Its
     * result arrives in onAudioUpdateFinish, which closes the screen on success.
     */
    @Override
    public void onDialogClick(final int requestCode, final DialogWhich dialogWhich, final
    String tag) {
        super.onDialogClick(requestCode, dialogWhich, tag);

        if (ConfirmDialogs.handleDialogResult(requestCode, dialogWhich, this)) {
            if (!CheckUtils.isNull(recordFilePath)) {
                // 提交到服务器上去
                UploadApi.uploadAudioIntro(getPageName(), recordFilePath, TempPref.getTempAudioTime());
                ProgressDialog.showProgressDialog(progressDialog);
            }
        }
    }

    /**
     * Releases the dialog, recorder, player and visualizer, and clears the handler queue. Errors
     * from stopping or releasing the recorder or player are logged so the remaining cleanup still
     * runs.
     */
    @Override
    protected void onDestroy() {
        ProgressDialog.dismissProgressDialog(progressDialog);
        progressDialog = null;

        try {
            if (!CheckUtils.isNull(recorder)) {
                try {
                    recorder.stop();
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
                recorder.release();
                recorder = null;
            }
            if (!CheckUtils.isNull(player)) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        audioManager = null;
        // Called without a null check, so AudioVisualizerHelper.releaseVisualizer receives null
        // when nothing is playing.
        AudioVisualizerHelper.releaseVisualizer(visualizer);
        ImageViewHelper.clearImage(id_record_iv);
        // handler is nulled after its queue is cleared, so nothing posted earlier runs after
        // destroy.
        if (!CheckUtils.isNull(handler)) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        System.gc();
        super.onDestroy();
    }

    /**
     * Both wave views always get the same amplitude, whether it comes from the recorder poll or
     * the playback visualizer.
     */
    private void updateVolumeLevel(float level) {
        recordLeftAnimView.setAmplitude(level);
        recordRightAnimView.setAmplitude(level);
    }

    /**
     * Applies the view configuration for targetState, then records it. Each case sets only the
     * views it lists, so views it leaves out keep whatever the previous state gave them.
     */
    private void setState(@State int targetState) {
        switch (targetState) {
            case State.NO_RECORD:      //没有录音
                id_record_count_time_ll.setVisibility(View.GONE);
                id_re_record_ll.setVisibility(View.INVISIBLE);
                id_play_ll.setVisibility(View.INVISIBLE);
                id_record_tv.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                id_record_voice_tips.setVisibility(View.VISIBLE);
                id_hold_to_speak.setVisibility(View.VISIBLE);
                id_record_iv.setVisibility(View.VISIBLE);
                recordButton.setEnabled(true);
                reRecordButton.setEnabled(true);
                playOrPauseButton.setEnabled(true);

                break;
            case State.HAS_RECORD:    //已经录音
                id_record_count_time_ll.setVisibility(View.VISIBLE);
                id_re_record_ll.setVisibility(View.VISIBLE);
                id_play_ll.setVisibility(View.VISIBLE);
                id_record_tv.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                id_record_voice_tips.setVisibility(View.GONE);
                id_hold_to_speak.setVisibility(View.INVISIBLE);
                id_record_iv.setVisibility(View.VISIBLE);
                recordButton.setEnabled(true);
                //删除
                reRecordButton.setSelected(true);
                TextViewUtils.setText(id_re_record_tv,R.string.string_delete);

                playOrPauseButton.setSelected(false);
                TextViewUtils.setText(id_listen_pause_tv,R.string.string_record_voice_listen);
                reRecordButton.setEnabled(true);
                playOrPauseButton.setEnabled(true);

                break;
            case State.RECORDING:    //正在录音
                id_record_count_time_ll.setVisibility(View.VISIBLE);
                id_record_iv.setVisibility(View.VISIBLE);
                id_record_voice_tips.setVisibility(View.GONE);
                id_hold_to_speak.setVisibility(View.INVISIBLE);
                id_re_record_ll.setVisibility(View.INVISIBLE);
                id_play_ll.setVisibility(View.INVISIBLE);
                id_record_tv.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                recordButton.setEnabled(true);
                recordLeftAnimView.start();
                recordRightAnimView.start();

                //re-record
                reRecordButton.setEnabled(true);
                //play or pause
                playOrPauseButton.setEnabled(true);
                break;
            case State.RECORDED:    //已经录制完，但是还没有上传
                id_record_tv.setVisibility(View.VISIBLE);
                id_re_record_ll.setVisibility(View.VISIBLE);
                id_play_ll.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                id_record_iv.setVisibility(View.GONE);
                //record
                recordButton.setEnabled(true);

                //re-record
                reRecordButton.setSelected(false);
                reRecordButton.setEnabled(true);
                TextViewUtils.setText(id_re_record_tv,R.string.string_record_voice_re_record);

                //play or pause
                playOrPauseButton.setEnabled(true);
                playOrPauseButton.setSelected(false);
                TextViewUtils.setText(id_listen_pause_tv,R.string.string_record_voice_listen);

                break;
            case State.UPDATING:      // 保存录制
                //record
                recordButton.setEnabled(false);
                //re-record
                reRecordButton.setEnabled(false);
                //play or pause
                playOrPauseButton.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                id_record_tv.setVisibility(View.GONE);
                break;
            case State.PLAYING:    // 正在播放已录制
                //record
                recordButton.setEnabled(false);
                reRecordButton.setEnabled(false);

                //re-record
                reRecordButton.setSelected(true);

                //play or pause
                playOrPauseButton.setSelected(true);
                TextViewUtils.setText(id_listen_pause_tv,R.string.string_record_voice_pause);

                break;
            case State.PLAYING_RECORDED:   // 正在播放录制
                //record
                recordButton.setEnabled(false);
                //re-record
                reRecordButton.setEnabled(false);
                //re-record
                reRecordButton.setSelected(false);
                //play or pause
                playOrPauseButton.setSelected(true);
                TextViewUtils.setText(id_listen_pause_tv,R.string.string_record_voice_pause);

                break;
            // Values not handled above return early and leave both the views and the state field
            // unchanged.
            default:
                return;
        }
        // Assigned only after the views are updated, so code in a case still sees the previous
        // state.
        this.state = targetState;
    }

    /**
     * With SOURCE retention this only lets lint check int arguments and fields; at runtime these
     * are plain ints.
     */
    @IntDef({State.NO_RECORD, State.HAS_RECORD, State.RECORDING, State.PLAYING, State.RECORDED,
            State.PLAYING_RECORDED, State.UPDATING, State.DELETING})
    @Retention(RetentionPolicy.SOURCE)
    private @interface State {
        int NO_RECORD = 1;
        int HAS_RECORD = 5;
        int RECORDING = 2;
        int RECORDED = 3;
        int PLAYING = 8;
        int PLAYING_RECORDED = 9;
        int UPDATING = 7;
        int DELETING = 7;
    }
}
