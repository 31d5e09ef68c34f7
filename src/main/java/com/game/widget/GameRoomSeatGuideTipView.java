/*
 * Shows a one-time guide overlay in the game room: a seat tip for seated players, or an onlooker
 * tip with arrows for watchers. showGuide picks the branch, and each branch calls
 * GameTipPointPref.hideTipPoint on its own key before showing. A delayed runnable then hides the
 * overlay after 5000 ms, or 7000 ms in match mode. On the seat path the GameMicLayout passed in is
 * kept in a field so the timer can hand off to its showUpGuideTip when the overlay goes away. If
 * the seat key is not set, that hand-off happens at once.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.pref.GameTipPointPref;
import com.lanvalix.R;

import static base.common.util.CheckUtils.isNotNull;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleGone;

/**
 * <p> 房间座位引导页
 */
public class GameRoomSeatGuideTipView extends FrameLayout {

    private LayoutInflater inflater;
    /**
     * Set only on the seated path and read later by the delayed runnable in showSeatTip.
     */
    private GameMicLayout micLayout;

    private View bgView1;
    private View bgView2;
    private View seatTipView;
    private View lookerTipView;
    private ViewGroup lookerTipArrowLayout;

    public GameRoomSeatGuideTipView(Context context) {
        super(context);
        initViews(context);
    }

    public GameRoomSeatGuideTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameRoomSeatGuideTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GameRoomSeatGuideTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied;
        // addView then gives it default FrameLayout params.
        ViewGroup containerView = (ViewGroup) inflater.inflate(R.layout.include_game_room_seat_guide_tip_view, null);
        bgView1 = containerView.findViewById(R.id.id_game_room_seat_guide_bg_1_view);
        bgView2 = containerView.findViewById(R.id.id_game_room_seat_guide_bg_2_view);
        seatTipView = containerView.findViewById(R.id.id_game_guide_seat_tip_view);
        lookerTipView = containerView.findViewById(R.id.id_game_guide_looker_tip_view);
        lookerTipArrowLayout = (ViewGroup) containerView.findViewById(R.id.id_game_guide_looker_tip_arrow_view);
        addView(containerView);
    }

    public void showGuide(int position, boolean isSeat, final GameMicLayout micLayout, boolean isManager, final boolean isOwner, boolean isMatch) {
        // Managers get no guide at all, not even the hand-off to the mic layout.
        if (isManager) {
            return;
        }
        if (isSeat) {
            if (GameTipPointPref.isTipPoint("GAME_GUIDE_TIP_ROOM_SEAT")) {
                this.micLayout = micLayout;
                // Match rooms keep the tip up for 7000 ms, others for 5000 ms.
                showSeatTip(isOwner, isMatch ? 7000 : 5000);
            } else {
                micLayout.showUpGuideTip(isOwner);
            }
        } else {
            // Hides the seat-tip pieces so only the onlooker tip can appear on this path.
            setVisibleGone(bgView1, false);
            setVisibleGone(bgView2, false);
            setVisibleGone(seatTipView, false);
            showLookerTip(position, isSeat, isMatch);
        }
    }

    /**
     * 展示座位上的提示
     */
    private void showSeatTip(final boolean isOwner, long millis) {
        // The key is cleared before anything is shown, using the same key that showGuide checked.
        GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_ROOM_SEAT");
        setVisibility(VISIBLE);
        // 添加引导提示
        setVisibleGone(bgView1, true);
        setVisibleGone(bgView2, true);
        setVisibleGone(seatTipView, true);
        setVisibleGone(lookerTipView, false);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the delay the overlay hides and the mic layout shows its own guide, so the
                // two tips appear one after the other.
                setVisibility(GONE);
                if (isNotNull(micLayout)) {
                    micLayout.showUpGuideTip(isOwner);
                }
            }
        }, millis);
    }

    /**
     * 展示围观的游戏提示
     */
    private void showLookerTip(final int position, final boolean isSeat, boolean isMatch) {
        // 围观,展示提示
        if (!isSeat && GameTipPointPref.isTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER")) {
            GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER");
            setVisibility(VISIBLE);
            // 添加引导提示
            setVisibleGone(lookerTipView, true);
            int childCount = lookerTipArrowLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Shows the first position arrows and hides the rest. For example, position 2 with
                // 6 arrows leaves indexes 0 and 1 visible; position 0 or less hides all of them.
                setVisibleGone(lookerTipArrowLayout.getChildAt(i), i < position);
            }
            long delay = isMatch ? 7000 : 5000;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                }
            }, delay);
        } else {
            // Onlookers whose key is not set get the overlay hidden.
            hide();
        }
    }

    public void hideSeatTip() {
        // Hides only while the seat tip is up, so a running onlooker tip is left alone.
        if (seatTipView.getVisibility() == VISIBLE) {
            hide();
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

}
