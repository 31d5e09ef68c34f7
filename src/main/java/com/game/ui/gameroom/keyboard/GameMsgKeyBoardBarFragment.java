/*
 * Bottom dialog where the player types a room chat message above a list of recent messages. The
 * host builds it with newInstance and supplies setPendingText and setMessages before showing it,
 * since onCreateView reads them. It then opens the dialog through showWithCallback. The send
 * button and IME Done report the current text to InputCallback with isSend true. Tapping the empty
 * area, tapping a sender in the list, or the keyboard hiding report it with false. Each of these
 * paths then dismisses the dialog. The callback is dropped in onCancel and onDestroyView, so
 * nothing is reported after those.
 */
package com.game.ui.gameroom.keyboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.model.GameInfo;
import com.game.model.GameUserInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.net.codec.UserInfoConverter;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.dialog.GameUserInfoBaseDialog;
import com.game.ui.dialog.GameUserInfoInRoomDialog;
import com.game.ui.gameroom.KeyboardVisibilityDetector;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.util.GameLogger;
import com.game.widget.LiveMessageListView;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.BottomDialog;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameMsgKeyBoardBarFragment extends BottomDialog implements KeyboardVisibilityDetector.KeyboardVisibilityListener {

    @BindView(R.id.id_empty_view)
    View emptyView;
    @BindView(R.id.id_game_room_input_et)
    EditText inputEt;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    @BindView(R.id.id_game_room_input_prent_view)
    ViewGroup inputPrentView;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;

    public interface InputCallback {
        void onInputSubmitted(CharSequence message, boolean isSend);
    }

    private KeyboardVisibilityDetector keyboardDetector;
    /**
     * pendingText and listHeight are read only in setupViews, so setPendingText and setMessages
     * must run before the dialog is shown to take effect.
     */
    private CharSequence pendingText;
    private List<GameMsgEntity> messages = new ArrayList<GameMsgEntity>();
    private GameRoomMsgAdapter messageAdapter;
    private InputCallback inputCallback;
    private int listHeight;
    private GameInfo gameInfo;



    public static GameMsgKeyBoardBarFragment newInstance(GameInfo gameInfo){
        GameMsgKeyBoardBarFragment fragment = new GameMsgKeyBoardBarFragment();
        fragment.setGameInfo(gameInfo);
        return fragment;
    }

    @Override
    protected void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        // A dim amount of 0 leaves the room behind the dialog undarkened, while the dialog spans
        // the full width and sits at the bottom.
        layoutParams.dimAmount = 0.0f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_msg_key_board_layout, container, false);

        ButterKnife.bind(this, view);

        setupViews(view);

        return view;
    }

    private void setupViews(View view) {
        // The cast requires the list's layout params to be LinearLayout.LayoutParams; listHeight
        // is still 0 if setMessages was not called.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) liveMessageListView.getLayoutParams();
        layoutParams.height = listHeight;
        liveMessageListView.setLayoutParams(layoutParams);

        TextViewUtils.setText(inputEt, pendingText);
        GameGradeHelper.bindSendView(sendMsgView, inputEt);

        // A row click reads the GameMsgEntity tagged under R.id.info_tag. If one is found, it
        // opens that sender's profile dialog (skipped for the player) and then closes the input,
        // reporting it unsent.
        messageAdapter = new GameRoomMsgAdapter(getActivity(), liveMessageListView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameMsgEntity data = (GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(data)) {
                    showUserInfoDialog(UserInfoConverter.fromMsgEntity(data));
                    cancelInput();
                }
            }
        });
        liveMessageListView.setAdapter(messageAdapter);
        messageAdapter.appendMessages(messages);

        // onKeyboardStateChanged acts only on hide events, so the keyboard opening below closes
        // nothing.
        keyboardDetector = new KeyboardVisibilityDetector(view, this);

        inputEt.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(inputEt, 50L);

        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action sends, and returning true consumes it. A thrown error is
                // logged, and returning false lets the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        GameMsgKeyBoardBarFragment.this.sendInput();
                        return true;
                    } catch (Throwable throwable) {
                        GameLogger.error(throwable);
                    }
                }
                return false;
            }
        });
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    private void showUserInfoDialog(GameUserInfo userInfo) {
        // Skips null users and the player's own uid. The hosting activity must implement
        // GameUserInfoBaseDialog.UserIdCallback, or the cast throws ClassCastException.
        if (CheckUtils.isNotNull(userInfo) && !MeService.isMe(userInfo.uid)) {
            GameUserInfoInRoomDialog gameUserInfoDialog = (GameUserInfoInRoomDialog) GameUserInfoInRoomDialog.createDialog(userInfo, true, gameInfo, getActivity().getSupportFragmentManager());
            gameUserInfoDialog.setCallback((GameUserInfoBaseDialog.UserIdCallback) getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setPendingText(CharSequence pendingText) {
        this.pendingText = pendingText;
    }

    public void setMessages(List<GameMsgEntity> messages, int listHeight) {
        // Copies the caller's list, so later changes to that list do not reach the dialog.
        this.messages.clear();
        this.messages.addAll(messages);
        this.listHeight = listHeight;
    }

    /**
     * Precondition: the view has been created, because messageAdapter stays null until setupViews
     * runs.
     */
    public void addMessage(GameMsgEntity msg) {
        messageAdapter.addMessage(msg, true);
    }

    @OnClick({R.id.id_empty_view, R.id.id_game_room_input_send})
    public void onSelectGame(View v) {
        switch (v.getId()){
            case R.id.id_empty_view:
                cancelInput();
                break;
            case R.id.id_game_room_input_send:
                if (CheckUtils.isNotNull(inputEt) && CheckUtils.isNotNull(inputEt)) {
                    // Passes the live Editable rather than a String copy, and dismisses even when
                    // no callback is set.
                    Editable text = inputEt.getText();
                    if (CheckUtils.isNotNull(inputCallback)) {
                        inputCallback.onInputSubmitted(text, true);
                    }
                }
                dismiss();
                break;
        }

    }


    /**
     * Reports the text as not sent, then dismisses. If the callback throws, the error is logged
     * and the dismiss is skipped.
     */
    public void cancelInput() {
        try {
            if (CheckUtils.isNotNull(inputCallback)) {
                inputCallback.onInputSubmitted(getInputText(), false);
            }
            this.dismiss();
        } catch (Throwable throwable) {
            GameLogger.error(throwable);
        }
    }

    /**
     * Same as cancelInput but with isSend true; the IME Done action lands here.
     */
    public void sendInput() {
        try {
            if (CheckUtils.isNotNull(inputCallback)) {
                inputCallback.onInputSubmitted(getInputText(), true);
            }
            this.dismiss();
        } catch (Throwable throwable) {
            GameLogger.error(throwable);
        }
    }

    private String getInputText() {
        // Falls back to an empty string when the view is unbound or has no text.
        return CheckUtils.isNotNull(this.inputEt) && CheckUtils.isNotNull(inputEt.getText()) ? inputEt.getText().toString() : "";
    }

    @Override
    public void onDestroyView() {
        inputCallback = null;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Because the callback is cleared before the inherited cancel, a back press or an outside
        // tap closes the dialog without reporting any text.
        inputCallback = null;
        super.onCancel(dialog);
    }

    // Plain show calls are ignored; use showWithCallback instead
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
    }

    /**
     * A null manager returns before the callback is stored. super.show bypasses this class's own
     * show overrides, and the tag is always "UserFilterFragment".
     */
    public void showWithCallback(FragmentManager manager, InputCallback callback) {
        if (CheckUtils.isNull(manager)) {
            return;
        }
        this.inputCallback = callback;
        super.show(manager, "UserFilterFragment");
    }

    @Override
    public void onKeyboardStateChanged(boolean isShow, int keyboardHeight) {
        GameLogger.debug("keyBoardIsShow, isShow:" + isShow);
        try {
            // Acts only on a hide while the fragment is attached and visible, reporting the text
            // as unsent; shown events fall through.
            if (!isShow && this.isAdded() && !this.isHidden()) {
                if (CheckUtils.isNotNull(this.inputCallback)) {
                    this.inputCallback.onInputSubmitted(this.getInputText(), false);
                }
                this.dismiss();
                this.keyboardDetector = null;
            }
        } catch (Throwable throwable) {
            GameLogger.error(throwable);
        }
    }

}
