/*
 * Shows a full-screen card for one game user. Static factories pick the in-room or the regular
 * subclass, pack the user and flags into the fragment arguments and show the dialog; onCreate
 * reads them back and dismisses when no user arrived. initViews draws what the passed GameUserInfo
 * already holds, and the result callbacks then refine it. onUserInfoResult redraws the profile
 * fields and lays out medals and up to four game grades that share one space. The two relation
 * callbacks store a buddy status, which updateAddButton turns into the add button's text, color
 * and enabled state. Each callback first checks that a view is still bound and that the result's
 * uid matches userInfo.uid.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.device.TelephonyInfo;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageDisplay;
import com.game.image.display.GameImageLoader;
import com.game.model.GameInfo;
import com.game.model.GameUserInfo;
import com.game.net.handler.RelationGetHandler;
import com.game.net.handler.RelationModifyHandler;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.UserProfileHandler;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Abstract base for the dialogs createDialog builds: GameUserInfoInRoomDialog when flag is true,
 * GameUserInfoDialog otherwise.
 */
public abstract class GameUserInfoBaseDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_sex_iv)
    ImageView userSexIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;
    @BindView(R.id.id_user_info_id_tv)
    TextView userInfoIdTv;
    @BindView(R.id.id_user_info_add_tv)
    TextView userInfoAddTv;
    @BindView(R.id.id_user_info_add_view)
    View userInfoAddView;
    /**
     * Progress indicator for a relation change; updateAddButton hides it whenever a relation
     * result is applied.
     */
    @BindView(R.id.id_user_relation_modify_pb)
    View modifyRequestPb;
    /**
     * Bound to the report view id, but updateBlockedState fills it with block or unblock text and
     * shows it only in a room.
     */
    @BindView(R.id.id_user_info_report_iv)
    TextView shieldedTv;

    @BindView(R.id.id_user_game_medal_empty_view)
    TextView gameMedalEmptyView;

    @BindView(R.id.id_user_game_medal_view)
    ViewGroup userGameMedalView;

    @BindView(R.id.id_user_game_grade_row1_view)
    ViewGroup userGameGradeRow1View;
    /**
     * Bound as optional, so it can be null; updateGameGrades checks it before reading its
     * children.
     */
    @BindView(R.id.id_user_game_grade_row2_view)
    ViewGroup userGameGradeRow2View;

    @BindView(R.id.id_user_level_icon_view)
    ViewGroup userLevelIconView;

    @BindView(R.id.id_user_info_go_user_room_view)
    View userInfoGoUserGameRoomView;

    @BindView(R.id.id_user_info_go_user_room_tv)
    TextView userInfoGoUserGameRoomTv;

    /**
     * User whose card is shown, read from the "user" argument; onCreate dismisses when it is null,
     * and every result callback compares its uid with the result's.
     */
    protected GameUserInfo userInfo;
    /**
     * Latest buddy status from a relation result; it stays null until one arrives, which
     * updateAddButton treats as its own case.
     */
    protected PbGameBuddy.GameBuddyRelationStatus relationStatus;
    /**
     * Read from the "flag" argument, the same flag that picks the in-room subclass; it decides
     * whether the block label shows, how the add view is hidden and which medals and grades
     * GameGradeHelper returns.
     */
    protected boolean inRoom = false;
    /**
     * Read from the "chat" argument; only the boolean overloads write that key, and a missing key
     * reads as false.
     */
    protected boolean chatMode = false;
    protected UserIdCallback callback;
    /**
     * Read from "extendInfo" and passed to GameGradeHelper.getGameGrades; it is null when the
     * dialog came from an overload that does not store it.
     */
    protected GameInfo gameInfo;

    /**
     * Set directly on the instance by createDialog before showing, not carried in the arguments;
     * may be null.
     */
    protected PbGameBuddy.GameBuddyInfo gameBuddyInfo;

    public static GameUserInfoBaseDialog createDialog(GameUserInfo gameUserInfo, boolean flag, FragmentManager fragmentManager) {
        return createDialog(gameUserInfo, flag, false, fragmentManager);
    }

    /**
     * gameInfo travels as "extendInfo", and no "chat" key is written, so chatMode reads back
     * false.
     */
    public static GameUserInfoBaseDialog createDialog(GameUserInfo gameUserInfo, boolean flag, GameInfo gameInfo, FragmentManager fragmentManager) {
        GameUserInfoBaseDialog gameUserInfoDialog;
        if (flag) {
            gameUserInfoDialog = new GameUserInfoInRoomDialog();
        } else {
            gameUserInfoDialog = new GameUserInfoDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", gameUserInfo);
        bundle.putBoolean("flag", flag);
        bundle.putSerializable("extendInfo", gameInfo);
        gameUserInfoDialog.setArguments(bundle);
        gameUserInfoDialog.showSafely(fragmentManager);
        return gameUserInfoDialog;
    }


    /**
     * Makes the same subclass choice as the GameInfo overload but writes "chat" instead of
     * "extendInfo", so gameInfo reads back null; the buddy info is set through the setter before
     * the dialog is shown.
     */
    public static GameUserInfoBaseDialog createDialog(GameUserInfo gameUserInfo, boolean flag, boolean chatMode, PbGameBuddy.GameBuddyInfo gameBuddyInfo, FragmentManager fragmentManager) {
        GameUserInfoBaseDialog gameUserInfoDialog;
        if (flag) {
            gameUserInfoDialog = new GameUserInfoInRoomDialog();
        } else {
            gameUserInfoDialog = new GameUserInfoDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", gameUserInfo);
        bundle.putBoolean("flag", flag);
        bundle.putBoolean("chat", chatMode);
        gameUserInfoDialog.setGameBuddyInfo(gameBuddyInfo);
        gameUserInfoDialog.setArguments(bundle);
        gameUserInfoDialog.showSafely(fragmentManager);
        return gameUserInfoDialog;
    }


    public static GameUserInfoBaseDialog createDialog(GameUserInfo gameUserInfo, boolean flag, boolean chatMode, FragmentManager fragmentManager) {
        return createDialog(gameUserInfo, flag, chatMode, null, fragmentManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key reads back as false for the booleans and null for the serializable values.
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            userInfo = (GameUserInfo) bundle.getSerializable("user");
            inRoom = bundle.getBoolean("flag");
            gameInfo = (GameInfo) bundle.getSerializable("extendInfo");
            chatMode = bundle.getBoolean("chat");
        }

        // Without a user nothing can be drawn or matched against results, so the dialog is
        // dismissed at once.
        if (CheckUtils.isNull(userInfo)) {
            GameLogger.logMessage("GameUserInfoInRoomDialog gameUserInfo is null");
            dismiss();
        }
    }

    @Override
    public void initViews(View view) {
        // The block label is set first, from the in-room flag and the uids GameRoomService holds.
        updateBlockedState();

        GameImageLoader.displaySource(userInfo.userAvatar, GameImageSource.MID, userAvatarIv);
        TextViewUtils.setText(userNameTv, userInfo.userName);
        ViewVisibleUtils.setVisibleInVisible(userInfoIdTv, false);

        String age = userInfo.getAge();
        // The comma goes after the age only on Huawei devices in a right-to-left layout; for
        // example, age "25" shows as "25," there and ",25" elsewhere. A blank age hides the view
        // instead.
        StringBuilder sb = new StringBuilder();
        if (CheckUtils.isNotBlank(age)) {
            if (TelephonyInfo.isHuawei() && ToolbarHelper.isRtl((Context) getActivity())) {
                sb.append(age);
                sb.append(",");
            } else {
                sb.append(",");
                sb.append(age);
            }
            TextViewUtils.setText(userAgeTv, sb.toString());
            ViewVisibleUtils.setVisibleGone(userAgeTv, true);
        } else {
            ViewVisibleUtils.setVisibleGone(userAgeTv, false);
        }

        // In a room the add view is hidden with setVisibleInVisible, otherwise with
        // setVisibleGone; updateAddButton later decides whether it shows.
        if (inRoom) {
            ViewVisibleUtils.setVisibleInVisible(userInfoAddView, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userInfoAddView, false);
        }
        ViewVisibleUtils.setVisibleGone(userGameGradeRow1View, false);
        ViewVisibleUtils.setVisibleGone(userGameGradeRow2View, false);
        Gendar gendar = userInfo.gendar;
        // A null or UNKNOWN gender hides the icon; Female gets the girl drawable and any other
        // value gets the boy drawable.
        if (Gendar.UNKNOWN == gendar || CheckUtils.isNull(gendar)) {
            ViewVisibleUtils.setVisibleGone(userSexIv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(userSexIv, true);
            ImageViewHelper.setImageRes(userSexIv, Gendar.Female == gendar ? R.drawable.ic_girl : R.drawable.ic_boy);
        }
        // Clears the medal icons so the ones onUserInfoResult adds start from an empty container.
        userGameMedalView.removeAllViews();
    }

    public void setGameBuddyInfo(PbGameBuddy.GameBuddyInfo gameBuddyInfo) {
        this.gameBuddyInfo = gameBuddyInfo;
    }

    /**
     * In a room, the label offers to remove the block when GameRoomService already holds the uid,
     * and offers to block otherwise; outside a room it is hidden and its text is left as it is.
     */
    protected void updateBlockedState() {
        ViewVisibleUtils.setVisibleInVisible(shieldedTv, inRoom);
        if (inRoom) {
            TextViewUtils.setText(shieldedTv, GameRoomService.getInstance().containsUid(userInfo.uid) ? R.string.string_game_room_user_remove_blocked : R.string.string_game_room_user_blocked);
        }
    }

    /**
     * Applies a fetched profile. The null check on userAvatarIv skips results that arrive after
     * the views were unbound, and the uid check skips profiles of other users. Basic fields are
     * redrawn only when the profile has basic info, but medals, grades and the empty hint are laid
     * out either way.
     */
    public void onUserInfoResult(UserProfileHandler.Result result) {
        if (CheckUtils.isNotNull(userInfo)) {
            if (CheckUtils.isNotNull(userAvatarIv)) {
                if (userInfo.uid == result.uid) {
                    MDProfileUser profileUser = result.profileUser;
                    UserInfo userInfoBasic = profileUser.getUserInfoBasic();
                    if (CheckUtils.isNotNull(userInfoBasic)) {
                        GameImageLoader.displaySource(userInfoBasic.getAvatar(), GameImageSource.MID, userAvatarIv);
                        TextViewUtils.setText(userNameTv, userInfoBasic.getDisplayName());
                        // The ID line becomes visible only here, with the prefix "ID:", for
                        // example "ID:1234".
                        TextViewUtils.setText(userInfoIdTv, "ID:" + String.valueOf(userInfoBasic.getUserId()));
                        ViewVisibleUtils.setVisibleGone(userInfoIdTv, true);

                        String age = userInfoBasic.getAge();
                        if (CheckUtils.isNotBlank(age)) {
                            TextViewUtils.setText(userAgeTv, TelephonyInfo.isHuawei() && ToolbarHelper.isRtl((Context) getActivity()) ? age + "," : "," + age);
                            ViewVisibleUtils.setVisibleGone(userAgeTv, true);
                        } else {
                            ViewVisibleUtils.setVisibleGone(userAgeTv, false);
                        }

                        Gendar gendar = userInfoBasic.getGendar();
                        if (Gendar.UNKNOWN == gendar || CheckUtils.isNull(gendar)) {
                            ViewVisibleUtils.setVisibleGone(userSexIv, false);
                        } else {
                            ViewVisibleUtils.setVisibleGone(userSexIv, true);
                            ImageViewHelper.setImageRes(userSexIv, Gendar.Female == gendar ? R.drawable.ic_girl : R.drawable.ic_boy);
                        }
                    }

                    // Medals and grades share one budget of four slots: medalSize decides both how
                    // many grades fit and which medal item layout is used.
                    final List<GameActivityMedal> gameMedals = GameGradeHelper.getGameMedals(profileUser, true, inRoom);
                    int medalSize = gameMedals.size();
                    ViewVisibleUtils.setVisibleGone(userGameMedalView, medalSize > 0);
                    List<GameGrade> gameGrades = GameGradeHelper.getGameGrades(profileUser, true, inRoom, false, gameInfo);
                    updateGameGrades(gameGrades, medalSize);

                    // many medals use the compact item layout
                    boolean compact = false;
                    // Four or more medals switch to the compact item_8 layout, and
                    // updateGameGrades then hides all grades.
                    if (medalSize >= 4) {
                        compact = true;
                    }

                    for (GameActivityMedal gameMedal : gameMedals) {

                        MicoImageView medalIv;
                        if (compact) {
                            // Inflated against the medal container for its layout params but not
                            // attached, so the addView below adds each icon exactly once.
                            medalIv = (MicoImageView) LayoutInflater.from(getActivity()).inflate(R.layout.game_user_info_medal_layout_item_8, userGameMedalView, false);
                        } else {
                            medalIv = (MicoImageView) LayoutInflater.from(getActivity()).inflate(R.layout.game_user_info_medal_layout_item, userGameMedalView, false);
                        }
                        GameImageDisplay.displayDefault(gameMedal.medalFid, medalIv);

                        userGameMedalView.addView(medalIv);
                    }

                    // The empty hint shows only when there are no medals and no grades at all.
                    if (CheckUtils.isEmpty(gameMedals) && CheckUtils.isEmpty(gameGrades)) {
                        ViewVisibleUtils.setVisibleGone(gameMedalEmptyView, true);
                    } else {
                        ViewVisibleUtils.setVisibleGone(gameMedalEmptyView, false);
                    }
                    // The level icon is bound only when both the basic info and its level are
                    // present.
                    if (CheckUtils.isNotNull(userInfoBasic) && CheckUtils.isNotNull((userInfoBasic.getUserLevel()))) {
                        GameGradeHelper.bindUserLevel(userLevelIconView, userInfoBasic.getUserLevel().level, true);
                    }
                }
            }
        }
    }

    /**
     * Lays out at most four grades in two rows (three slots, then two) and leaves medalSize slots
     * to the medals. For example, with 2 medals and 5 grades, maxGrades is 2, the list is cut to
     * 2, and case 2 fills the first two items of row 1. With no medals the list is not cut, so 5
     * or more grades fall to the default and hide both rows; 0 grades does the same.
     */
    private void updateGameGrades(List<GameGrade> gameGrades, int medalSize) {
        if (medalSize >= 4) {
            ViewVisibleUtils.setVisibleGone(userGameGradeRow1View, false);
            ViewVisibleUtils.setVisibleGone(userGameGradeRow2View, false);
            return;
        }

        int maxGrades = 4 - medalSize;
        if (medalSize != 0 && gameGrades.size() > maxGrades) {
            gameGrades = gameGrades.subList(0, maxGrades);
        }
        ViewGroup row1item1 = (ViewGroup) userGameGradeRow1View.getChildAt(0);
        ViewGroup row1item2 = (ViewGroup) userGameGradeRow1View.getChildAt(1);
        ViewGroup row1item3 = (ViewGroup) userGameGradeRow1View.getChildAt(2);
        ViewGroup row2item1 = null;
        ViewGroup row2item2 = null;
        // When the optional row 2 is absent, its items stay null and bindGameGrade skips them.
        if (CheckUtils.isNotNull(userGameGradeRow2View)) {
            row2item1 = (ViewGroup) userGameGradeRow2View.getChildAt(0);
            row2item2 = (ViewGroup) userGameGradeRow2View.getChildAt(1);
        }

        int grades = gameGrades.size();
        GameLogger.logMessage("GameUserInfoBaseDialog onUserInfoResult size:" + grades);
        // Case 4 is reachable only with no medals, and case 3 with medals only when there is
        // exactly one, since maxGrades caps the list.
        switch (grades) {
            case 1:
                ViewVisibleUtils.setVisibleInVisible(userGameGradeRow1View, true);
                ViewVisibleUtils.setVisibleGone(userGameGradeRow2View, false);
                ViewVisibleUtils.setVisibleGone(row1item1, true);
                ViewVisibleUtils.setVisibleGone(row1item2, false);
                ViewVisibleUtils.setVisibleGone(row1item3, false);

                bindGameGrade(gameGrades.get(0), row1item1);
                break;
            case 2:
                ViewVisibleUtils.setVisibleInVisible(userGameGradeRow1View, true);
                ViewVisibleUtils.setVisibleGone(userGameGradeRow2View, false);
                ViewVisibleUtils.setVisibleGone(row1item1, true);
                ViewVisibleUtils.setVisibleGone(row1item2, true);
                ViewVisibleUtils.setVisibleGone(row1item3, false);

                bindGameGrade(gameGrades.get(0), row1item1);
                bindGameGrade(gameGrades.get(1), row1item2);
                break;
            case 3:
                ViewVisibleUtils.setVisibleInVisible(userGameGradeRow1View, true);
                ViewVisibleUtils.setVisibleGone(row1item1, true);
                ViewVisibleUtils.setVisibleGone(row1item2, true);
                // With one medal, all three grades fill row 1 and row 2 stays gone. With no
                // medals, two grades go in row 1 and the third opens row 2, whose second item
                // setVisibleInVisible hides.
                if (medalSize > 0) {
                    ViewVisibleUtils.setVisibleGone(userGameGradeRow2View, false);
                    ViewVisibleUtils.setVisibleGone(row1item3, true);
                    ViewVisibleUtils.setVisibleGone(row2item1, false);
                    ViewVisibleUtils.setVisibleGone(row2item2, false);

                    bindGameGrade(gameGrades.get(0), row1item1);
                    bindGameGrade(gameGrades.get(1), row1item2);
                    bindGameGrade(gameGrades.get(2), row1item3);
                } else {
                    ViewVisibleUtils.setVisibleGone(userGameGradeRow2View, true);
                    ViewVisibleUtils.setVisibleGone(row2item1, true);
                    ViewVisibleUtils.setVisibleInVisible(row2item2, false);
                    bindGameGrade(gameGrades.get(0), row1item1);
                    bindGameGrade(gameGrades.get(1), row1item2);
                    bindGameGrade(gameGrades.get(2), row2item1);
                }
                break;
            // Four grades split two and two, and the third slot of row 1 is set gone.
            case 4:
                ViewVisibleUtils.setVisibleInVisible(userGameGradeRow1View, true);
                ViewVisibleUtils.setVisibleInVisible(userGameGradeRow2View, true);
                ViewVisibleUtils.setVisibleGone(row1item1, true);
                ViewVisibleUtils.setVisibleGone(row1item2, true);
                ViewVisibleUtils.setVisibleGone(row1item3, false);
                ViewVisibleUtils.setVisibleGone(row2item1, true);
                ViewVisibleUtils.setVisibleGone(row2item2, true);

                bindGameGrade(gameGrades.get(0), row1item1);
                bindGameGrade(gameGrades.get(1), row1item2);
                bindGameGrade(gameGrades.get(2), row2item1);
                bindGameGrade(gameGrades.get(3), row2item2);
                break;
            default:
                ViewVisibleUtils.setVisibleGone(userGameGradeRow1View, false);
                ViewVisibleUtils.setVisibleGone(userGameGradeRow2View, false);
                break;
        }
    }

    /**
     * Fills one grade item: the grade number as text, and the game icon and title images through
     * GameImageDisplay.displayTransparent. A null item, such as one from a missing row 2, is
     * ignored.
     */
    private void bindGameGrade(GameGrade gameGrade, ViewGroup currentRowViewItem) {

        if (!CheckUtils.isNull(currentRowViewItem)) {
            TextView gradeTv = (TextView) currentRowViewItem.findViewById(R.id.id_game_grade_tv);
            MicoImageView gameIconIv = (MicoImageView) currentRowViewItem.findViewById(R.id.id_game_icon_iv);
            MicoImageView gameTitleIv = (MicoImageView) currentRowViewItem.findViewById(R.id.id_game_icon_grade_iv);

            TextViewUtils.setText(gradeTv, String.valueOf(gameGrade.grade));
            GameImageDisplay.displayTransparent(gameGrade.gameIcon, gameIconIv);
            GameImageDisplay.displayTransparent(gameGrade.gameTitle, gameTitleIv);
        }
    }


    /**
     * Only successful results are applied, and only while the add text view is still bound.
     */
    public void onRelationGetResult(RelationGetHandler.Result result) {
        // 判断是否是否是该拉取人的关系，防止回调错乱
        if (result.flag && CheckUtils.isNotNull(userInfoAddTv)) {
            if (userInfo.uid == result.toUid) {
                relationStatus = result.gameBuddyRelationStatus;

                updateAddButton();
            }
        }
    }

    /**
     * Unlike a fetch, a failed modify still reaches updateAddButton: the status stays as before,
     * but the progress indicator is hidden and the button is redrawn.
     */
    public void onRelationModifyResult(RelationModifyHandler.Result result) {
        if (CheckUtils.isNotNull(userInfoAddTv)) {
            if (userInfo.uid == result.toUid) {
                if (result.flag) {
                    relationStatus = result.gameBuddyRelationStatus;
                }
                updateAddButton();
            }
        }
    }

    // 更新添加按钮的状态
    protected void updateAddButton() {
        // The progress indicator is hidden first, so it is off after any relation result.
        ViewVisibleUtils.setVisibleGone(modifyRequestPb, false);
        if (CheckUtils.isNotNull(relationStatus)) {
            // None gives enabled white "add" text; Apply gives enabled waiting text in white50;
            // BeApply gives enabled white agree text; Buddy gives disabled white friends text. Any
            // other status removes the add view.
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == relationStatus) {
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(userInfoAddTv, true);
                ViewUtil.setEnabled(userInfoAddTv, true);
                TextViewUtils.setTextColor(userInfoAddTv, ResourceUtils.getColor(R.color.white));
                TextViewUtils.setText(userInfoAddTv, R.string.string_game_friends_relation_add);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == relationStatus) {
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(userInfoAddTv, true);
                ViewUtil.setEnabled(userInfoAddTv, true);
                TextViewUtils.setTextColor(userInfoAddTv, ResourceUtils.getColor(R.color.white50));
                TextViewUtils.setText(userInfoAddTv, R.string.string_game_friends_relation_waiting_to_add);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == relationStatus) {
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(userInfoAddTv, true);
                ViewUtil.setEnabled(userInfoAddTv, true);
                TextViewUtils.setTextColor(userInfoAddTv, ResourceUtils.getColor(R.color.white));
                TextViewUtils.setText(userInfoAddTv, R.string.string_game_friends_relation_agreed_in_card);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == relationStatus) {
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(userInfoAddTv, true);
                ViewUtil.setEnabled(userInfoAddTv, false);
                TextViewUtils.setTextColor(userInfoAddTv, ResourceUtils.getColor(R.color.white));
                TextViewUtils.setText(userInfoAddTv, R.string.string_game_friends_relation_friends);
            } else {
                ViewVisibleUtils.setVisibleGone(userInfoAddView, false);
            }
        } else {
            // With no status yet, the add view is shown, but the text view's content and state are
            // left untouched.
            ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
        }
    }

    /**
     * Stores the callback for subclasses; the code here never invokes it.
     */
    public void setCallback(UserIdCallback callback) {
        this.callback = callback;
    }

    public interface UserIdCallback {
        void onUserSelected(long uid);
    }
}
