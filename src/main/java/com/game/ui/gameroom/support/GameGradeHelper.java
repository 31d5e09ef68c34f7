package com.game.ui.gameroom.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.game.config.GameInfoRepository;
import com.game.image.display.GameImageDisplay;
import com.game.model.GameInfo;
import com.game.model.GameRank;
import com.game.model.GameRoomIdentity;
import com.game.model.GameRoomInfo;
import com.game.model.GameSeatInfo;
import com.game.model.GameType;
import com.game.model.GameUserInfo;
import com.game.model.task.GameTaskId;
import com.game.util.GameLogger;
import com.game.widget.GameRoomUserLayout;
import com.lanvalix.R;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Static helpers shared by the game screens: grades, medals and level badges, room and seat
 * checks, the chat input state, nickname input patterns and the list backgrounds.
 */
public class GameGradeHelper {

    /**
     * Room cards take these backgrounds in turn, by their index in the list.
     */
    private static final int[] ROOM_BG_DRAWABLES = {
            R.drawable.bg_game_room_card_0,
            R.drawable.bg_game_room_card_1,
            R.drawable.bg_game_room_card_2,
            R.drawable.bg_game_room_card_3
    };

    /**
     * Game type cells of the quick-start sheet take these backgrounds in turn, by config index.
     */
    private static final int[] SELECT_TYPE_BG_DRAWABLES = {
            R.drawable.bg_game_type_card_0,
            R.drawable.bg_game_type_card_1,
            R.drawable.bg_game_type_card_2
    };

    /**
     * In a room the profile card has room for one row of medals.
     */
    private static final int MAX_ROOM_MEDALS = 8;

    /**
     * Emoji and pictograph code points, including the star and the variation selector.
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{FE0F}]");

    /**
     * Characters a nickname may hold: letters and marks of any script, digits, spaces and a few
     * symbols.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("[\\p{L}\\p{M}\\p{N}\\s._\\-@#&*()!?']");

    /********** list backgrounds **********/

    public static int getBgDrawable(int index) {
        return ROOM_BG_DRAWABLES[Math.abs(index) % ROOM_BG_DRAWABLES.length];
    }

    public static int getSelectTypeBg(int index) {
        return SELECT_TYPE_BG_DRAWABLES[Math.abs(index) % SELECT_TYPE_BG_DRAWABLES.length];
    }

    /********** grades, medals and levels **********/

    /**
     * The title named in the grade-up notice, e.g. "Lv.5" for grade 5.
     */
    public static String getGradeTitle(int grade) {
        return ResourceUtils.getStringSafe(R.string.string_game_grade_lv) + grade;
    }

    /**
     * The user's event medals (type 0 entries; the section headers are left out). validOnly drops
     * expired medals; in a room at most MAX_ROOM_MEDALS are returned. Never null.
     */
    public static List<GameActivityMedal> getGameMedals(MDProfileUser profileUser, boolean validOnly, boolean inRoom) {
        List<GameActivityMedal> medals = new ArrayList<>();
        UserInfo userInfo = CheckUtils.isNull(profileUser) ? null : profileUser.getUserInfoBasic();
        if (CheckUtils.isNull(userInfo) || CheckUtils.isEmpty(userInfo.getGameActivityMedalList())) {
            return medals;
        }
        for (GameActivityMedal medal : userInfo.getGameActivityMedalList()) {
            if (medal.type != 0 || (validOnly && medal.isExpired)) {
                continue;
            }
            if (inRoom && medals.size() >= MAX_ROOM_MEDALS) {
                break;
            }
            medals.add(medal);
        }
        return medals;
    }

    /**
     * The user's game grades. gradedOnly keeps grades above 0, sortByGrade orders them from the
     * highest grade down, and in a room the grade of gameInfo's game comes first. Never null.
     */
    public static List<GameGrade> getGameGrades(MDProfileUser profileUser, boolean gradedOnly, boolean inRoom,
                                                boolean sortByGrade, GameInfo gameInfo) {
        List<GameGrade> grades = new ArrayList<>();
        UserInfo userInfo = CheckUtils.isNull(profileUser) ? null : profileUser.getUserInfoBasic();
        if (CheckUtils.isNull(userInfo)) {
            return grades;
        }
        for (GameGrade grade : userInfo.getGameGrades()) {
            if (!gradedOnly || grade.grade > 0) {
                grades.add(grade);
            }
        }
        if (sortByGrade) {
            Collections.sort(grades, new Comparator<GameGrade>() {
                @Override
                public int compare(GameGrade lhs, GameGrade rhs) {
                    return rhs.grade - lhs.grade;
                }
            });
        }
        if (inRoom && CheckUtils.isNotNull(gameInfo)) {
            for (int i = 0; i < grades.size(); i++) {
                if (grades.get(i).gameId == gameInfo.getId()) {
                    grades.add(0, grades.remove(i));
                    break;
                }
            }
        }
        return grades;
    }

