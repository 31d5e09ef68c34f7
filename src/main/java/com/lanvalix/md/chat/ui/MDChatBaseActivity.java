/*
 * Shows one conversation as a list of message index strings and keeps that list in step with
 * chatting events; subclasses supply the layout, talk type and toolbar menu. On create or new
 * intent, parseIntent reads the conversation id, and initChat broadcasts CHATTING_INIT to the
 * receiver registered with a handler built on this activity. onChattingEvent then loads the index
 * list off the main thread and hands it to the adapter on the main thread. Later events rebuild
 * the list or patch single rows. onResume and onPause tell NewMessageService whether this
 * conversation is in front.
 */
package com.lanvalix.md.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import butterknife.BindView;

import com.game.dialog.GameDialogCallback;
import com.game.dialog.GameDialogs;
import com.game.net.RelationApi;
import com.game.ui.dialog.GameAlertDialog;
import com.lanvalix.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.chat.action.ChatActionMenu;
import com.lanvalix.md.chat.adapter.MDChatAdapter;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.utils.MainTipsUtils;
import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.net.api.ReportPushApi;
import com.lanvalix.sys.cache.SpannableCache;
import com.lanvalix.sys.notify.NotifyResetHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import ixdevik.service.control.ServiceControl;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * Abstract: each subclass supplies getLayoutId for setContentView, getTalkType for resolving
 * convType, and initMenu, which initChat calls on every load.
 */
