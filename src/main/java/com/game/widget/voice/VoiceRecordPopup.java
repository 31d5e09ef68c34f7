/*
 * Full-screen popup shown during a voice take. The constructor inflates the layout and shows it at
 * once. The two tip methods switch the selected look and text between the slide-up and
 * release-to-cancel hints, and updateLevel feeds the volume to both wave views and prints the
 * elapsed time as mm:ss. After dismissPopup, the tip methods do nothing.
 */
package com.game.widget.voice;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.md.user.edit.view.RecordVoiceView;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class VoiceRecordPopup {
    private PopupWindow popup;
    private View rootView;
    private View tipView;
    private ImageView statusIcon;
    private TextView statusText;

    private RecordVoiceView leftWaveView;
    private RecordVoiceView rightWaveView;
    private TextView timeText;

    public VoiceRecordPopup(View parentView) {
        rootView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.game_msg_inpout_voice_dialog, null);
        tipView = rootView.findViewById(R.id.id_voice_tip_view);
        statusIcon = (ImageView) rootView.findViewById(R.id.id_record_status_tip_iv);
        statusText = (TextView) rootView.findViewById(R.id.id_record_status_tip_tv);

        leftWaveView = (RecordVoiceView) rootView.findViewById(R.id.id_record_view_left);
        rightWaveView = (RecordVoiceView) rootView.findViewById(R.id.id_record_view_right);
        timeText = (TextView) rootView.findViewById(R.id.id_record_voice_time_tv);

        // Shown at once and made untouchable, so touches pass through to the window beneath and
        // the record button keeps getting the finger's moves and release.
        popup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        popup.setFocusable(true);
        popup.setOutsideTouchable(false);
        popup.setTouchable(false);
    }

    /**
     * Means only that dismissPopup has not run yet; it does not query the window.
     */
    private boolean isPopupShowing() {
        return CheckUtils.isNotNull(popup);
    }

    public void showCancelTopTip() {
        if (isPopupShowing()) {
            ViewUtil.setSelect(tipView, false);
            ViewUtil.setSelect(statusIcon, false);
            TextViewUtils.setText(statusText, R.string.string_game_chat_input_voice_tip_cancel_top);
        }
    }

    public void showCancelBackTip() {
        if (isPopupShowing()) {
            ViewUtil.setSelect(tipView, true);
            ViewUtil.setSelect(statusIcon, true);
            TextViewUtils.setText(statusText, R.string.string_game_chat_input_voice_tip_cancel_back);
        }
    }

    /**
     * Both wave views get the same volume. Seconds are shown as mm:ss: 5 gives 00:05, 42 gives
     * 00:42 and 125 gives 02:05, while 100 or more minutes print every digit.
     */
    public void updateLevel(float volume, int second) {
        leftWaveView.setAmplitude(volume);
        rightWaveView.setAmplitude(volume);

        StringBuilder timeStr = new StringBuilder();
        if (second < 10) {
            timeStr.append("00:");
            timeStr.append("0");
            timeStr.append(second);
        } else if (second < 60) {
            timeStr.append("00:");
            timeStr.append(second);
        } else if (second >= 60) {
            int min = second / 60;
            if (min < 10) {
                timeStr.append("0");
            }
            timeStr.append(min);
            timeStr.append(":");

            int sec = second % 60;
            if (sec < 10) {
                timeStr.append("0");
            }
            timeStr.append(sec);
        }

        TextViewUtils.setText(timeText, timeStr.toString());
    }

    /**
     * A failed dismiss is logged, and the popup is cleared either way, so later calls do nothing.
     */
    public void dismissPopup() {
        if (isPopupShowing()) {
            try {
                popup.dismiss();
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
            popup = null;
        }
    }
}
