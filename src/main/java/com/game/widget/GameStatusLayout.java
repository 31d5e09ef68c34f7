/*
 * Overlay that covers the game area before play, showing a loading image, a waiting hint, an
 * invitation control and a seconds countdown. updateCountDownTime is the main entry: it picks one
 * of three display states from the remaining seconds and the game status, and it drives a
 * CountDownTimer that rewrites the countdown text each second. That text doubles as state, because
 * getCurrentCountDownTime parses it back so that updates close to the running value don't restart
 * the timer. updateGameStatus records that a status arrived and hides the overlay once the game is
 * ongoing.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;

import com.game.model.GameInfo;
import com.game.model.GameStatus;
import com.game.model.GameType;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.utils.FrescoManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameStatusLayout extends FrameLayout {
    private LayoutInflater inflater;
    private TextView countDownText;
    private View invitationView;
    private ImageView loadingView;
    private View countDownView;
    private View countDownTipView;
    private View waitingTipView;
    private ImageView countDownIcon;

    /**
     * A null value means no countdown is running; startCountDown and stopCountDown cancel the old
     * timer before replacing or clearing it, and onFinish nulls it.
     */
    private CountDownTimer countDownTimer;

    private GameSizeFrameLayout gameSizeLayout;
    // 是否设置了游戏内状态
    private boolean gameStatusSet = false;

    /**
     * Seconds at or below which the number, its frame and the tip are shown. With 45 seconds left
     * they stay hidden until a tick reports 30.
     */
    private final int countDownThreshold = 30;

    public GameStatusLayout(Context context) {
        super(context);
        initViews(context);
    }

    public GameStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GameStatusLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        inflater = LayoutInflater.from(context);

        // Inflated without a parent and attached by addView at the end, so the children are looked
        // up on the inflated group.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.game_count_down_layout, null);

        countDownText = (TextView) viewGroup.findViewById(R.id.id_count_down_tv);
        invitationView = viewGroup.findViewById(R.id.id_count_down_invitation_tv);
        countDownView = viewGroup.findViewById(R.id.id_count_down_view);
        countDownTipView = viewGroup.findViewById(R.id.id_count_down_tip_view);
        waitingTipView = viewGroup.findViewById(R.id.id_waiting_other_tip_view);
        loadingView = (ImageView) viewGroup.findViewById(R.id.id_game_loading_iv);
        countDownIcon = (ImageView) viewGroup.findViewById(R.id.id_count_down_icon);
        ImageViewHelper.setImageRes(countDownIcon, R.drawable.ic_countdown);

        addView(viewGroup);
    }

    public void setGameSizeFrameLayout(GameSizeFrameLayout layout) {
        this.gameSizeLayout = layout;
    }

    /**
     * Shows the bundled loading drawable at once, then swaps in the pre-game background when the
     * loader returns a live bitmap. A null, recycled or failed load only logs and keeps the
     * placeholder.
     */
    public void initGameInfo(GameInfo info) {
        ImageViewHelper.setImageRes(loadingView, R.drawable.bg_game_loading);
        ViewVisibleUtils.setVisibleGone(loadingView, true);
        FrescoManager.loadFullImage(info.getPreBg(), new FrescoManager.EmptyImageListener() {
            @Override
            public void onImageResult(Bitmap bitmap, int width, int height, String uri) {
                if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
                    GameLogger.debug("GameStatusLayout initGameInfo onImageResult true uri:" + uri);
                    ImageViewHelper.setBitmap(loadingView, bitmap);
                } else {
                    GameLogger.debug("GameStatusLayout initGameInfo onImageResult false uri:" + uri);
                }
            }

            @Override
            public void onImageFail(String uri) {
                super.onImageFail(uri);
                GameLogger.debug("GameStatusLayout initGameInfo onImageFail uri:" + uri);
            }
        });
    }

    public void setInvitationClickListener(OnClickListener listener) {
        ViewUtil.setOnClickListener(invitationView, listener);
    }

    public void updateGameStatus(GameStatus gameStatus) {
        // Marking the status as set changes the zero-time Ongoing branch of updateCountDownTime;
        // only Ongoing hides the overlay here.
        gameStatusSet = true;
        if (GameStatus.Ongoing == gameStatus) {
            ViewVisibleUtils.setVisibleGone(loadingView, false);
            ViewVisibleUtils.setVisibleGone(this, false);
        }
    }

    /**
     * A positive time shows the overlay, loading image and invitation and restarts the timer when
     * needed. A time of zero or less with any status other than Ongoing shows the waiting tip and
     * stops at 0. Zero or less while Ongoing hides the countdown parts, and hides the whole
     * overlay only if updateGameStatus was already called.
     */
    public void updateCountDownTime(long countDownTime, GameStatus gameStatus) {
        if (countDownTime > 0) {
            ViewVisibleUtils.setVisibleGone(waitingTipView, false);

            ViewVisibleUtils.setVisibleGone(loadingView, true);
            ViewVisibleUtils.setVisibleGone(invitationView, true);
            ViewVisibleUtils.setVisibleGone(this, true);
            long currentCountDownTime = getCurrentCountDownTime();
            // Restarts when no timer runs or the shown value is off by more than one second. With
            // 20 shown, an update of 21 keeps the running timer and 23 restarts it from 23.
            if (CheckUtils.isNull(countDownTimer) || Math.abs(currentCountDownTime - countDownTime) > 1) {
                TextViewUtils.setText(countDownText, String.valueOf(countDownTime));
                startCountDown(countDownTime);
            } else {
                GameLogger.logMessage("updateCountDownTime, currentTime:" + currentCountDownTime + ",countDownTime:" + countDownTime);
            }
            // Above the threshold the number and its frame are hidden; the timer's onTick shows
            // them once it counts down to the threshold.
            if (countDownTime > countDownThreshold) {
                ViewVisibleUtils.setVisibleInVisible(countDownView, false);
                ViewVisibleUtils.setVisibleGone(countDownText, false);
                ViewVisibleUtils.setVisibleInVisible(countDownTipView, false);
            } else {
                ViewVisibleUtils.setVisibleInVisible(countDownView, true);
                ViewVisibleUtils.setVisibleGone(countDownText, true);
                ViewVisibleUtils.setVisibleInVisible(countDownTipView, true);
            }
        } else if (gameStatus != GameStatus.Ongoing) {
            ViewVisibleUtils.setVisibleGone(waitingTipView, true);
            ViewVisibleUtils.setVisibleGone(loadingView, true);
            ViewVisibleUtils.setVisibleGone(invitationView, true);
            stopCountDown(true);

            ViewVisibleUtils.setVisibleGone(this, true);
            ViewVisibleUtils.setVisibleInVisible(countDownView, false);
            TextViewUtils.setText(countDownText, "0");
            ViewVisibleUtils.setVisibleInVisible(countDownTipView, false);
        } else {
            ViewVisibleUtils.setVisibleGone(waitingTipView, false);
            TextViewUtils.setText(countDownText, "0");
            ViewVisibleUtils.setVisibleInVisible(countDownTipView, false);
            ViewVisibleUtils.setVisibleGone(invitationView, false);
            ViewVisibleUtils.setVisibleInVisible(countDownView, false);
            // Once a status has arrived the overlay and loading image are hidden; before that, the
            // overlay stays up with the loading image.
            if (gameStatusSet) {
                ViewVisibleUtils.setVisibleGone(this, false);
                ViewVisibleUtils.setVisibleGone(loadingView, false);
            } else {
                ViewVisibleUtils.setVisibleGone(loadingView, true);
                ViewVisibleUtils.setVisibleGone(this, true);
            }
            stopCountDown(true);
        }
    }

    /**
     * If the countdown text can't be parsed as an integer, the error is logged and 0 is returned.
     */
    public int getCurrentCountDownTime() {
        int currentTime = 0;
        try {
            currentTime = Integer.parseInt((String) countDownText.getText());
        } catch (Throwable throwable) {
            GameLogger.error(throwable);
        }

        return currentTime;

    }

    /**
     * Cancels any earlier timer without clearing the text, then ticks each second for totalTime
     * seconds. Each tick integer-divides the remaining milliseconds by 1000, so the shown seconds
     * round down, and onFinish writes 0.
     */
    private void startCountDown(long totalTime) {
        stopCountDown(false);
        // A start value already within the threshold shows the number straight away instead of
        // waiting for the first tick.
        if (totalTime <= countDownThreshold) {
            ViewVisibleUtils.setVisibleInVisible(countDownView, true);
            ViewVisibleUtils.setVisibleGone(countDownText, true);
        }
        countDownTimer = new CountDownTimer(totalTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                TextViewUtils.setText(countDownText, String.valueOf(time));
                if (time <= countDownThreshold) {
                    ViewVisibleUtils.setVisibleInVisible(countDownView, true);
                    ViewVisibleUtils.setVisibleGone(countDownText, true);
                    ViewVisibleUtils.setVisibleInVisible(countDownTipView, true);
                }
            }

            @Override
            public void onFinish() {
                TextViewUtils.setText(countDownText, "0");
                // Clearing the field lets the next positive update pass the null check and start a
                // fresh timer.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * With reset true the text becomes 0 first, so getCurrentCountDownTime then reads 0.
     */
    private void stopCountDown(boolean reset) {
        if (reset) {
            TextViewUtils.setText(countDownText, "0");
        }
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Sets a background on the layout given to setGameSizeFrameLayout for three game types; any
     * other type leaves it unchanged.
     */
    public void setGamingBgView(GameType gameType) {
        if (GameType.AeroChess == gameType) {
            ImageViewHelper.setBackgroundRes(gameSizeLayout, R.drawable.ludo_bg);
        } else if (GameType.CandyBoom == gameType) {
            ImageViewHelper.setBackgroundRes(gameSizeLayout, R.drawable.candy_bg);
        } else if (GameType.MineSweeper == gameType) {
            ImageViewHelper.setBackgroundRes(gameSizeLayout, R.drawable.saolei_bg);
        }
    }

    public void reset() {
        stopCountDown(true);
    }
}
