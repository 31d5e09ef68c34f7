/*
 * Hold-to-talk voice button for one chat conversation. A touch on the inflated status text drives
 * a small state machine: a press starts a MediaRecorder, finger moves switch a floating popup
 * between a slide-up hint and a release-to-cancel hint, and a release either discards the take or
 * sends it through ChatMessageSender. While recording, a Timer fires every 100 ms and hands each
 * tick to the main thread, which refreshes the popup's level and elapsed time and ends the take at
 * the chat voice length limit. Call setConvInfo first, because the conversation id, talk type and
 * event callback it sets are read when a take starts and stops.
 */
package com.game.widget.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.md.user.profile.AudioMediaHelper;
import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.ixdevik.voice.VoiceRecordTouchListener;
import com.lanvalix.ixdevik.voice.VoiceStreamEvent;
import com.lanvalix.sys.utils.TextLimitUtils;
import widget.audio.AudioRecorderUtil;

import java.util.Timer;
import java.util.TimerTask;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameChatVoiceLayout extends FrameLayout implements View.OnTouchListener {
    /**
     * Non-null only between a successful start and releaseRecorder; each new take releases any
     * leftover instance first.
     */
    private MediaRecorder mediaRecorder;
    private VoiceRecordPopup recordDialog;
    /**
     * Ticks every 100 ms during a take and is cancelled when a take ends or restarts, so only one
     * timer drives the popup at a time.
     */
    private Timer recordTimer;
    /**
     * Wall-clock start of the current take, the base for both the live time display and the
     * duration that is sent.
     */
    private long recordStartTime;

    // 1: idle, 2: pressed (starts recording), 3: recording, 4: finger moved out, release cancels
    private int recordState = 1;

    private TextView statusView;

    /**
     * Receives START, CANCEL, STOP_SHORT and COMPLETE events; while it is null, events are
     * dropped.
     */
    private VoiceRecordTouchListener.VoiceStreamCallback voiceStreamCallback;
    private long conversationId;
    private TalkType talkType;
    /**
     * Regenerated together with the path on every start, so each take writes to a new file under
     * the conversation's audio path.
     */
    private String audioFileName;
    private String audioFilePath;
    /**
     * True only while a take is live; moves, ticks and release all check it before acting.
     */
    private volatile boolean recording;

    public GameChatVoiceLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameChatVoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameChatVoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameChatVoiceLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        statusView = (TextView) inflater.inflate(R.layout.chat_voice_input_status_layout, this, false);
        statusView.setOnTouchListener(this);
        this.addView(statusView);
    }

    public void setConvInfo(long conversationId, TalkType talkType,
                            VoiceRecordTouchListener.VoiceStreamCallback voiceStreamCallback) {
        this.conversationId = conversationId;
        this.talkType = talkType;
        this.voiceStreamCallback = voiceStreamCallback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    // Releasing in state 4, with the finger slid out, discards the take; releasing
                    // in any other state stops and sends it.
                    if (4 == recordState) {
                        cancelTimer();
                        cancelRecord();
                    } else {
                        cancelTimer();
                        stopRecord();
                    }
                }
                // Returns to idle, which hides the popup and restores the idle label; this is a
                // no-op if a tick already ended the take.
                setRecordState(1);
                break;
            case MotionEvent.ACTION_DOWN:
                // A press that comes too soon after the previous one is consumed without starting
                // a take.
                if (CheckUtils.isFastClick()) {
                    return true;
                }

                setRecordState(2);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves matter only during a live take. Each one re-picks state 3 or 4, and
                // setRecordState ignores a repeat of the current state.
                if (recording) {
                    if (isTouchOutside(v, event)) {
                        setRecordState(4);
                    } else {
                        setRecordState(3);
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Creates the popup only when none exists; the VoiceRecordPopup constructor shows it at once.
     */
    private void showRecordDialog() {
        if (CheckUtils.isNull(recordDialog)) {
            recordDialog = new VoiceRecordPopup(getRootView());
        }
    }

    /**
     * Clearing the reference after dismissing lets the next take build a fresh popup.
     */
    private void dismissRecordDialog() {
        if (CheckUtils.isNotNull(recordDialog)) {
            recordDialog.dismissPopup();
            recordDialog = null;
        }
    }

    /**
     * Outside means left or right of the view, or more than 40 px above its top; sliding below
     * never counts. For a view whose top is at screen y 800, a finger at y 750 is outside and one
     * at y 770 is inside.
     */
    private boolean isTouchOutside(View v, MotionEvent event) {
        int scrLocation[] = new int[2];
        v.getLocationOnScreen(scrLocation);
        return event.getRawX() < scrLocation[0] || event.getRawX() > scrLocation[0] + v.getWidth() ||
                event.getRawY() < (scrLocation[1] - 40);
    }

    /**
     * Returning early on an unchanged state keeps repeated MOVE events in one zone from restarting
     * the recorder or redrawing.
     */
    private void setRecordState(int changeState) {
        if (this.recordState == changeState) {
            return;
        }

        recordState = changeState;

        GameLogger.logMessage("GameChatVoiceLayout onTouchEvent, changeState:" + changeState);

        switch (recordState) {
            case 2:
                startRecord();
                // A failed start has already returned the state to idle.
                if (1 == recordState) {
                    break;
                }
                // falls through
            case 3:
                // States 2 and 3 share this branch: the button shows as selected with the
                // release-to-end text, and the popup shows its slide-up hint only when a take is
                // actually live.
                ViewUtil.setSelect(this, true);
                TextViewUtils.setText(statusView, R.string.string_game_chat_input_voice_status_tip_end);

                if (recording) {
                    showRecordDialog();
                    recordDialog.showCancelTopTip();
                }

                break;
            case 4:
                showRecordDialog();
                recordDialog.showCancelBackTip();

                break;
            case 1:
                dismissRecordDialog();
                ViewUtil.setSelect(this, false);
                TextViewUtils.setText(statusView, R.string.string_game_chat_input_voice_status_tip);
                break;
        }
    }

    /**
     * Discards the take: the recorder is released and nothing is sent, and listeners get CANCEL
     * but not COMPLETE.
     */
    private void cancelRecord() {
        TagLogger.logDebug("GameChatVoiceLayout onCancelVoiceRecord");

        releaseRecorder();
        recording = false;

        dispatchStreamEvent(VoiceStreamEvent.VoiceStreamEventType.CANCEL);
    }

    private void dispatchStreamEvent(VoiceStreamEvent.VoiceStreamEventType eventType) {
        if (CheckUtils.isNull(voiceStreamCallback)) {
            return;
        }

        voiceStreamCallback.onVoiceStreamEvent(new VoiceStreamEvent(eventType));
    }

    /**
     * Called from setRecordState(2). On success it emits START, marks the take live and starts the
     * tick timer. If AudioRecorderUtil returns no recorder, it resets the state to idle and
     * reports CANCEL.
     */
    private void startRecord() {
        TagLogger.logDebug("GameChatVoiceLayout onStartVoiceRecord");

        audioFileName = AudioStore.getAudioFileName();
        audioFilePath = AudioStore.getAudioPath(conversationId, audioFileName);

        // Clears any timer or recorder left from an earlier take before the new file is opened.
        cancelTimer();

        if (!CheckUtils.isNull(mediaRecorder)) {
            releaseRecorder();
        }

        mediaRecorder = AudioRecorderUtil.startRecording(audioFilePath);
        if (CheckUtils.isNull(mediaRecorder)) {
            setRecordState(1);

            cancelTimer();
            cancelRecord();
        } else {
            dispatchStreamEvent(VoiceStreamEvent.VoiceStreamEventType.START);

            recording = true;
            recordStartTime = System.currentTimeMillis();

            // A java.util.Timer runs its tasks on its own background thread, so the rx branch
            // below normally posts each tick to the main thread, where the views and state are
            // used.
            recordTimer = new Timer();
            recordTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        try {
                            onRecordTick();
                        } catch (Throwable e) {
                            TagLogger.logThrowable(e);
                        }
                    } else {
                        // hand the tick over to the main thread
                        rx.Observable.just(Integer.valueOf(0))
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new rx.functions.Action1<Object>() {
                                    @Override
                                    public void call(Object o) {
                                        try {
                                            onRecordTick();
                                        } catch (Throwable e) {
                                            TagLogger.logThrowable(e);
                                        }
                                    }
                                });
                    }
                }
            }, 0, 100);
        }
    }

    /**
     * overTime is the number of whole elapsed seconds, so 2950 ms gives 2. At the chat voice
     * limit, the take ends and is sent as a normal release would. A tick that arrives after the
     * take has ended stops the timer and resets to idle.
     */
    private void onRecordTick() {
        if (recording) {
            int overTime = (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
            if (overTime >= TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE)) {
                TagLogger.logDebug("GameChatVoiceLayout setTimeTask:" + overTime);

                // Resetting first hides the popup before sending; the later ACTION_UP then finds
                // recording false and its idle reset does nothing.
                setRecordState(1);
                stopRecord();
            } else {
                float amplitude = AudioMediaHelper.getRecordVolume(mediaRecorder);
                TagLogger.logDebug("GameChatVoiceLayout setTimeTask:" + overTime + ",level:" + amplitude);

                showRecordDialog();
                recordDialog.updateLevel(amplitude, overTime);
            }
        } else {
            cancelTimer();
            setRecordState(1);
        }
    }

    /**
     * The recorder is released before sending so the file is closed. Duration is in whole seconds:
     * 800 ms gives 0 and reports STOP_SHORT without sending, 1500 ms sends 1, and anything at or
     * past the limit is sent as exactly the limit. COMPLETE is emitted in every case.
     */
    private void stopRecord() {
        releaseRecorder();

        if (recording) {
            recording = false;
            long recordEndTime = System.currentTimeMillis();

            TagLogger.logDebug("GameChatVoiceLayout onStopVoiceRecord is overtime:"
                    + (recordEndTime - recordStartTime));

            int sec = (int) ((recordEndTime - recordStartTime) / 1000);
            TagLogger.logDebug("GameChatVoiceLayout onStopVoiceRecord is overtime:" + sec);
            if (sec < 1) {
                dispatchStreamEvent(VoiceStreamEvent.VoiceStreamEventType.STOP_SHORT);
            } else {
                if (sec >= TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE)) {
                    TagLogger.logDebug("GameChatVoiceLayout onStopVoiceRecord is overtime:" + sec);

                    sec = TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE);
                }

                ChatMessageSender.getInstance()
                        .sendVoice(talkType, conversationId, audioFilePath, audioFileName, sec);
            }
        } else {
            recording = false;
        }

        cancelTimer();
        dispatchStreamEvent(VoiceStreamEvent.VoiceStreamEventType.COMPLETE);
    }

    /**
     * If stop() throws, the finally block still releases and clears the recorder, and the outer
     * handler then logs the exception, so callers never see it.
     */
    private void releaseRecorder() {
        try {
            if (!CheckUtils.isNull(mediaRecorder)) {
                try {
                    mediaRecorder.stop();
                } finally {
                    // release even when stop() fails, e.g. after a very short recording
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Cancelling an already cancelled Timer has no effect, so repeated calls are harmless; the
     * field keeps the old instance until the next take replaces it.
     */
    private void cancelTimer() {
        try {
            if (!CheckUtils.isNull(recordTimer)) {
                recordTimer.cancel();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
