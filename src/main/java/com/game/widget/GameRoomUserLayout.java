/*
 * Lays out up to six seat slots for a game room and keeps each slot's occupant as a GameSeatInfo
 * stored in the info_tag of that slot's avatar view. setMaxUserLimit must run first: it builds the
 * slots and fixes their 1-based seat numbers, with child n-1 holding seat n. updateSeatUsers,
 * showSeatUser and clearSeat write or clear that tag along with the slot's views. Every lookup by
 * uid or seat number scans the children and reads the tag back, so the tag is the only record of
 * who sits where. Voice, mic, shield and draw calls then adjust single indicators inside a slot.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageLoader;
import com.game.model.GameSeatInfo;
import com.game.model.GameStatus;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.support.GameUserInfoCache;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

import static base.common.util.CheckUtils.isNotNull;
import static base.common.util.CheckUtils.isNull;
import static base.common.util.CheckUtils.isZero;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleGone;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleInVisible;

/**
 * <p> 游戏房间中用户的上麦之后 和 游戏中的用户布局
 */
public class GameRoomUserLayout extends LinearLayout {

    private LayoutInflater inflater;
    /**
     * Replaced on each setMaxUserLimit call. The click handler checks this field but calls the
     * listener captured from that same call, which is the value stored here.
     */
    private OnSeatClickListener seatClickListener;

