/*
 * The microphone control of a game room, which switches among views inflated from one layout. It
 * shows looker views for a user who is not seated, and mic on/off icons with a status background
 * for a seated user. It also has a loading view and a guide tip. Its state is two flags: seated,
 * set by setIsSeated, and micUp, which setMicUp changes only while seated and which
 * setIsSeated(false) clears. showLoading disables clicks until the next setIsSeated or setMicUp
 * enables them again. Clicks are routed to micContentView.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.pref.GameTipPointPref;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.ToolbarHelper;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>
 * 游戏房间麦克风容器
 */
public class GameMicLayout extends FrameLayout {

    private View upTipView;
    private View micOffView;
    private View micOnView;
    private View micOnLookerView;
    private View micStatusBgView;
    private View lookerBgView;
    private View micOnLoadingView;
    private View micContentView;

    private LayoutInflater inflater;
    private boolean micUp = false;
    private boolean seated = false;

    public GameMicLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameMicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public GameMicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameMicLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.include_game_room_mic, null);

        upTipView = rootView.findViewById(R.id.id_game_mic_up_tip_view);
        micOffView = rootView.findViewById(R.id.id_mic_off_view);
        micOnView = rootView.findViewById(R.id.id_mic_on_view);
        micOnLookerView = rootView.findViewById(R.id.id_mic_on_looker_view);
        micStatusBgView = rootView.findViewById(R.id.id_mic_status_bg_with_shadow_view);
        lookerBgView = rootView.findViewById(R.id.id_mic_status_looker_bg_view);
        micOnLoadingView = rootView.findViewById(R.id.id_mic_on_loading_view);
        micContentView = rootView.findViewById(R.id.id_mic_content_view);
        // resetViews runs before addView and sets the not-seated look, in which only the looker
        // background and the looker icon are visible.
        resetViews();
        addView(rootView);
    }

    private void resetViews() {
        ToolbarHelper.mirrorView(getContext(), micStatusBgView);
        ToolbarHelper.mirrorView(getContext(), lookerBgView);
        ViewVisibleUtils.setVisibleGone(upTipView, false);
        ViewVisibleUtils.setVisibleGone(micOffView, false);
        ViewVisibleUtils.setVisibleGone(micOnView, false);
        ViewVisibleUtils.setVisibleGone(micOnLoadingView, false);
        ViewVisibleUtils.setVisibleGone(micStatusBgView, false);

        ViewVisibleUtils.setVisibleGone(lookerBgView, true);
        ViewVisibleUtils.setVisibleGone(micOnLookerView, true);
    }

    public boolean isMicUp() {
        return micUp;
    }

    public void showLoading() {
        ViewVisibleUtils.setVisibleGone(micOnLoadingView, true);
        ViewVisibleUtils.setVisibleGone(micOffView, false);
        ViewVisibleUtils.setVisibleGone(micOnView, false);
        ViewUtil.setClickable(micContentView, false);
    }

    public void refreshMicState() {
        // This reapplies the stored micUp through setMicUp. When not seated, the only effect is
        // that clicks are enabled again.
        setMicUp(micUp);
    }

    public void setIsSeated(boolean isSeated) {
        GameLogger.debug("GameMicLayout setIsSeated isSeated:" + isSeated);
        seated = isSeated;
        // This enables the clicks again that showLoading disabled.
        ViewUtil.setClickable(micContentView, true);
        if (!isSeated) {
            // Leaving the seat hides the guide tip without recording it as seen.
            hideUpGuideTip(false);
        }
        ViewVisibleUtils.setVisibleGone(micOnLoadingView, false);

        if (isSeated) {
            ViewVisibleUtils.setVisibleGone(micStatusBgView, true);
            ViewVisibleUtils.setVisibleGone(lookerBgView, false);
            // The stored micUp is used here. After an unseat it is false, so sitting down again
            // shows the voice background and the off icon.
            ImageViewHelper.setBackgroundRes(micStatusBgView, micUp ? R.drawable.btn_game_closevoice_bg : R.drawable.btn_game_voice_bg);
            ViewVisibleUtils.setVisibleGone(micOnLookerView, false);

            ViewVisibleUtils.setVisibleGone(micOffView, !micUp);
            ViewVisibleUtils.setVisibleGone(micOnView, micUp);
        } else {
            // micUp is cleared directly because setMicUp ignores calls while the user is not
            // seated.
            micUp = false;
            ViewVisibleUtils.setVisibleGone(micStatusBgView, false);
            ViewVisibleUtils.setVisibleGone(lookerBgView, true);
            ViewVisibleUtils.setVisibleGone(micOnLookerView, true);

            ViewVisibleUtils.setVisibleGone(micOffView, false);
            ViewVisibleUtils.setVisibleGone(micOnView, false);
        }
    }

    public void showUpGuideTip(boolean hide) {
        // The tip is shown only while seated, when not asked to hide, and while GameTipPointPref
        // still reports the tip as pending. In every other case its visibility is left as it was.
        if (seated && !hide) {
            boolean isShowTip = GameTipPointPref.isTipPoint("GAME_GUIDE_TIP_ROOM_MIC_UP");
            if (isShowTip) {
                ViewVisibleUtils.setVisibleGone(upTipView, true);
            }
        }
    }

    public void hideUpGuideTip(boolean saveTipPoint) {
        // The tip is recorded as seen only when asked to, and only if it was visible, so hiding a
        // tip that is already hidden never uses it up.
        if (saveTipPoint && upTipView.getVisibility() == VISIBLE) {
            GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_ROOM_MIC_UP");
        }
        ViewVisibleUtils.setVisibleGone(upTipView, false);
    }

    public void setMicUp(boolean isMicUp) {
        ViewUtil.setClickable(micContentView, true);
        GameLogger.debug("GameMicLayout setMicUp isMicUp:" + isMicUp + ",isSeated:" + seated);
        // While not seated the request is dropped and micUp stays unchanged, although clicks were
        // already enabled above.
        if (seated) {
            ViewVisibleUtils.setVisibleGone(micOnLoadingView, false);
            ImageViewHelper.setBackgroundRes(micStatusBgView, isMicUp ? R.drawable.btn_game_closevoice_bg : R.drawable.btn_game_voice_bg);
            if (isMicUp) {
                // Turning the mic on hides the guide tip without saving it as seen.
                ViewVisibleUtils.setVisibleGone(upTipView, false);
            }
            if (isMicUp) {
                ViewVisibleUtils.setVisibleGone(micOffView, false);
                ViewVisibleUtils.setVisibleGone(micOnView, true);
            } else {
                ViewVisibleUtils.setVisibleGone(micOffView, true);
                ViewVisibleUtils.setVisibleGone(micOnView, false);
            }
            // The flag is stored last, after the views already show the new state.
            this.micUp = isMicUp;
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.setClickable(false);
        ViewUtil.setOnClickListener(micContentView, l);
    }
}