    /**
     * Fills levelView with a single level badge, e.g. "Lv.12". compact draws the smaller badge.
     */
    public static void bindUserLevel(ViewGroup levelView, int level, boolean compact) {
        if (CheckUtils.isNull(levelView)) {
            return;
        }
        levelView.removeAllViews();
        TextView badgeTv = new TextView(levelView.getContext());
        badgeTv.setGravity(Gravity.CENTER);
        badgeTv.setTextColor(Color.WHITE);
        badgeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, compact ? 10 : 12);
        int padding = ResourceUtils.dipToPxRounded(compact ? 4 : 6);
        badgeTv.setPadding(padding, 0, padding, 0);
        badgeTv.setBackgroundResource(R.drawable.bg_game_user_level_badge);
        TextViewUtils.setText(badgeTv, ResourceUtils.getStringSafe(R.string.string_game_grade_lv) + level);
        levelView.addView(badgeTv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewVisibleUtils.setVisibleGone(levelView, true);
    }

    /**
     * Shows the title icons in the given views, in order; views without an icon are hidden. Null
     * views are skipped.
     */
    public static void showGradeIcons(List<String> icons, MicoImageView... iconViews) {
        for (int i = 0; i < iconViews.length; i++) {
            MicoImageView iconView = iconViews[i];
            String icon = (CheckUtils.isNotNull(icons) && i < icons.size()) ? icons.get(i) : null;
            if (CheckUtils.isBlank(icon)) {
                ViewVisibleUtils.setVisibleGone(iconView, false);
            } else if (CheckUtils.isNotNull(iconView)) {
                ViewVisibleUtils.setVisibleGone(iconView, true);
                GameImageDisplay.displayTransparent(icon, iconView);
            }
        }
    }

    public static String getTaskName(GameTaskId gameTaskId) {
        if (GameTaskId.TaskDailySignIn == gameTaskId) {
            return ResourceUtils.getStringSafe(R.string.string_game_task_daily_sign_in);
        } else if (GameTaskId.TaskPlayGamesWithBuddy == gameTaskId) {
            return ResourceUtils.getStringSafe(R.string.string_game_task_play_with_buddy);
        } else if (GameTaskId.TaskPlayGamesGot1st == gameTaskId) {
            return ResourceUtils.getStringSafe(R.string.string_game_task_got_first);
        }
        return "";
    }

    /********** room checks **********/

    /**
     * True when the room cannot be opened: an unsupported game, no seat, a game missing from the
     * config, or one that needs a newer app (GameInfo.minApp above this version code). showTip
     * then shows the update tip for the last two cases.
     */
    public static boolean isRoomConfigInvalid(GameType gameType, int maxUserCount, boolean showTip) {
        if (CheckUtils.isNull(gameType) || GameType.NotSupport == gameType || maxUserCount <= 0) {
            GameLogger.debug("isRoomConfigInvalid gameType:" + gameType + ",maxUserCount:" + maxUserCount);
            return true;
        }
        GameInfo gameInfo = GameInfoRepository.getGameInfo(gameType.value);
        if (CheckUtils.isNull(gameInfo) || gameInfo.getMinApp() > AppInfoUtils.INSTANCE.getVersionCode()) {
            GameLogger.debug("isRoomConfigInvalid gameInfo:" + gameInfo + ",versionCode:" + AppInfoUtils.INSTANCE.getVersionCode());
            if (showTip) {
                ToastUtil.showStringResToast(R.string.string_app_update_tip);
            }
            return true;
        }
        return false;
    }

    public static boolean isRoomInfoValid(GameRoomInfo roomInfo) {
        return CheckUtils.isNotNull(roomInfo) && CheckUtils.isNotNull(roomInfo.gameRoomIdentity)
                && !CheckUtils.isZero(roomInfo.gameRoomIdentity.roomId);
    }

