/*
 * Full-screen dialog for a one-to-one in-game chat with a single user. It doesn't load or store
 * messages itself. It posts requests (LOAD_MSG, LOAD_HISTORY_MSG, MSG_REFRESH, ON_RESUME,
 * ON_PAUSE) through ConnStateNotifier and applies the results that come back in
 * onReceiveMsgBroadcast. Those listeners are registered in onAttach and removed in onDetach.
 * Sending is handed to a SendListener supplied by the caller. Hiding the keyboard, tapping the
 * root layout or tapping the close view dismisses the dialog. onCreate also dismisses it unless
 * the newInstance arguments describe a single C2C conversation with a positive id.
 */
package com.game.ui.chat.room;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.common.text.TextWatcherAdapter;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.dialog.GameDialogCallback;
import com.game.dialog.GameDialogs;
import com.game.net.handler.RelationModifyHandler;
import com.game.ui.chat.room.action.DefaultChatActions;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.gameroom.KeyboardVisibilityDetector;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.cache.SpannableCache;
import com.lanvalix.sys.utils.TextLimitUtils;

import java.util.List;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameRoomSingleChatFragment extends FullScreenDialogFragment implements KeyboardVisibilityDetector.KeyboardVisibilityListener,
        ConnStateNotifier.MessageListener, RecyclerSwipeLayout.LoadListener {

    @BindView(R.id.editText)
    EditText chatEditText;
    @BindView(R.id.id_send_iv)
    View msgSendIv;
    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout recyclerSwipeLayout;
    @BindView(R.id.chatting_kb_lv)
    View rootView;

    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    /**
     * The peer identity, read from the arguments in onCreate; here convId is also the peer's uid,
     * as the RECEIVE and relation checks compare it against uids.
     */
    private long convId;
    private ConvType convType;
    private TalkType talkType;

    /**
     * Created in initViews; callbacks and chatting events check it for null because they can
     * arrive before the views exist.
     */
    private GameChatAdapter adapter;
    /**
     * Reports keyboard visibility to onKeyboardStateChanged, which closes the dialog when the
     * keyboard hides.
     */
    private KeyboardVisibilityDetector roomController;
    /**
     * When null, pressing send only clears the text field.
     */
    private SendListener sendListener;
    /**
     * Created in initViews and dismissed in onRelationModified when the relation becomes none.
     */
    private ProgressDialog loadingDialog;
    /**
     * Kept so that a second sensitive-content alert is not stacked on top of one that is still
     * showing.
     */
    private GameAlertDialog alertDialog;
    /**
     * Holds 10 converted by dipToPx, so despite its name the value is in pixels.
     */
    private float defaultPaddingDp = ResourceUtils.dipToPx(10.0F);

    /**
     * Stores the enums as their int values so they fit in the Bundle, and shows the dialog at
     * once; callers attach their SendListener to the returned fragment.
     */
    public static GameRoomSingleChatFragment newInstance(long convId, ConvType convType, TalkType talkType, FragmentManager manager) {
        GameRoomSingleChatFragment fragment = new GameRoomSingleChatFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("convId", convId);
        bundle.putInt("convType", convType.value());
        bundle.putInt("talkType", talkType.value());
        fragment.setArguments(bundle);
        fragment.showSafely(manager);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on attach so the results of loads requested from initViews and onResume reach
        // this fragment; each action here must have a matching removal in onDetach.
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_MSG_RESULT);
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT);
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH_RESULT);
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.EVENT_RELATION_MODIFY_RESULT);
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_RECV_SENSITIVE);
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_NOTIFY_ADAPTER);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_MSG_RESULT);
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT);
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH_RESULT);
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.EVENT_RELATION_MODIFY_RESULT);
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_RECV_SENSITIVE);
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_NOTIFY_ADAPTER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // A missing convId key yields 0 from getLong, which the check below rejects.
        convId = bundle.getLong("convId");
        convType = ConvType.valueOf(bundle.getInt("convType"));
        talkType = TalkType.valueOf(bundle.getInt("talkType"));
        // Accepts only SINGLE conversations with C2CTalk and a positive id; for example, a convId
        // of 0 or any other conversation type dismisses at once.
        if (convId <= 0 || !(ConvType.SINGLE == convType && TalkType.C2CTalk == talkType)) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_room_single_chat_layout;
    }

    @Override
    public void initViews(View rootView) {

        // Watches the bound chatting_kb_lv field (this.rootView), not the rootView parameter of
        // this method.
        roomController = new KeyboardVisibilityDetector(this.rootView, this);

        // init list
        adapter = new GameChatAdapter(getActivity(), convType);
        adapter.setActions(new DefaultChatActions(getActivity()));
        recyclerSwipeLayout.setIRefreshListener(this);
        // Load-more and swipe stay off until a load result shows enough messages; see
        // LOAD_MSG_RESULT.
        recyclerSwipeLayout.setLoadMoreEnabled(false);
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.getRecyclerView().setVerticalScrollBarEnabled(false);
        recyclerSwipeLayout.getRecyclerView().createVerticalLayoutManager();
        recyclerSwipeLayout.getRecyclerView().setAdapter(adapter);

        loadingDialog = ProgressDialog.createProgressDialog(getActivity());
        // Starts the first load through the CHATTING_INIT branch, which posts LOAD_MSG; the answer
        // comes back as LOAD_MSG_RESULT.
        onChattingEvent(new ChattingEvent(ChattingEventType.CHATTING_INIT, null, null));

        ToolbarHelper.mirrorView(getContext(), msgSendIv);

        // The title is filled only if the peer's info is already in the store; otherwise it stays
        // empty.
        UserInfo userInfo = UserInfoStore.getUserInfoFromStore(convId);
        if (CheckUtils.isNotNull(userInfo)) {
            TextViewUtils.setText(userNameTv, userInfo.getDisplayName());
        }

        // Caps typed input at the CHAT_TEXT length limit.
        chatEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT))});
        // Send starts disabled, and the watcher enables it for any non-empty text and disables it
        // again when the field is cleared.
        ViewUtil.setEnabled(msgSendIv, false);
        chatEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ViewUtil.setEnabled(msgSendIv, s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Opens the keyboard at start; this matters because the keyboard hiding later is what
        // closes the dialog.
        chatEditText.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(chatEditText, 0L);
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    @OnClick({R.id.id_send_iv, R.id.chatting_kb_lv, R.id.id_game_chat_close_view})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_send_iv:
                // Empty input is ignored. Clearing the field after a send also disables the send
                // button through the text watcher.
                String content = chatEditText.getText().toString();
                if (CheckUtils.isEmpty(content)) {
                    break;
                }
                if (CheckUtils.isNotNull(sendListener)) {
                    sendListener.send(content, convId, convType, talkType);
                }
                TextViewUtils.setText(chatEditText, "");
                break;
            case R.id.chatting_kb_lv:
            case R.id.id_game_chat_close_view:
                dismiss();
                break;
        }
    }

    @Override
    public void onKeyboardStateChanged(boolean visible, int minHeight) {
        // The chat stays open only while the keyboard is up: any report of it hiding closes the
        // dialog.
        if (!visible) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMessages();
    }

    private void loadMessages() {
        GameRoomSingleChatMsgInfo messageData = new GameRoomSingleChatMsgInfo();
        messageData.convId = convId;
        // Passes the adapter's current items along with ON_RESUME so the handler can work from
        // what is already displayed.
        messageData.adapterCacheMsg = adapter.getItems();
        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_ON_RESUME, new Object[]{messageData});
    }

    @Override
    public void onPause() {
        super.onPause();
        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_ON_PAUSE);
    }

    @Override
    public void onDestroy() {
        // Clears cached spans and asks for garbage collection and finalization before the base
        // teardown.
        SpannableCache.clearSpans();
        System.gc();
        System.runFinalization();
        super.onDestroy();
    }

    public void onChattingEvent(ChattingEvent event) {
        // Events that arrive before initViews has created the adapter are dropped.
        if (CheckUtils.isNull(adapter)) {
            return;
        }
        if (ChattingEventType.CHATTING_INIT == event.chattingEventType) {
            GameRoomSingleChatMsgInfo messageData = new GameRoomSingleChatMsgInfo();
            messageData.convId = convId;
            ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_MSG, new Object[]{messageData});
        } else if (ChattingEventType.SENDING == event.chattingEventType
                || ChattingEventType.RECEIVE == event.chattingEventType) {
            try {
                // For RECEIVE, info carries the sender's uid as decimal text: "123" with convId
                // 123 goes on, "456" or an empty string is ignored, and non-numeric text throws
                // NumberFormatException, which is caught and logged below.
                if (ChattingEventType.RECEIVE == event.chattingEventType) {
                    String tagInfo = event.info;
                    if (CheckUtils.isEmpty(tagInfo)) {
                        return;
                    }
                    long receiveUid = Long.parseLong(tagInfo);
                    if (receiveUid != convId) {
                        return;
                    }
                }
                GameRoomSingleChatMsgInfo messageData = new GameRoomSingleChatMsgInfo();
                messageData.convId = convId;
                // The event type travels with the request so that MSG_REFRESH_RESULT can decide
                // whether to scroll.
                messageData.chattingEventType = event.chattingEventType;
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH, new Object[]{messageData});
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        } else if (ChattingEventType.LOAD_HISTORY == event.chattingEventType) {
            // Reached from the LOAD_HISTORY broadcast that onLoadMore sends.
            loadHistoryMessages();
        } else if (ChattingEventType.UPDATE_PART == event.chattingEventType
                || ChattingEventType.SEND_FAIL == event.chattingEventType
                || ChattingEventType.SEND_SUCC == event.chattingEventType
                || ChattingEventType.MSG_READ == event.chattingEventType) {
            try {
                GameRoomSingleChatMsgInfo messageData = new GameRoomSingleChatMsgInfo();
                messageData.convId = convId;
                messageData.chattingEventType = event.chattingEventType;
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH, new Object[]{messageData});
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    /**
     * Resets the swipe state before the null checks, so the refresh indicator stops even when
     * nothing is requested.
     */
    private void loadHistoryMessages() {
        if (CheckUtils.isNull(adapter)) {
            return;
        }
        recyclerSwipeLayout.resetState();
        if (CheckUtils.isNull(adapter.getItems())) {
            return;
        }
        GameRoomSingleChatMsgInfo messageData = new GameRoomSingleChatMsgInfo();
        messageData.convId = convId;
        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG, new Object[]{messageData});
    }

    /**
     * Applies a history result and decides whether further swipes should load more.
     */
    protected void addHistoryMessages(List<MsgEntity> msgList) {
        if (CheckUtils.isNull(adapter)) {
            return;
        }
        try {
            int pos = adapter.getItemCount();
            // Counts how many messages arrived as the new size minus the current count. With 30
            // shown and 45 returned, diffCount is 15, which is below 20, so swiping is turned off;
            // with 50 returned it is 20 and swiping stays on.
            int diffCount = msgList.size() - pos;
            if (diffCount < 20) {
                recyclerSwipeLayout.setEnabled(false);
            }
            adapter.updateItems(msgList, false);
            // fix select position
            if (diffCount >= 1) {
                // Places the selection at the last newly added item, index diffCount - 1 (14 in
                // the example above), rather than jumping to the top.
                recyclerSwipeLayout.getRecyclerView().setSelection(diffCount - 1);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    public void onLoadMore() {
        try {
            // Broadcasts the request rather than calling loadHistoryMessages directly; the
            // LOAD_HISTORY branch of onChattingEvent carries it out.
            ChattingEventBroadcaster.sendEvent(ChattingEventType.LOAD_HISTORY);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Acts only on results for this peer. An apply status shows a success toast, none closes the
     * loading dialog and the chat, and any other status is ignored.
     */
    public void onRelationModified(RelationModifyHandler.Result result) {
        if (!CheckUtils.isNotNull(recyclerSwipeLayout)) {
            return;
        }
        if (convId != result.toUid) {
            return;
        }
        if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == result.gameBuddyRelationStatus) {
            ToastUtil.showStringResToast(R.string.string_game_friend_apply_success);
        } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == result.gameBuddyRelationStatus) {
            ProgressDialog.dismissProgressDialog(loadingDialog);
            dismiss();
        }
    }

    @Override
    public void onLoadDone() {
        // Stops the swipe refresh spinner.
        recyclerSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onReceiveMsgBroadcast(int action, Object... objects) {
        if (action == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_MSG_RESULT) {
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadMsgResult");
            // Each result carries a GameRoomSingleChatMsgInfo as its first argument.
            GameRoomSingleChatMsgInfo messageData = (GameRoomSingleChatMsgInfo) objects[0];
            if (CheckUtils.isNotNull(messageData) && CheckUtils.isNotNull((Object) messageData.adapterCacheMsg)) {
                try {
                    int size = messageData.adapterCacheMsg.size();
                    if (size >= 1) {
                        recyclerSwipeLayout.getRecyclerView().setSelection(size - 1);
                    }
                    // Swiping for history is allowed only with at least 10 messages: 7 messages
                    // leave it disabled and 12 enable it.
                    if (size < 10) {
                        recyclerSwipeLayout.setEnabled(false);
                    } else {
                        recyclerSwipeLayout.setEnabled(true);
                    }
                    adapter.updateItems(messageData.adapterCacheMsg, false);
                } catch (Throwable throwable) {
                    TagLogger.logThrowable(throwable);
                }
            }
        } else if (action == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT) {
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadHistoryMsgResult");
            GameRoomSingleChatMsgInfo messageData = (GameRoomSingleChatMsgInfo) objects[0];
            if (CheckUtils.isNotNull(messageData) && CheckUtils.isNotNull((Object) messageData.adapterCacheMsg)) {
                // Handled in addHistoryMessages, which also decides whether swiping stays enabled.
                addHistoryMessages(messageData.adapterCacheMsg);
            }
        } else if (action == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH_RESULT) {
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatMsgRefreshResult");
            GameRoomSingleChatMsgInfo messageData = (GameRoomSingleChatMsgInfo) objects[0];
            if (CheckUtils.isNotNull(messageData) && CheckUtils.isNotNull((Object) messageData.adapterCacheMsg)) {
                List<MsgEntity> adapterCacheMsg = messageData.adapterCacheMsg;
                adapter.updateItems(adapterCacheMsg, false);
                // on receive, only follow the newest message when the list already sits at the bottom
                if (adapterCacheMsg.size() >= 1
                        && (ChattingEventType.RECEIVE != messageData.chattingEventType
                        || ((LinearLayoutManager) recyclerSwipeLayout.getRecyclerView().getLayoutManager()).findLastVisibleItemPosition()
                        == adapterCacheMsg.size() - 2)) {
                    recyclerSwipeLayout.getRecyclerView().scrollToPosition(adapterCacheMsg.size() - 1);
                }
            }
        } else if (action == ConnStateNotifier.EVENT_RELATION_MODIFY_RESULT) {
            // Handled in onRelationModified, which ignores results for other users.
            onRelationModified((RelationModifyHandler.Result) objects[0]);
        } else if (action == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_RECV_SENSITIVE) {
            // Forwards the user's choice as an int, together with convId, in RECV_SENSITIVE_RESULT
            // for whoever handles the sensitive message.
            if (!ChatUtils.isDialogShowing(alertDialog)) {
                alertDialog = GameDialogs.showRecvSensitiveTip((AppCompatActivity) getActivity(), convId, new GameDialogCallback() {
                    @Override
                    public void onDialogResult(int dialogId, DialogWhich dialogWhich, Object extra) {
                        GameRoomSingleChatMsgInfo messageData = new GameRoomSingleChatMsgInfo();
                        messageData.convId = convId;
                        messageData.recvSensitiveDialogWhich = dialogWhich.value();
                        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_RECV_SENSITIVE_RESULT, new Object[]{messageData});
                    }
                });
            }
        } else if (action == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_NOTIFY_ADAPTER) {
            // Redraws the current items without changing them.
            if (CheckUtils.isNotNull(adapter)) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Implemented by the caller to actually send a typed message in the conversation given by the
     * arguments.
     */
    public interface SendListener {
        void send(String content, long convId, ConvType convType, TalkType talkType);
    }
}
