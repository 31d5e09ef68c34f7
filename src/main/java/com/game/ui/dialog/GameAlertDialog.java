/*
 * Shows a centered alert with an optional title, a content string, confirm and cancel buttons in
 * two styles, and an optional seconds countdown written into the content. Callers chain the
 * setters, then call showWithCallback, which stores the callback and shows through the base class.
 * onCreateView binds the views and applies the settings once through updateViews. Confirm and
 * cancel report requestCode, the button kind and tag to the callback before dismissing. The
 * countdown is a Runnable posted every second on contentOnlyTv and removed by cancelTick.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.dialog.GameDialogCallback;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.BottomDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameAlertDialog extends BottomDialog {

    @BindView(R.id.id_alert_dialog_title_tv)
    TextView titleTv;
    @BindView(R.id.id_alert_dialog_cancel_tv)
    TextView cancelTv;
    @BindView(R.id.id_alert_dialog_confirm_tv)
    TextView confirmTv;
    @BindView(R.id.id_alert_dialog_cancel_light_tv)
    TextView cancelLightTv;
    @BindView(R.id.id_alert_dialog_confirm_light_tv)
    TextView confirmLightTv;
    @BindView(R.id.id_alert_dialog_content_tv)
    TextView contentOnlyTv;
    @BindView(R.id.id_alert_dialog_content_with_title_tv)
    TextView contentWithTitleTv;

    /**
     * A value of -1 means no countdown; updateViews starts one for any value of 0 or more.
     */
    private long countdownSeconds = -1;
    /**
     * While this is -1, updateViews does nothing, so the dialog shows only what the layout holds.
     */
    private int contentResId = -1;
    private String title;
    private String confirmText;
    /**
     * Passed back unchanged to the callback, and -1 if never set.
     */
    private int requestCode = -1;
    private GameDialogCallback callback;
    private Object tag;
    private boolean countingDown = false;
    /**
     * The pending tick: null before startCountdown and after cancelTick has removed it.
     */
    private Runnable  countdownTask;
    private final long tickIntervalMs = 1000;
    private boolean cancelable;

    private boolean useLightStyle = false;

    public static GameAlertDialog newInstance() {
        return new GameAlertDialog();
    }

    /**
     * Fills the width, wraps the height, centers the window and dims what is behind it by 0.3.
     */
    @Override
    protected void applyLayoutParams(WindowManager.LayoutParams p) {
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //center
        p.gravity = Gravity.CENTER;

        p.dimAmount = 0.3f;
    }

    /**
     * updateViews runs only here, so setters called after the view exists change nothing on
     * screen; restartCountdown is the exception.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_room_dialog_layout, container, false);
        ButterKnife.bind(this, view);

        updateViews();
        return view;
    }

    /**
     * A blank title shows only contentOnlyTv; otherwise the titled content view and the title are
     * shown. With useLightStyle true, the plain cancel and the light confirm are visible; with
     * false, the light cancel and the plain confirm.
     */
    private void updateViews() {
        if (contentResId != -1) {
            setCancelable(cancelable);
            if (CheckUtils.isBlank(title)) {
                ViewVisibleUtils.setVisibleGone(contentOnlyTv,true);
                ViewVisibleUtils.setVisibleGone(contentWithTitleTv,false);
                ViewVisibleUtils.setVisibleGone(titleTv,false);
            } else {
                ViewVisibleUtils.setVisibleGone(contentOnlyTv,false);
                ViewVisibleUtils.setVisibleGone(contentWithTitleTv,true);
                ViewVisibleUtils.setVisibleGone(titleTv,true);
                TextViewUtils.setText(contentWithTitleTv, ResourceUtils.getStringSafe(contentResId));
                TextViewUtils.setText(titleTv, title);
            }
            if (CheckUtils.isNotBlank(confirmText)) {
                TextViewUtils.setText(confirmTv, confirmText);
                TextViewUtils.setText(confirmLightTv, confirmText);
            }
            //按钮样式
            ViewVisibleUtils.setVisibleGone(cancelTv,useLightStyle);
            ViewVisibleUtils.setVisibleGone(cancelLightTv,!useLightStyle);
            ViewVisibleUtils.setVisibleGone(confirmTv,!useLightStyle);
            ViewVisibleUtils.setVisibleGone(confirmLightTv,useLightStyle);

            // The titled content view already holds the raw string. A countdown overwrites both
            // content views with the formatted text, while without one only contentOnlyTv receives
            // the raw string.
            if (countdownSeconds >= 0) {
                startCountdown();
            } else {
                countingDown = false;
                TextViewUtils.setText(contentOnlyTv, ResourceUtils.getStringSafe(contentResId));
            }
        }
    }

    /**
     * Shows the current count at once, then one tick per second. Example: 3 shows 3, then 2, 1 and
     * 0, with no tick scheduled after 0. A start of 0 shows 0, then a single tick drops to -1, is
     * clamped and shows 0 again. countingDown stays true after the count ends.
     */
    private void startCountdown() {
        countingDown = true;
        countdownTask = new Runnable() {
            @Override
            public void run() {
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    scheduleTick();
                } else {
                    countdownSeconds = 0; // 保证不会显示 -1
                }
                TextViewUtils.setText(contentOnlyTv, ResourceUtils.getFormattedString(contentResId, countdownSeconds));
                TextViewUtils.setText(contentWithTitleTv, ResourceUtils.getFormattedString(contentResId, countdownSeconds));
            }
        };
        TextViewUtils.setText(contentOnlyTv, ResourceUtils.getFormattedString(contentResId, countdownSeconds));
        TextViewUtils.setText(contentWithTitleTv, ResourceUtils.getFormattedString(contentResId, countdownSeconds));
        scheduleTick();
    }


    // Builder-style methods
    public GameAlertDialog setCountdown(long seconds) {  // 超时时间
        // Only a positive value sets countingDown here; 0 still gets counted down by updateViews,
        // which sets the flag itself.
        this.countdownSeconds = seconds;
        this.countingDown = seconds  > 0;
        return this;
    }

    public GameAlertDialog setContentRes(int resId) {
        this.contentResId = resId;
        return this;
    }

    public GameAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public GameAlertDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public GameAlertDialog setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public GameAlertDialog setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GameAlertDialog setLightStyle(boolean useLightStyle) {
        this.useLightStyle = useLightStyle;
        return this;
    }

    public GameAlertDialog setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public boolean isCountingDown() {
        return countingDown;
    }

    /**
     * Skips posting when the view is not bound or the task was cleared, so no tick is queued after
     * cancelTick.
     */
    private void scheduleTick() {
        if (CheckUtils.isNotNull(contentOnlyTv) && CheckUtils.isNotNull(countdownTask)) {
            contentOnlyTv.postDelayed(countdownTask, tickIntervalMs);
        }
    }

    /**
     * Does nothing unless the dialog is added and a countdown has started. Otherwise it removes
     * the pending tick and counts again from the given seconds.
     */
    public void restartCountdown(long seconds) {
        if (!isAdded() || !countingDown) return;
        cancelTick();
        this.countdownSeconds = seconds;
        startCountdown();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The callback runs before dismiss because dismiss clears it.
     */
    @OnClick({R.id.id_alert_dialog_cancel_view,R.id.id_alert_dialog_cancel_light_tv, R.id.id_alert_dialog_confirm_view,R.id.id_alert_dialog_confirm_light_tv})
    public void onSelectGame(View view) {
        switch (view.getId()) {
            case R.id.id_alert_dialog_confirm_light_tv:
            case R.id.id_alert_dialog_confirm_view:
                if (CheckUtils.isNotNull(callback)) {
                    callback.onDialogResult(requestCode, DialogWhich.DIALOG_POSITIVE, tag);

                }
                dismiss();
                break;
            case R.id.id_alert_dialog_cancel_light_tv:
            case R.id.id_alert_dialog_cancel_view:
                if (CheckUtils.isNotNull(callback)) {
                    callback.onDialogResult(requestCode, DialogWhich.DIALOG_CANCEL, tag);
                }
                dismiss();
                break;
        }
    }

    /**
     * Removing the pending tick here keeps the runnable from writing to views that are being torn
     * down.
     */
    @Override
    public void onDestroyView() {
        callback = null;
        cancelTick();
        super.onDestroyView();
    }

    /**
     * Drops the callback when the dialog is cancelled, so no result is reported for that close.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        callback = null;
        super.onCancel(dialog);
    }

    /**
     * Both show overrides do nothing, and this one returns 0; showWithCallback reaches the base
     * show through super.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

    }

    @Override
    public void dismiss() {
        callback = null;
        cancelTick();
        super.dismiss();
    }
    /**
     * Acts only while contentOnlyTv is bound. Nulling the task also makes scheduleTick refuse to
     * post it again.
     */
    private void cancelTick() {
        if (CheckUtils.isNotNull(contentOnlyTv) && CheckUtils.isNotNull(countdownTask)) {
            contentOnlyTv.removeCallbacks(countdownTask);
            countdownTask = null;
        }
    }

    //v4
    public GameAlertDialog showWithCallback(FragmentManager fm, GameDialogCallback callback) {
        // A null manager returns null without showing; otherwise the dialog shows under a fixed
        // tag and returns itself for chaining.
        if (CheckUtils.isNull(fm)) return null;
        this.callback = callback;
        super.show(fm, "UserFilterFragment");
        return this;

    }
}
