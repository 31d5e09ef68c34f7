/*
 * The hold-to-record UI for voice messages. It is driven entirely by VoiceStreamEvent objects
 * received from the event bus while the view is attached. START starts the mm:ss timer, shrinks
 * the button and shows the volume wave. MOVE_OUT and MOVE_IN toggle a cancel hint. COMPLETE,
 * CANCEL and STOP_SHORT restore the idle tip. cancelZone and recording are shared by these
 * handlers: the timer stops writing the tip while cancelZone is set, and detaching stops a
 * recording that is still running.
 */
package com.lanvalix.md.chat.pannel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.LocaleUtils;
import base.common.util.ResourceUtils;
import base.sys.notify.NotifyAlertHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.main.chat.utils.VoicePlayUtils;
import com.lanvalix.ixdevik.voice.VoiceStreamEvent;
import com.lanvalix.sys.utils.AudioManagerUtils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class VoicePanel extends FrameLayout {

    @BindView(R.id.chatting_footer_voice_recorder_btn)
    protected ImageView voiceBtn;
    @BindView(R.id.chatting_footer_voice_recorder_tip)
    TextView            tip;
    @BindView(R.id.wave)
    View                wave;
    @BindView(R.id.reveal)
    View                reveal;

    /**
     * Background of the wave view. It is recolored when the cancel hint is shown and when it is
     * hidden.
     */
    GradientDrawable waveDrawable;

    private long     startTime;
    Subscription     timerSubscription;
    /**
     * True while the finger is outside the record area; the show and hide guards rely on it so
     * each transition animates only once.
     */
    boolean          cancelZone;
    /**
     * Set after START and cleared by resetTip. onDetachedFromWindow reads it to decide whether
     * recording UI is still running.
     */
    private volatile boolean recording = false;

    public VoicePanel(Context context) {
        super(context);
        initView(context);
    }

    public VoicePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.footer_chatting_voice, this);
        ButterKnife.bind(this);

        waveDrawable = new GradientDrawable();
        waveDrawable.setShape(GradientDrawable.OVAL);
        waveDrawable.setSize(100, 100);
        waveDrawable.setColor(0x24623AFF);
        ViewCompat.setBackground(wave, waveDrawable);
    }

    /**
     * Forwards a message to the same handling as bus events, so any message sent here must carry a
     * VoiceStreamEvent in obj.
     */
    private Handler eventHandler = new Handler() {
        public void handleMessage(Message msg) {
            onVoiceEvent((VoiceStreamEvent) msg.obj);
            super.handleMessage(msg);
        }
    };

    /**
     * Otto delivers bus posts here between register in onAttachedToWindow and unregister in
     * onDetachedFromWindow. Any exception while handling is logged rather than thrown.
     */
    @Subscribe
    public void onVoiceEvent(VoiceStreamEvent event) {
        try {
            handleVoiceEvent(event);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    private void handleVoiceEvent(VoiceStreamEvent event) {

        VoiceStreamEvent.VoiceStreamEventType type = event.getType();

        if (VoiceStreamEvent.VoiceStreamEventType.START == type) {

            VoicePlayUtils.INSTANCE.stopAudio();
            NotifyAlertHelper.vibrate(AppInfoUtils.getAppContext(), 50L);

            startRecording();
            recording = true;

        } else if (VoiceStreamEvent.VoiceStreamEventType.CANCEL == type) {

            if (cancelZone) {
                hideCancelHint();
            }
            stopRecording();
            resetTip();

        } else if (VoiceStreamEvent.VoiceStreamEventType.COMPLETE == type) {
            // The SENDING event goes out before the UI is torn down.
            ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);

            stopRecording();
            if (cancelZone) {
                hideCancelHint();
            }
            resetTip();
        } else if (VoiceStreamEvent.VoiceStreamEventType.MOVE_IN == type) {

            if (cancelZone) {
                hideCancelHint();
            }

        } else if (VoiceStreamEvent.VoiceStreamEventType.MOVE_OUT == type) {

            if (!cancelZone) {
                showCancelHint();
            }

        } else if (VoiceStreamEvent.VoiceStreamEventType.RecordingVolume == type) {

            // The wave grows with volume from a base of 1.25: volume 0 gives 1.25, and volume 1
            // gives 1.25 + 0.4 = 1.65.
            float scale = 1.25f + event.getVolume() / 2.5f;
            wave.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        } else if (VoiceStreamEvent.VoiceStreamEventType.STOP_SHORT == type) {

            // A too-short recording only shows a toast and restores the tip; stopRecording is not
            // called on this path.
            ToastUtil.showStringResToast(R.string.chatting_footer_voice_record_toast_short);
            resetTip();

        }

    }

    void startRecording() {
        MDChatVoicePlayUtils.INSTANCE.stopAudio();
        AudioManagerUtils.INSTANCE.requestAudioFocus();

        // Each recording starts inside the record area, and startTime is the base for the timer.
        cancelZone = false;
        startTime = System.currentTimeMillis();
        final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", LocaleUtils.getLocale());
        // The elapsed milliseconds are formatted as a date in GMT, so no zone offset is added:
        // 75000 ms shows as "01:15".
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Ticks every 100 ms on the main thread, starting at once, so the tip can be changed
        // directly.
        timerSubscription = Observable.interval(0, 100, TimeUnit.MILLISECONDS, AndroidSchedulers
            .mainThread())
            .subscribe(new Action1<Long>() {
                public void call(Long time) {
                    updateTimer(time);
                }

                public void updateTimer(Long time) {
                    // While the cancel hint shows, the timer leaves the tip alone so the hint text
                    // is not overwritten.
                    if (!cancelZone) {
                        tip.setTextColor(ContextCompat.getColor(getContext(), R.color.color6050FF));
                        tip.setText(timeFormat.format(System.currentTimeMillis() - startTime));
                    }
                }
            });

        voiceBtn.animate()
            .scaleX(0.9f)
            .scaleY(0.9f)
            .setInterpolator(new BounceInterpolator())
            .start();
        wave.setVisibility(View.VISIBLE);
    }

    void stopRecording() {
        AudioManagerUtils.INSTANCE.abandonAudioFocus();

        if (timerSubscription != null) {
            // Null before the first recording. Unsubscribing stops further timer updates to the
            // tip.
            timerSubscription.unsubscribe();
        }
        voiceBtn.animate().scaleX(1).scaleY(1).start();
        wave.setVisibility(GONE);
    }

    void showCancelHint() {
        cancelZone = true;

        // Dims the wave and returns the button to full size to mark the cancel state.
        waveDrawable.setColor(0x12000000);
        voiceBtn.animate().scaleX(1).scaleY(1).start();

        tip.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        tip.setText(ResourceUtils.getStringSafe(R.string.chatting_footer_voice_record_tips_outside));

        // The button look is swapped before the reveal starts. On SDK 21 and above, a circle grows
        // from the button's radius to half the reveal's width, centred on the reveal view.
        voiceBtn.setBackgroundResource(R.drawable.chatting_voice_record_btn_bg_white);
        voiceBtn.setImageResource(R.drawable.ic_voice_large_bule_48dp);
        reveal.setVisibility(VISIBLE);

        if (Build.VERSION.SDK_INT >= 21) {
            Animator animator = ViewAnimationUtils.createCircularReveal(
                reveal,
                reveal.getWidth() / 2,
                reveal.getHeight() / 2,
                voiceBtn.getWidth() / 2,
                reveal.getWidth() / 2
            );
            animator.setDuration(200);
            animator.start();
        }
    }

    /**
     * Reverses showCancelHint. The circle shrinks back to the button's radius, and the idle button
     * drawables come back only once the animation ends.
     */
    void hideCancelHint() {
        cancelZone = false;

        waveDrawable.setColor(0x24623AFF);
        voiceBtn.animate().scaleX(0.9f).scaleY(0.9f).start();

        if (Build.VERSION.SDK_INT >= 21) {
            Animator animator = ViewAnimationUtils.createCircularReveal(
                reveal,
                reveal.getWidth() / 2,
                reveal.getHeight() / 2,
                reveal.getWidth() / 2,
                voiceBtn.getWidth() / 2
            );
            animator.setDuration(200);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    reveal.setVisibility(GONE);
                    voiceBtn.setBackgroundResource(R.drawable.chatting_voice_record_btn_bg);
                    voiceBtn.setImageResource(R.drawable.chatting_voice_record_btn);
                }

            });

            animator.start();
        } else {
            reveal.setVisibility(GONE);

            voiceBtn.setBackgroundResource(R.drawable.chatting_voice_record_btn_bg);
            voiceBtn.setImageResource(R.drawable.chatting_voice_record_btn);
        }
    }

    public void resetTip() {
        // Clears the recording flag along with the tip, so every path that calls it also ends the
        // detach check.
        recording = false;
        try {
            tip.setTextColor(ContextCompat.getColor(getContext(), R.color.colorA6B0BD));
            tip.setText(ResourceUtils.getStringSafe(R.string.record_voice_tips_hold));
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.unregister(this);
        // Stops the timer and releases audio focus if the view leaves the window mid-recording,
        // since no COMPLETE or CANCEL event will reach it after unregistering.
        if (recording) {
            stopRecording();
            resetTip();
        }
    }

}
