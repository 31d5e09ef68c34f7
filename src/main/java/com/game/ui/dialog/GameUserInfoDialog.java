/*
 * Shows a user's profile card outside a game room and reacts to taps on its four clickable views.
 * onCreateView inflates the layout, binds the views, then calls initViews. initViews uses the base
 * dialog's userInfo, chatMode and gameBuddyInfo to set which buttons appear, and sends a profile
 * request and, outside chat mode, a relation request, both tagged with getTagName(). Replies come
 * back through onUserInfoResult, an event-bus subscriber that ignores replies for other senders,
 * and through onRelationGetResult, which redoes the buddy check on the chat button.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;
import base.sys.link.LinkOpener;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.game.model.GameType;
import com.game.net.GameErrorHandler;
import com.game.net.RelationApi;
import com.game.net.handler.RelationGetHandler;
import com.game.sys.GameWebLinks;
import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserProfileHandler;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Profile dialog opened outside a game room. Profile and relation requests carry getTagName(), and
 * only replies for that sender are applied.
 */
public class GameUserInfoDialog extends GameUserInfoBaseDialog {

    /**
     * The add view opens a chat with userInfo.uid and then closes the dialog. The root layout and
     * the close button only dismiss. The room button dismisses first, then opens the game-room
     * link built from gameBuddyInfo's room id turned into a string.
     */
    @OnClick({R.id.id_user_info_add_tv, R.id.id_game_result_dialog_close, R.id.id_root_layout, R.id.id_user_info_go_user_room_tv})
    public void onAddViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_user_info_add_tv:
                ChatNavigator.openChat(getActivity(), userInfo.uid);
                dismiss();
                break;

            case R.id.id_root_layout:
            case R.id.id_game_result_dialog_close:
                dismiss();
                break;
            case R.id.id_user_info_go_user_room_tv:
                dismiss();
                LinkOpener.openLink(getActivity(), GameWebLinks.getGameRoomLink(String.valueOf(gameBuddyInfo.getRoomid())));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initViews runs, because initViews reads and changes the bound
        // views.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_user_info_dialog;
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        // modifyRequestPb is hidden up front, and nothing in this class shows it again.
        ViewVisibleUtils.setVisibleGone(modifyRequestPb, false);
        if (CheckUtils.isNotNull(userInfo)) {
            // 判断聊天模式
            if (chatMode) {
                // In chat mode the add view is made invisible but keeps its space, and no relation
                // request is sent.
                ViewVisibleUtils.setVisibleInVisible(userInfoAddView, false);
            }
            else {
                // The cached status from RelationService sets the first state: the add view shows
                // only for kRelationBuddy. The server reply handled in onRelationGetResult may
                // then change it.
                PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = RelationService.getGameBuddyRelationStatus(userInfo.uid);
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == gameBuddyRelationStatus) {
                    ViewVisibleUtils.setVisibleInVisible(userInfoAddView, true);
                }
                else {
                    ViewVisibleUtils.setVisibleInVisible(userInfoAddView, false);
                }
                RelationApi.getRelationSimple(getTagName(), userInfo.uid);
            }

            // 判断是否存在用户房间
            if (CheckUtils.isNotNull(gameBuddyInfo) && GameType.valueOf((int) gameBuddyInfo.getGameid()) != GameType.NotSupport && gameBuddyInfo.getRoomid() != 0) {
                ViewVisibleUtils.setVisibleGone(userInfoGoUserGameRoomView, true);
            }
            else {
                ViewVisibleUtils.setVisibleGone(userInfoGoUserGameRoomView, false);
            }

            //根据性别显示按钮内容
            if (CheckUtils.isNotNull(gameBuddyInfo)) {
                // A gender equal to Gendar.Female.value() picks the female label, and any other
                // value picks the default one. Without gameBuddyInfo the label is left unchanged.
                if (Gendar.Female.value() == gameBuddyInfo.getGender()) {
                    TextViewUtils.setText(userInfoGoUserGameRoomTv, R.string.string_game_friend_go_game_room_female);
                }
                else {
                    TextViewUtils.setText(userInfoGoUserGameRoomTv, R.string.string_game_friend_go_game_room);
                }
            }
            // The request carries getTagName() so that onUserInfoResult can recognise its own
            // reply.
            UserProfileApi.getUserProfile(getTagName(), userInfo.uid);
        }
    }

    @Subscribe
    @Override
    public void onUserInfoResult(UserProfileHandler.Result result) {
        // A subscriber receives every posted UserProfileHandler.Result, so the sender check keeps
        // out replies meant for other screens. A reply that succeeded and has a profileUser goes
        // to the base handler; otherwise its error code is shown.
        if (result.isSenderEqualTo(getTagName())) {
            if (result.flag && CheckUtils.isNotNull(result.profileUser)) {
                super.onUserInfoResult(result);
            }
            else {
                GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
            }
        }
    }

    // ------------- 事件回调---------------
    @Override
    public void onRelationGetResult(RelationGetHandler.Result result) {
        // The reply is applied only if it succeeded, userInfoAddTv is bound and its toUid matches
        // the shown user. A reply about another uid leaves the add view as it is. There is no
        // sender check here.
        if (result.flag && CheckUtils.isNotNull(userInfoAddTv) && userInfo.uid == result.toUid) {
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == result.gameBuddyRelationStatus) {
                ViewVisibleUtils.setVisibleInVisible(userInfoAddView, true);
            }
            else {
                ViewVisibleUtils.setVisibleInVisible(userInfoAddView, false);
            }
        }
    }
}
