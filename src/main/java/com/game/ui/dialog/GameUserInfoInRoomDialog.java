/*
 * A profile card used inside a game room that talks to the room connection through
 * ConnStateNotifier events instead of direct API calls. onAttach registers listeners for profile,
 * relation-get and relation-modify results, and onDetach removes them, so results reach the dialog
 * only while it is attached. initViews posts profile and relation request events for the shown
 * uid. onReceiveMsgBroadcast sends each result event to the matching base-dialog handler. Taps add
 * or remove the user in GameRoomService, send a buddy apply or accept, or dismiss.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.view.View;

import base.common.util.CheckUtils;

import butterknife.OnClick;

import com.game.net.GameErrorHandler;
import com.game.net.handler.RelationGetHandler;
import com.game.net.handler.RelationModifyHandler;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.R;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.net.handler.UserProfileHandler;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 只适用于游戏房间中的用户信息
 */
public class GameUserInfoInRoomDialog extends GameUserInfoBaseDialog implements ConnStateNotifier.MessageListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens before initViews sends its requests, so the results of those
        // requests can be delivered.
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.EVENT_USER_PROFILE_RESULT);
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.EVENT_RELATION_GET_RESULT);
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.EVENT_RELATION_MODIFY_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This removes exactly the three events added in onAttach, so the notifier stops calling a
        // detached dialog.
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.EVENT_USER_PROFILE_RESULT);
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.EVENT_RELATION_GET_RESULT);
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.EVENT_RELATION_MODIFY_RESULT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_user_info_dialog_in_room;
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        if (CheckUtils.isNotNull(userInfo)) {
            // The request events carry only the uid and no sender tag, so any profile or relation
            // result event that reaches this listener is applied.
            ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.EVENT_USER_PROFILE_REQUEST, userInfo.uid);
            ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.EVENT_RELATION_GET_REQUEST, userInfo.uid);
        }
    }

    @OnClick({R.id.id_user_info_add_tv, R.id.id_game_result_dialog_close, R.id.id_user_info_report_iv, R.id.id_root_layout})
    public void onAddViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_game_result_dialog_close:
                dismiss();
                break;

            case R.id.id_user_info_report_iv:
                // The report tap does nothing unless inRoom is set. Each tap flips whether
                // GameRoomService holds the user: it removes the user if present and adds them
                // otherwise. updateBlockedState then refreshes the view, and the callback, if set,
                // gets the uid.
                if (inRoom) {
                    if (GameRoomService.getInstance().containsUser(userInfo)) {
                        GameRoomService.getInstance().removeUser(userInfo);
                    }
                    else {
                        GameRoomService.getInstance().addUser(userInfo);
                    }
                    // 更新屏蔽状态
                    updateBlockedState();

                    if (CheckUtils.isNotNull(callback)) {
                        callback.onUserSelected(userInfo.uid);
                    }
                }
                break;

            case R.id.id_user_info_add_tv:
                // A null relationStatus makes the tap do nothing. kRelationNone sends kApply and
                // kRelationBeApply sends kAccept; any other status, such as already being buddies,
                // sends nothing. In both send cases the label is emptied and modifyRequestPb shown
                // until the modify result arrives.
                if (CheckUtils.isNotNull(relationStatus)) {
                    if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == relationStatus) {
                        // The relation option is passed as its protobuf number, not as the enum.
                        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.EVENT_RELATION_MODIFY_REQUEST, userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber());
                        TextViewUtils.setText(userInfoAddTv, "");
                        ViewVisibleUtils.setVisibleGone(modifyRequestPb, true);
                    }
                    else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == relationStatus) {
                        TextViewUtils.setText(userInfoAddTv, "");
                        ViewVisibleUtils.setVisibleGone(modifyRequestPb, true);
                        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.EVENT_RELATION_MODIFY_REQUEST, userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber());
                    }
                }
                break;
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int msg, Object... args) {
        // args[0] is cast to the result type that matches each event. A profile result that
        // succeeded and has a profileUser goes to the base handler; any other profile result shows
        // its error code.
        if (msg == ConnStateNotifier.EVENT_USER_PROFILE_RESULT) {
            UserProfileHandler.Result result = (UserProfileHandler.Result) args[0];
            if (result.flag && CheckUtils.isNotNull(result.profileUser)) {
                super.onUserInfoResult(result);
            }
            else {
                GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
            }
        }
        else if (msg == ConnStateNotifier.EVENT_RELATION_GET_RESULT) {
            // Unlike the other dialog, this class does not override onRelationGetResult, so
            // relation results go straight to the base handler.
            super.onRelationGetResult((RelationGetHandler.Result) args[0]);
        }
        else if (msg == ConnStateNotifier.EVENT_RELATION_MODIFY_RESULT) {
            onRelationModifyResult((RelationModifyHandler.Result) args[0]);
        }
    }
}