    /**
     * Compares room ids only; false when the room or either identity is missing.
     */
    public static boolean isSameRoom(GameRoomInfo roomInfo, GameRoomIdentity roomIdentity) {
        return CheckUtils.isNotNull(roomInfo) && CheckUtils.isNotNull(roomInfo.gameRoomIdentity)
                && roomInfo.gameRoomIdentity.isSameRoom(roomIdentity);
    }

    /********** seats **********/

    /**
     * The user on a seat of the layout, or null when the uid has no seat.
     */
    public static GameUserInfo findUserInfo(long uid, GameRoomUserLayout userLayout) {
        if (CheckUtils.isNull(userLayout)) {
            return null;
        }
        GameSeatInfo seatInfo = userLayout.getSeatUserByUid(uid);
        return CheckUtils.isNull(seatInfo) ? null : seatInfo.gameUserInfo;
    }

    /**
     * The current user sitting down on seatNum, mic off.
     */
    public static GameSeatInfo createSeatInfo(int seatNum) {
        GameSeatInfo seatInfo = new GameSeatInfo();
        seatInfo.seatNum = seatNum;
        UserInfo me = MeService.getThisUser();
        if (CheckUtils.isNotNull(me)) {
            seatInfo.gameUserInfo = new GameUserInfo(me);
        } else {
            GameUserInfo userInfo = new GameUserInfo();
            userInfo.uid = MeService.getMeUid();
            userInfo.userName = MeService.getMeUserName();
            userInfo.userAvatar = MeService.getMeAvatar();
            seatInfo.gameUserInfo = userInfo;
        }
        return seatInfo;
    }

    public static boolean isMeOnMic(GameRoomUserLayout userLayout) {
        if (CheckUtils.isNull(userLayout)) {
            return false;
        }
        GameSeatInfo mySeat = userLayout.getMySeatUser();
        return CheckUtils.isNotNull(mySeat) && mySeat.isMic;
    }

    /**
     * Gives each rank without user info the info of the seated user, or of the cached user when
     * the player has already left the seat. The same list is returned, or an empty one for null.
     */
    public static List<GameRank> fillRankUsers(List<GameRank> rankList, GameRoomUserLayout userLayout) {
        if (CheckUtils.isNull(rankList)) {
            return new ArrayList<>();
        }
        for (GameRank rank : rankList) {
            if (CheckUtils.isNotNull(rank) && CheckUtils.isNull(rank.gameUserInfo)) {
                GameUserInfo userInfo = findUserInfo(rank.uid, userLayout);
                if (CheckUtils.isNull(userInfo)) {
                    userInfo = GameUserInfoCache.getCachedUserInfo(rank.uid);
                }
                rank.gameUserInfo = userInfo;
            }
        }
        return rankList;
    }

    /**
     * A short pulse of the view, played when the unread count grows.
     */
    public static Animator createUnreadAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    /********** chat input **********/

    /**
     * After a send result: a message that went out (sent true) clears the input and leaves send
     * disabled; one that did not keeps the text and enables send again for a retry.
     */
    public static void updateInputState(View sendView, TextView inputTv, boolean sent) {
        if (sent) {
            TextViewUtils.setText(inputTv, "");
            ViewUtil.setEnabled(sendView, false);
        } else {
            ViewUtil.setEnabled(sendView, CheckUtils.isNotNull(inputTv) && CheckUtils.isNotBlank(String.valueOf(inputTv.getText())));
        }
    }

    /**
     * Keeps send enabled only while the input holds non-blank text.
     */
    public static void bindSendView(final View sendView, final TextView inputTv) {
        if (CheckUtils.isNull(inputTv)) {
            return;
        }
        ViewUtil.setEnabled(sendView, CheckUtils.isNotBlank(String.valueOf(inputTv.getText())));
        inputTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewUtil.setEnabled(sendView, CheckUtils.isNotNull(s) && CheckUtils.isNotBlank(s.toString()));
            }
        });
    }

    /********** nickname input **********/

    public static Pattern getEmojiPattern() {
        return EMOJI_PATTERN;
    }

    public static Pattern getNamePattern() {
        return NAME_PATTERN;
    }

    /**
     * True for half of a surrogate pair (emoji outside the basic plane) and for the star, the
     * emoji that takes a single char.
     */
    public static boolean isEmojiChar(char c) {
        return Character.isSurrogate(c) || c == '\u2B50';
    }
}