    public GameRoomUserLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameRoomUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * 设置房间的座位数,超出范围时使用6个座位
     */
    public void setMaxUserLimit(int maxUserLimit, final OnSeatClickListener listener) {

        // Drops any existing slots along with their tags, so seated users must be shown again
        // afterwards.
        removeAllViews();

        this.seatClickListener = listener;

        GameLogger.debug("maxUserLimit:" + maxUserLimit);

        int tmpUserLimit;
        // Values outside 1..6 fall back to 6: 0 or 8 gives six slots, while 4 gives four.
        if (maxUserLimit > 6 || maxUserLimit <= 0) {
            tmpUserLimit = 6;
        } else {
            tmpUserLimit = maxUserLimit;
        }

        for (int i = 0; i < tmpUserLimit; i++) {
            ViewGroup itemLayout = (ViewGroup) inflater.inflate(R.layout.activity_game_include_user_avatars_item, null);
            View contentView = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            View placeView = itemLayout.findViewById(R.id.id_game_user_default_view);
            // Both clickable views carry the 1-based seat number; for example, the third slot gets
            // 3.
            ViewUtil.setTag(contentView, i + 1, R.id.tag_index);
            ViewUtil.setTag(placeView, i + 1, R.id.tag_index);
            ViewUtil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNotNull(seatClickListener)) {
                        // Only the avatar view receives an info tag, from showSeatUser; a click on
                        // the placeholder reads the placeholder's own info tag, which this class
                        // never sets.
                        GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag);
                        int seatNum = (Integer) ViewUtil.getTag(v, R.id.tag_index);
                        listener.onSeatClick(gameSeatInfo, seatNum);
                    }
                }
            }, placeView, contentView);
            // New slots start empty, with every indicator hidden and no info tag.
            resetSeatView(itemLayout);
            addView(itemLayout);
        }
    }


    private void resetSeatView(ViewGroup seatView) {
        View selfView = seatView.findViewById(R.id.id_game_user_self_view);
        MicoImageView micoImageView = (MicoImageView) seatView.findViewById(R.id.id_game_user_avatar_iv);
        View voiceStatusView = seatView.findViewById(R.id.id_game_user_voice_status_view);
        TextView nameTv = (TextView) seatView.findViewById(R.id.id_user_name_tv);
        View shieldedStatusView = seatView.findViewById(R.id.id_game_user_shielded_status_view);
        ImageView drawScoreView = (ImageView) seatView.findViewById(R.id.id_game_user_draw_score_view);
        View drawStatusView = seatView.findViewById(R.id.id_game_user_draw_status_view);
        View arrowView = seatView.findViewById(R.id.id_game_user_draw_status_arrow_view);

        setVisibleInVisible(false, selfView, micoImageView,
                voiceStatusView, nameTv, shieldedStatusView, drawScoreView, drawStatusView, arrowView);
        // Clearing the info tag is what marks the slot empty for every lookup in this class.
        ViewUtil.setTag(micoImageView, null, R.id.info_tag);
    }

    /**
     * 更新房间内麦位用户
     */
    public void updateSeatUsers(List<GameSeatInfo> mics) {
        int maxCount = getChildCount();
        // Seat numbers run from 1 to childCount. Each seat takes the first non-null entry in mics
        // with that number, and any seat with no entry is reset, so an empty list clears every
        // seat. Entries with a seatNum outside that range are never matched.
        for (int i = 1; i <= maxCount; i++) {
            boolean find = false;
            for (GameSeatInfo gameUserInfo : mics) {
                if (isNotNull(gameUserInfo) && gameUserInfo.seatNum == i) {
                    // showSeatUser also clears the user's old seat if they moved.
                    showSeatUser(gameUserInfo);
                    find = true;
                    break;
                }
            }
            if (!find) {
                resetSeatView((ViewGroup) getChildAt(i - 1));
            }
        }
    }


    /**
     * 更新游戏状态,切换座位上的添加图标
     *
     * @param status 游戏状态
     */
    public void updateGameStatus(GameStatus status) {
        int count = getChildCount();

        // The add icon on each slot shows in any status other than Ongoing.
        boolean defaultStatus = (GameStatus.Ongoing != status);
        for (int i = 0; i < count; i++) {
            View itemView = getChildAt(i);
            View targetView = itemView.findViewById(R.id.id_game_user_default_add_icon_iv);
            setVisibleGone(targetView, defaultStatus);
        }

        // Entering Ongoing pushes every seated user into GameUserInfoCache.
        if (GameStatus.Ongoing == status) {
            // 游戏进行中,刷新麦位上的用户信息
            refreshSeatUserInfo();
        }
    }

    /**
     * 展示座位用户
     */
    public void showSeatUser(GameSeatInfo info) {
        if (isNull(info)) {
            return;
        }
        // The user is cached even if the seat number is then rejected. gameUserInfo must be
        // non-null, since it is dereferenced here and below.
        GameUserInfoCache.cacheUserInfo(info.gameUserInfo);
        int seatNum = info.seatNum;
        int childCount = getChildCount();
        // 麦位上的位置不合法,直接返回,防止数组下标溢出
        if (seatNum > childCount || seatNum <= 0) {
            return;
        }
        // Looked up before the new tag is written; otherwise the scan could find the user on the
        // new seat and clear it. For example, a user on seat 2 arriving on seat 4 has seat 2
        // cleared first.
        GameSeatInfo seatUser = getSeatUserByUid(info.gameUserInfo.uid);
        // 如果座位信息不为空,且座位有变动,清除原始座位用户信息
        if (isNotNull(seatUser) && seatUser.seatNum != info.seatNum) {
            clearSeat(seatUser.seatNum);
        }
        // Seat n lives at child n-1.
        ViewGroup seatView = (ViewGroup) getChildAt(seatNum - 1);
        MicoImageView contentView = (MicoImageView) seatView.findViewById(R.id.id_game_user_avatar_iv);
        // 设置座位上的用户信息
        ViewUtil.setTag(contentView, info, R.id.info_tag);

        View selfView = seatView.findViewById(R.id.id_game_user_self_view);
        MicoImageView micoImageView = (MicoImageView) seatView.findViewById(R.id.id_game_user_avatar_iv);
        View voiceStatusView = seatView.findViewById(R.id.id_game_user_voice_status_view);
        TextView nameTv = (TextView) seatView.findViewById(R.id.id_user_name_tv);
        View shieldedStatusView = seatView.findViewById(R.id.id_game_user_shielded_status_view);
        ImageView drawScoreView = (ImageView) seatView.findViewById(R.id.id_game_user_draw_score_view);
        View drawStatusView = seatView.findViewById(R.id.id_game_user_draw_status_view);
        View arrowView = seatView.findViewById(R.id.id_game_user_draw_status_arrow_view);

        // 是否是自己
        setVisibleGone(selfView, MeService.isMe(info.gameUserInfo.uid));
        // 重置音量表视图
        setVisibleGone(voiceStatusView, false);
        setVisibleGone(true, micoImageView, nameTv);
        GameImageLoader.displaySource(info.gameUserInfo.userAvatar, GameImageSource.MID, micoImageView);
        TextViewUtils.setText(nameTv, info.gameUserInfo.userName);
        // The shield icon follows whether GameRoomService holds this user; updateShieldedStatus
        // re-evaluates it later.
        setVisibleGone(shieldedStatusView, GameRoomService.getInstance().containsUser(info.gameUserInfo));
        // 重置绘图状态
        setVisibleGone(drawScoreView, false);
        setVisibleGone(drawStatusView, false);
        setVisibleGone(arrowView, false);
    }

    public void clearSeat(int seatNum) {
        int childCount = getChildCount();
        // Out-of-range seat numbers, including the -1 from indexOfUid, are ignored.
        if (seatNum <= 0 || seatNum > childCount) {
            return;
        }
        ViewGroup seatView = (ViewGroup) getChildAt(seatNum - 1);
        MicoImageView success = (MicoImageView) seatView.findViewById(R.id.id_game_user_avatar_iv);
        ViewUtil.setTag(success, null, R.id.info_tag);
        resetSeatView(seatView);

    }

    /**
     * 获取用户所在的座位号,不在座位上返回-1
     */
    public int indexOfUid(long uid) {

        // Returns the 1-based seat of the first slot tagged with this uid, scanning from seat 1.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            View contentView = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo dataTag = (GameSeatInfo) ViewUtil.getTag(contentView, R.id.info_tag);
            if (isNotNull(dataTag) && isNotNull(dataTag.gameUserInfo) && dataTag.gameUserInfo.uid == uid) {
                return i + 1;
            }
        }
        return -1;
    }

    public void onLinkVoiceEvent(LinkVoiceEvent event) {
        // 实时更新音量状态
        View seatView = getSeatViewByUid(event.uid);
        // Users who are not on a seat are ignored.
        if (isNotNull(seatView)) {
            View contentView = seatView.findViewById(R.id.id_game_user_avatar_iv);

            GameSeatInfo dataTag = (GameSeatInfo) ViewUtil.getTag(contentView, R.id.info_tag);

            View voiceView = seatView.findViewById(R.id.id_game_user_voice_status_view);
            // 能够说话
            if (isNotNull(dataTag) && dataTag.isMic) {
                // The speaking indicator shows only above level 5 and only while the seat's isMic
                // is true. For example, level 8 shows it and level 5 hides it.
                setVisibleGone(voiceView, event.voiceLevel > 5);

            } else {
                setVisibleGone(voiceView, false);
            }
        }
    }

    /**
     * 我是否在麦位上
     */
    public boolean isMeOnSeat() {
        int i = indexOfUid(MeService.getMeUid());
        // indexOfUid returns -1 when the user is absent.
        return i != -1;
    }

    /**
     * 我在麦位上的信息
     */
    public GameSeatInfo getMySeatUser() {
        return getSeatUserByUid(MeService.getMeUid());
    }

    /**
     * 获取麦位上指定用户的信息
     */
    public GameSeatInfo getSeatUserByUid(long uid) {

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            View contentView = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo dataTag = (GameSeatInfo) ViewUtil.getTag(contentView, R.id.info_tag);
            if (isNotNull(dataTag) && isNotNull(dataTag.gameUserInfo) && dataTag.gameUserInfo.uid == uid) {
                // If a uid were tagged on two slots, the lower seat wins.
                return dataTag;
            }
        }
        return null;
    }

    /**
     * 输出麦位上的所有人
     */
    public void logSeatUsers() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            View contentView = itemView.findViewById(R.id.id_game_user_avatar_iv);

            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(contentView, R.id.info_tag);
            if (isNotNull(tag) && isNotNull(tag.gameUserInfo)) {
                GameLogger.i("游戏结束,座位上的人,i" + i + ",gameUserInfoTag:" + tag.toString());
            }
        }
    }

    /**
     * 根据UID获取座位显示
     */
    public View getSeatViewByUid(long uid) {

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            View contentView = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo dataTag = (GameSeatInfo) ViewUtil.getTag(contentView, R.id.info_tag);
            // Slots whose uid is zero are skipped, so a uid of 0 never matches here, unlike in
            // getSeatUserByUid.
            if (isNotNull(dataTag) && isNotNull(dataTag.gameUserInfo) && !isZero(dataTag.gameUserInfo.uid)) {
                if (dataTag.gameUserInfo.uid == uid) {
                    return itemView;
                }
            }
        }
        return null;
    }

    /**
     * 判断是否已经满员
     */
    public boolean isAllSeatsFull() {

        int childCount = getChildCount();
        int count = 0;
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            View contentView = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo dataTag = (GameSeatInfo) ViewUtil.getTag(contentView, R.id.info_tag);
            if (isNotNull(dataTag)) {
                count++;
            }
        }
        // Counts the tagged slots. With no slots built, both counts are zero and the result is
        // true.
        return count == childCount;
    }

    /**
     * 获取麦位用户信息
     */
    public GameSeatInfo getSeatUserAt(int position) {
        int childCount = getChildCount();
        // Position is 1-based; 0, negatives and values past the slot count return null.
        if (position > childCount || position <= 0) {
            return null;
        }
        View seatView = getChildAt(position - 1);
        View contentView = seatView.findViewById(R.id.id_game_user_avatar_iv);
        return (GameSeatInfo) ViewUtil.getTag(contentView, R.id.info_tag);
    }


    public void setMicStatus(long uid, boolean isMic) {
        int position = indexOfUid(uid);
        // A uid that is not seated gives -1, which getSeatUserAt turns into null, so nothing
        // changes.
        GameSeatInfo seatUserAt = getSeatUserAt(position);
        if (isNotNull(seatUserAt)) {
            // Updates the GameSeatInfo held in the tag itself, so onLinkVoiceEvent sees the new
            // isMic at once.
            seatUserAt.isMic = isMic;
            ViewGroup seatView = (ViewGroup) getChildAt(position - 1);
            View voiceStatusView = seatView.findViewById(R.id.id_game_user_voice_status_view);
            // The indicator is cleared; the next voice event shows it again if the user is still
            // speaking with the mic on.
            setVisibleGone(voiceStatusView, false);
        }
    }


    /**
     * 刷新麦位上的用户信息
     */
    public void refreshSeatUserInfo() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            View contentView = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo dataTag = (GameSeatInfo) ViewUtil.getTag(contentView, R.id.info_tag);
            if (isNotNull(dataTag) && isNotNull(dataTag.gameUserInfo)) {
                GameUserInfoCache.cacheUserInfo(dataTag.gameUserInfo);
            }
        }
    }

    /**
     * 获取麦位上的所有用户
     */
    public List<GameSeatInfo> getSeatUsers() {
        // Builds a new list in seat order that holds only occupied seats, using the same
        // GameSeatInfo objects kept in the tags.
        List<GameSeatInfo> seatInfos = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View seatView = getChildAt(i);
            GameSeatInfo dataTag = (GameSeatInfo) ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (isNotNull(dataTag)) {
                seatInfos.add(dataTag);
            }

        }
        return seatInfos;
    }

    /**
     * 刷新屏蔽的图标
     */
    public void updateShieldedStatus(long uid) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            View contentView = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo dataTag = (GameSeatInfo) ViewUtil.getTag(contentView, R.id.info_tag);
            if (isNotNull(dataTag) && isNotNull(dataTag.gameUserInfo) && dataTag.gameUserInfo.uid == uid) {
                View shieldedStatusView = itemView.findViewById(R.id.id_game_user_shielded_status_view);
                // Every slot tagged with the uid is updated, not just the first.
                setVisibleGone(shieldedStatusView, GameRoomService.getInstance().containsUser(dataTag.gameUserInfo));
            }
        }
    }

    /**
     * 隐藏绘图状态
     */
    public void hideDrawStatus() {
        // Applies to every slot, occupied or not.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);

            View drawScoreView = itemView.findViewById(R.id.id_game_user_draw_score_view);
            View drawStatusView = itemView.findViewById(R.id.id_game_user_draw_status_view);
            View arrowView = itemView.findViewById(R.id.id_game_user_draw_status_arrow_view);

            // 重置绘图状态
            setVisibleGone(drawScoreView, false);
            setVisibleGone(drawStatusView, false);
            setVisibleGone(arrowView, false);
        }
    }

    public interface OnSeatClickListener {
        /**
         * seatNum is the 1-based slot number; info is whatever info tag the clicked view holds.
         */
        void onSeatClick(GameSeatInfo info, int seatNum);
    }
}