public abstract class MDChatBaseActivity extends MDBaseNormalActivity implements ChattingEventListener,CommonToolbar.ToolbarListener,RecyclerSwipeLayout.LoadListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout recyclerSwipeLayout;
    /**
     * Built on this activity and passed to ChattingEventBroadcaster.registerReceiver; onDestroy
     * sets it to null.
     */
    protected ChattingEventHandler chattingEventHandler;
    /**
     * Holds the last sensitive-text warning so that checkSensitiveText can skip work while that
     * dialog is still showing.
     */
    protected GameAlertDialog alertDialog;

    /**
     * Read from the "convId" extra. Zero, the default, makes parseIntent finish the activity. It
     * is also compared with user ids in the user-event hooks.
     */
    protected long convId;
    protected MDChatAdapter chatAdapter;
    protected ProgressDialog dialogManager;
    /**
     * Title text from ChatUtils.getChatTitle(convId, convType); it is passed to every toolbar
     * header-count update.
     */
    protected String chatId;
    protected ConvType convType;
    protected boolean fromStranger;
    /**
     * Kept only so that onDestroy can unregister the same receiver.
     */
    private ChattingEventReceiver eventReceiver;
    /**
     * Taken from the "first_create" extra, false when the extra is absent.
     */
    protected boolean firstCreate = false;

    protected TalkType talkType;

    protected abstract int getLayoutId();
    protected abstract TalkType getTalkType();
    protected abstract void initMenu();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any bound view is touched. commonToolbar is optional in the
        // layout, so it is null-checked, while recyclerSwipeLayout is used directly.
        setContentView(getLayoutId());
        if (CheckUtils.isNotNull(commonToolbar)) {
            commonToolbar.setToolbarClickListener(this);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // parseIntent must run first: the adapter constructor below takes convType, and initChat
        // loads by convId.
        parseIntent();
        chattingEventHandler = new ChattingEventHandler(this);
        // The receiver is registered before initChat sends CHATTING_INIT, so the event has a
        // receiver to reach.
        eventReceiver = ChattingEventBroadcaster.registerReceiver(this, chattingEventHandler);
        dialogManager = ProgressDialog.createProgressDialog(this);
        chatAdapter = new MDChatAdapter(this, convType);
        chatAdapter.setListener(new ChatActionMenu(getPageName(), this, chatAdapter));
        recyclerSwipeLayout.setIRefreshListener(this);
        // Pull-to-load stays off until the first load finds at least 10 messages.
        recyclerSwipeLayout.setLoadMoreEnabled(false);
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.getRecyclerView().setVerticalScrollBarEnabled(false);
        // The RECEIVE branch of onChattingEvent casts this recycler's layout manager to
        // LinearLayoutManager.
        recyclerSwipeLayout.getRecyclerView().createVerticalLayoutManager();
        recyclerSwipeLayout.getRecyclerView().setAdapter(chatAdapter);
        EventLog.eventD("initChatView onCreate");
        initChat();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reuses the adapter and receiver from onCreate; only the conversation fields are re-read
        // and the list reloaded.
        super.onNewIntent(intent);
        EventLog.eventD("initChatView onNewIntent");
        parseIntent();
        initChat();
    }

    /**
     * Fills convId, fromStranger and firstCreate from the intent. A zero id or any thrown error
     * finishes the activity and returns before talkType, convType and chatId are set.
     */
    private void parseIntent() {
        try {
            Intent intent = getIntent();
            int convid = 0;
            convId = intent.getLongExtra("convId", convid);
            EventLog.eventD("initChatView:"+convId);
            fromStranger = intent.getBooleanExtra("from_stranger", false);
            firstCreate = intent.getBooleanExtra("first_create", false);

            if (CheckUtils.isZero(convId)) {
                finish();
                return;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            finish();
            return;
        }

        // talkType is set first because resolveConvType reads it.
        talkType = getTalkType();
        convType = resolveConvType();
        this.chatId = ChatUtils.getChatTitle(convId, convType);
    }

    /**
     * The broadcast triggers the asynchronous reload in onChattingEvent. The items are cleared
     * here so rows from a previous conversation are not shown while that reload runs.
     */
    private void initChat() {
        ChattingEventBroadcaster.sendEvent(ChattingEventType.CHATTING_INIT);
        chatAdapter.clearItems();
        initMenu();
    }

    /**
     * Default mapping from convId and talkType; subclasses can override it.
     */
    protected ConvType resolveConvType(){
        return ChatUtils.resolveConvType(convId,talkType);
    }

    /**
     * Empty hook, called from the user-event handlers when the peer's or the user's own info
     * changes.
     */
    protected void onChatInfoChanged(){

    }

    @Override
    protected void onResume() {
        super.onResume();
        NewMessageService.getInstance().onResumeChatActivity(convId);
        // Report the status of the shown messages and log the sync service in, off the main thread
        final ArrayList<String> shownItems = CheckUtils.allNotNull(chatAdapter) ? new ArrayList<String>(chatAdapter.getItems()) : null;
        // The snapshot is copied on the main thread before the hop, so the computation step never
        // reads the adapter's live list. Errors are caught inside map, so the chain never reaches
        // its empty subscriber with an error.
        Observable.just(0)
                .observeOn(Schedulers.computation())
                .map(new Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        try {
                            if (CheckUtils.allNotNull(shownItems)) {
                                ChatMessageSender.getInstance().reportStatusList(shownItems);
                            }

                            ServiceControl.loginSdkService(MDChatBaseActivity.this);
                        }catch (Throwable e){
                            TagLogger.logThrowable(e);
                        }

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {

                    }
                });

        // Special conversations reset a counter; every other conversation cancels the notification
        // tagged with its id.
        if (AppSettings.isSpecialConversation(convId)) {
            NotifyResetHelper.resetCounts(26);
        } else {
            NotifyResetHelper.cancelNotify(1, String.valueOf(convId));
        }

        MainTipsUtils.setCommonChatHeaderCount(commonToolbar, this.chatId, convId, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        NewMessageService.getInstance().onPauseChatActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CANCELED is 0, so any other result, such as RESULT_OK (-1), marks this
        // conversation as resumed again and notifies EventBus.
        if (0 != resultCode) {
            NewMessageService.getInstance().onResumeChatActivity(convId);
            EventBus.notifyActivity(this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        // Each cleanup step has its own try, so a failed unregister still lets the dialog be
        // dismissed and super.onDestroy run.
        SpannableCache.clearSpans();
        try {
            ChattingEventBroadcaster.unregisterReceiver(this, eventReceiver);
            this.eventReceiver = null;
            this.chattingEventHandler = null;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        try {
            ProgressDialog.dismissProgressDialog(dialogManager);
            dialogManager = null;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        System.gc();
        System.runFinalization();
        super.onDestroy();
    }

    // Warns about the first unread received text flagged as sensitive, unless the check is off for this conversation
    private void checkSensitiveText() {
        // This check is re-run after every load and receive, so it returns early while a warning
        // is already up, to avoid stacking dialogs.
        if (ChatUtils.isDialogShowing(alertDialog)) {
            return;
        }

        // The flag is saved when the user dismisses the warning without the positive choice; after
        // that the check is off for this conversation.
        boolean closeSensitive = HashSetPref.isCloseSensitiveCheck(convId);
        if(closeSensitive){
            return;
        }

        // The scan follows adapter order, and the loop breaks at the first match, so at most one
        // dialog is shown per call.
        ArrayList<String> items = chatAdapter.getItems();
        for (String chatItem : items) {
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(chatItem, convType);
            if (CheckUtils.isNotNull(msgEntity)) {
                if (ChatDirection.RECV == msgEntity.direction
                        && ChatStatus.RECV_UNREADED == msgEntity.status
                        && ChatType.TEXT == msgEntity.msgType
                        && msgEntity.extensionData instanceof MsgTextEntity) {
                    MsgTextEntity textEntity = (MsgTextEntity) msgEntity.extensionData;

                    if (CheckUtils.isNotNull(textEntity) && textEntity.isSensitiveText) {

                        // The positive choice shows progress and asks to remove the buddy
                        // relation; any other result saves the close flag so later checks return
                        // at once.
                        alertDialog = GameDialogs.showRecvSensitiveTip(this, convId, new GameDialogCallback() {
                            @Override
                            public void onDialogResult(int requestCode, DialogWhich dialogWhich, Object item) {
                                if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                                    ProgressDialog.showProgressDialog(dialogManager);
                                    RelationApi.modifyRelation(getPageName(), convId, PbGameBuddy.GameBuddyRelationOpt.kUnbuddy);
                                } else {
                                    HashSetPref.saveCloseSensitiveCheck(convId);
                                }
                            }
                        });

                        break;
                    }
                }
            }
        }

        return;
    }

    @Override
    public void onChattingEvent(final ChattingEvent event) {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }

        if (ChattingEventType.CHATTING_INIT == event.chattingEventType) {
            // The index list is loaded on a computation thread, and the views are updated back on
            // the main thread. For example, 25 indexes select row 24 and enable pull-to-load,
            // while 9 would leave it disabled.
            Observable.just(0)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.computation())
                    .map(new Func1<Object, ArrayList<String>>() {
                        @Override
                        public ArrayList<String> call(Object o) {
                            // The service fills the list it is given. The result is copied into a
                            // plain ArrayList for the adapter.
                            CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<>();
                            NewMessageService.getInstance().initChatIndexList(convId, list);
                            return new ArrayList<String>(list);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<ArrayList<String>, Boolean>() {
                        @Override
                        public Boolean call(ArrayList<String> list) {
                            try {
                                int l = list.size();

                                if (l >= 1) {
                                    recyclerSwipeLayout.getRecyclerView().setSelection(l - 1);
                                }

                                if (l < 10) {
                                    recyclerSwipeLayout.setEnabled(false);
                                } else {
                                    recyclerSwipeLayout.setEnabled(true);
                                }

                                chatAdapter.updateItems(list, false);
                                checkSensitiveText();
                                ChatMessageSender.getInstance().reportStatusList(chatAdapter.getItems());

                                // Subclasses hook in here only after the items are in the adapter
                                // and their statuses have been reported.
                                onChatInitialized();
                            } catch (Throwable e) {
                                TagLogger.logThrowable(e);
                            }
                            return true;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean isSuccess) {
                        }
                    });
        } else if (ChattingEventType.SENDING == event.chattingEventType
                || ChattingEventType.RECEIVE == event.chattingEventType) {
            try {
                // The header count is refreshed for sends and for receives from any conversation,
                // before the conversation filter below.
                MainTipsUtils.setCommonChatHeaderCount(commonToolbar, this.chatId, convId, false);

                if (ChattingEventType.RECEIVE == event.chattingEventType) {
                    String eventConvIdStr = event.info;
                    // For RECEIVE, event.info carries the conversation id. A blank or different id
                    // ends here; a non-numeric one throws NumberFormatException, which the catch
                    // below logs.
                    if (CheckUtils.isBlank(eventConvIdStr) || Long.parseLong(eventConvIdStr) != convId) {
                        return;
                    }
                }

                CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<>();
                NewMessageService.getInstance().initChatIndexList(convId, list);
                // Read statuses are reported only for receives, with the screen unlocked and the
                // service naming this conversation as current.
                if (ChattingEventType.RECEIVE == event.chattingEventType && !DeviceUtils.isScreenLock(AppInfoUtils.getAppContext()) && NewMessageService.getInstance().isThisConv(convId))
                    ChatMessageSender.getInstance().reportStatusList(list);

                chatAdapter.updateItems(list, false);
                int l = list.size();
                if (l >= 1) {
                    // A receive scrolls only if the user was at the old bottom. For example, the
                    // new list has 30 rows, the old last row was 28 (l-2), and the visible end is
                    // 28, so it scrolls to 29. Sends always scroll to the end.
                    if(ChattingEventType.RECEIVE == event.chattingEventType){
                        checkSensitiveText();
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerSwipeLayout.getRecyclerView().getLayoutManager();
                        if(layoutManager.findLastVisibleItemPosition() != l-2){
                            return;
                        }
                    }
                    recyclerSwipeLayout.getRecyclerView().scrollToPosition(l - 1);
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        } else if (ChattingEventType.LOAD_HISTORY == event.chattingEventType) {
            loadHistory();
        } else if (ChattingEventType.SET_ZERO == event.chattingEventType) {
            MainTipsUtils.setCommonChatHeaderCount(commonToolbar, this.chatId, convId, false);
        } else if (ChattingEventType.MSG_DELETE == event.chattingEventType) {
            // event.info holds the conversation id as a string. The message id is removed from the
            // list getItems returns, and the row is notified removed at its former index instead
            // of reloading everything.
            if (String.valueOf(convId).equals(event.info)) {
                final ArrayList<String> items = chatAdapter.getItems();
                final int childAt = items.indexOf(event.chattingMsgId);

                if (CheckUtils.isEmpty(items) || childAt < 0) {
                    return;
                }

                items.remove(event.chattingMsgId);
                chatAdapter.notifyItemRemoved(childAt);

            }
        } else if (ChattingEventType.SEND_SUCC == event.chattingEventType) {
            if (DeviceUtils.isScreenLock(AppInfoUtils.getAppContext()) || !NewMessageService.getInstance().isThisConv(convId))
                return;

        } else if (ChattingEventType.UPDATE_PART == event.chattingEventType) {
            try {
                // UPDATE_PART redraws one row by index, for this conversation only.
                String convIdStr = event.info;
                String chatIndex = event.chattingMsgId;

                if (String.valueOf(convId).equals(convIdStr)) {
                    if (CheckUtils.isBlank(chatIndex)) {
                        return;
                    }
                    chatAdapter.updateItem(chatIndex);
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    protected void onChatInitialized() {
    }

    /**
     * Pulled-older-messages path, reached through LOAD_HISTORY. resetState runs before the empty
     * check, so the swipe indicator is reset even when nothing loads.
     */
    private void loadHistory() {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }
        recyclerSwipeLayout.resetState();
        ArrayList<String> items = chatAdapter.getItems();
        if (CheckUtils.isEmpty(items)) {
            return;
        }

        Observable.just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation())
                .map(new Func1<Object, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(Object o) {
                        CopyOnWriteArrayList<String> list = new CopyOnWriteArrayList<>();
                        // The service fills the list with the conversation's index list, including
                        // older messages, and showMessages compares its size with the current
                        // count.
                        NewMessageService.getInstance().historyChatIndexList(convId, list);
                        return new ArrayList<String>(list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<String>>() {
                    @Override
                    public void call(ArrayList<String> list) {
                        showMessages(list);
                        checkSensitiveText();
                    }
                });
    }

    /**
     * positionStart is the number of rows added in front. For example, 40 shown and 60 returned
     * gives 20: pull-to-load stays on and row 19 is selected. With 15 added, it turns off. A zero
     * or negative count selects nothing.
     */
    protected void showMessages(List<String> newItems) {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }
        try {
            int itemCount = chatAdapter.getItemCount();
            int positionStart = newItems.size() - itemCount;
            if(positionStart<20){
                recyclerSwipeLayout.setEnabled(false);
            }
            chatAdapter.updateItems(newItems, false);
            if(positionStart >= 1){
                recyclerSwipeLayout.getRecyclerView().setSelection(positionStart-1);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    public void onDialogItemSelected(final int requestCode, final DialogItem dialogItem) {
        super.onDialogItemSelected(requestCode, dialogItem);
        if (235 == requestCode
                && dialogItem.getWhichValue() != DialogWhich.DIALOG_CANCEL.value()) {
            if (ConvType.SINGLE == convType || ConvType.STRANGER_SINGLE == convType) {
                ReportPushApi.reportUser(getPageName(), convId, dialogItem.getWhichValue());
                ProgressDialog.showProgressDialog(dialogManager);
            }
        }
    }

    @Override
    public void onLoadMore() {
        try {
            ChattingEventBroadcaster.sendEvent(ChattingEventType.LOAD_HISTORY);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    public void onLoadDone() {
        // Stops the swipe layout's refresh indicator.
        recyclerSwipeLayout.setRefreshing(false);
    }

    protected void updateMessage(String chatIndex) {
        if (CheckUtils.isNotNull(chatAdapter)) {
            chatAdapter.updateItem(chatIndex);
        }
    }

    /**
     * convId is compared with the user id: info about the peer or the user's own account redraws
     * all rows and calls onChatInfoChanged.
     */
    protected void onUserGetEvent(UserInfoEvent event) {
        if (!CheckUtils.allNotNull(event.userInfo)) {
            return;
        }

        final long uid = event.userInfo.getUid();
        if (uid == convId || MeService.isMe(uid)) {
            if (CheckUtils.allNotNull(chatAdapter)) {
                chatAdapter.notifyDataSetChanged();

                onChatInfoChanged();
            }
        }
    }

    /**
     * An avatar change for the peer or self redraws the list, since rows show avatars. A name or
     * online change for the peer only calls onChatInfoChanged.
     */
    protected void onUpdateUserEvent(UserUpdateEvent event) {

        if (event.isUpdate(MDUpdateUserType.USER_AVATAR_UPDATE)) {
            if (event.getUid() == convId || MeService.isMe(event.getUid())) {
                if (CheckUtils.allNotNull(chatAdapter)) {
                    chatAdapter.notifyDataSetChanged();
                    onChatInfoChanged();
                }
            }
        } else if (event.isUpdate(MDUpdateUserType.USER_NAME_UPDATE)
                || event.isUpdate(MDUpdateUserType.USER_ONLINE_UPDATE)) {
            if (event.getUid() == convId) {
                onChatInfoChanged();
            }
        }
    }

    @Override
    public void onNavigationClick() {
        // The toolbar back arrow closes the screen through finishOnBack.
        finishOnBack();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View extraView) {

    }
}
