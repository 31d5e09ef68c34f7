/*
 * Implements press-and-hold voice recording. Touch down starts a MediaRecorder writing to a file
 * named by AudioStore. Releasing inside the button's circle sends the clip through
 * ChatMessageSender; releasing outside it or a cancel discards it. While recording, a timer
 * reports volume levels every 100 ms and stops automatically at the chat voice length limit.
 * Progress goes to the VoiceStreamCallback as events, and the touch thread and timer thread share
 * the recorder, the recording flag and the start time.
 */
package com.lanvalix.ixdevik.voice;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.sys.utils.TextLimitUtils;

import widget.audio.AudioRecorderUtil;

import java.util.Timer;
import java.util.TimerTask;

public class VoiceRecordTouchListener implements View.OnTouchListener {

    public interface VoiceStreamCallback {
        void onVoiceStreamEvent(VoiceStreamEvent event);
    }

    private MediaRecorder recorder;
    private String audioFileName;
    private String audioFilePath;
    /**
     * Volatile so the timer thread sees the flag cleared by the touch thread.
     */
    private volatile boolean recording;
    private long recordStartTime;
    private Timer timer;

    private TalkType talkType;
    private long conversationId;
    private VoiceStreamCallback callback;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int action = event.getAction();
        final int ex = (int) event.getX();
        final int ey = (int) event.getY();

        // The hit area is the circle inscribed across the view's width, clipped to its bounds. In
        // a 100×100 view the circle has centre (50,50) and radius 50, so a touch at (5,5), about
        // 64 away, is outside and releasing there cancels.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        Region region = new Region();
        Path path = new Path();
        int centerX = rect.centerX();
        int centerY = rect.centerY();
        path.addCircle(centerX, centerY, rect.width() / 2, Path.Direction.CW);
        region.setPath(path,//设置path
                new Region(rect));

        // Every action returns true so the view keeps receiving the rest of the gesture.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                view.setPressed(false);
                if (!region.contains(ex, ey)) {
                    // Cancel the record of voice
                    cancelTimer();
                    cancelRecording();
                } else {
                    cancelTimer();
                    stopRecording();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                cancelTimer();
                cancelRecording();
                break;
            case MotionEvent.ACTION_OUTSIDE:
                // Only the pressed state changes; recording continues.
                view.setPressed(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only notify listeners; the send-or-cancel decision is made at ACTION_UP
                // with the same region.
                if (!region.contains(ex, ey)) {
                    notifyEvent(VoiceStreamEvent.VoiceStreamEventType.MOVE_OUT);
                } else {
                    notifyEvent(VoiceStreamEvent.VoiceStreamEventType.MOVE_IN);
                }
                view.setPressed(true);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Releases the recorder without sending anything and reports CANCEL. The timer is not
     * cancelled here, so callers cancel it.
     */
    void cancelRecording() {
        releaseRecorder();
        this.recording = false;
        notifyEvent(VoiceStreamEvent.VoiceStreamEventType.CANCEL);
    }

    private void notifyVoiceLevel(int level) {
        if (!CheckUtils.isNull(this.callback)) {
            this.callback.onVoiceStreamEvent(new VoiceStreamEvent(level));
        }
    }

    private void notifyEvent(VoiceStreamEvent.VoiceStreamEventType type) {
        if (!CheckUtils.isNull(this.callback)) {
            this.callback.onVoiceStreamEvent(new VoiceStreamEvent(type));
        }
    }

    // on start voice record
    private void startRecording() {
        TagLogger.logDebug("onStartVoiceRecord");
        // Each press gets a fresh file name, stored under the conversation id.
        this.audioFileName = AudioStore.getAudioFileName();
        this.audioFilePath = AudioStore.getAudioPath(this.conversationId, this.audioFileName);
        cancelTimer();
        // A recorder left from an earlier gesture is released before a new one starts.
        if (!CheckUtils.isNull(this.recorder)) {
            releaseRecorder();
        }

        recorder = AudioRecorderUtil.startRecording(this.audioFilePath);
        // A null recorder means recording could not start; this is reported as CANCEL with no
        // START event.
        if (CheckUtils.isNull(recorder)) {
            // Cancel the record of voice
            cancelRecording();
        } else {
            notifyEvent(VoiceStreamEvent.VoiceStreamEventType.START);
            this.recording = true;
            this.recordStartTime = System.currentTimeMillis();

            this.timer = new Timer();
            // Ticks start immediately and repeat every 100 ms. The limit is compared in whole
            // seconds; with a limit of 60, the tick at 60.0 s calls stopRecording from the timer
            // thread.
            this.timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {

                    if (recording) {

                        long passed = System.currentTimeMillis() - recordStartTime;
                        int passSeconds = (int) (passed / 1000);

                        if (passSeconds >= TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE)) {
                            TagLogger.logDebug("setTimeTask:" + passSeconds);
                            stopRecording();
                        } else {
                            int level = AudioRecorderUtil.getVolumeLevel(recorder);
                            TagLogger.logDebug("setTimeTask:" + passSeconds + ",level:" + level);
                            notifyVoiceLevel(level);
                        }
                    }
                }
            }, 0, 100);
        }
    }

    // on stop voice record
    private synchronized void stopRecording() {
        // Synchronized, so a timer-driven stop and a touch-driven stop run one after the other.
        // The second finds recording false and sends nothing, but still reports COMPLETE.
        int validTime = 30;

        releaseRecorder();

        if (recording) {
            this.recording = false;

            long cur = System.currentTimeMillis();
            TagLogger.logDebug("onStopVoiceRecord is overtime:" + (cur - recordStartTime));
            // Elapsed time is truncated to whole seconds: 0.9 s gives 0 and STOP_SHORT with no
            // message sent; 45.3 s gives 45, which is capped to 30 before sending.
            validTime = (int) ((cur - recordStartTime) / 1000);
            TagLogger.logDebug("onStopVoiceRecord is overtime:" + validTime);
            if (validTime < 1) {
                notifyEvent(VoiceStreamEvent.VoiceStreamEventType.STOP_SHORT);
            } else {
                if (validTime >= 30) {
                    TagLogger.logDebug("onStopVoiceRecord is overtime:" + validTime);
                    validTime = 30;
                }
                ChatMessageSender.getInstance().sendVoice(this.talkType, this.conversationId, this.audioFilePath, this.audioFileName, validTime);
            }

        } else {
            this.recording = false;
        }

        // COMPLETE is reported after every stop, including after STOP_SHORT.
        cancelTimer();
        notifyEvent(VoiceStreamEvent.VoiceStreamEventType.COMPLETE);
    }

    private void releaseRecorder() {
        //Stop the recorder
        try {
            if (!CheckUtils.isNull(recorder)) {
                // The two sleeps block the caller for 500 ms in total, including the UI thread on
                // touch-up. If stop() throws, the recorder is still released and reset, and the
                // error is only logged.
                Thread.sleep(400);
                try {
                    recorder.stop();
                } finally {
                    recorder.release();
                    recorder = null;
                }
                Thread.sleep(100);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Cancelling a Timer that was already cancelled has no effect, and the field is left set.
     */
    private void cancelTimer() {
        try {
            if (!CheckUtils.isNull(timer)) {
                timer.cancel();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
