/*
 * The one-to-one chat screen. initMenu restores the draft and sets the title and background, then
 * wires the keyboard bar, voice recording and the emoji panel. onResume requests relation, game
 * status and profile data, then starts a game-status poll every 10 seconds; onPause cancels it.
 * Otto @Subscribe handlers react to voice, upload, picture, relation, gift and game-status events
 * by refreshing or removing messages and toggling the game-status strip and the low-version
 * banner. onActivityResult handles photo, video and text results from other screens.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.hash.Md5Utils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.link.LinkOpener;
import base.sys.notify.NotifyAlertHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.game.config.GameInfoRepository;
import com.game.image.display.GameImageDisplay;
import com.game.model.GameInfo;
import com.game.model.GameType;
import com.game.net.RelationApi;
import com.game.net.codec.UserInfoConverter;
import com.game.net.handler.GameStatusGetHandler;
import com.game.net.handler.RelationModifyHandler;
import com.game.sys.GameWebLinks;
import com.game.ui.dialog.GameUserInfoDialog;
import com.game.util.GameLogger;
import com.game.util.GameNavigator;
import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.event.model.TextEvent;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.chat.action.AtSendListener;
import com.lanvalix.md.chat.action.PasterSelectListener;
import com.lanvalix.md.chat.adapter.MDChatPicViewHolder;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.pannel.AppPanelItem;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.pannel.EmojiInputPanel;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.md.dialog.ProgressDialog;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.image.bg.utils.BgImageUtils;
import com.lanvalix.md.image.select.utils.CameraCaptureUtils;
import com.lanvalix.md.main.chat.utils.UploadFileProgress;
import com.lanvalix.md.main.chat.utils.VoicePlayUtils;
import com.lanvalix.md.main.utils.MainTipsUtils;
import com.lanvalix.micosocket.ChatMessageDispatcher;
import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.micosocket.UpLoadHelper;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.file.VideoStore;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.api.ApiGiftService;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.GiftSendHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.ixdevik.DraftManager;
import com.lanvalix.ixdevik.voice.VoiceRecordTouchListener;
import com.lanvalix.ixdevik.voice.VoiceStreamEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ixdevik.micosocket.ConnectionsManager;

import widget.emoji.ui.EmojiPannel;
import widget.emoji.ui.smiley.SmileyPickedEvent;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 单聊界面
 */
public class MDChatActivity extends MDChatBaseActivity {

    /**
     * Input bar for text, voice and panels; initMenu configures it and updateLowVersionState
     * switches it between normal and not-supported modes.
     */
    @BindView(R.id.chatting_kb_lv)
    protected ChattingKeyBoardBar chattingKeyBoardBar;

    /**
     * Strip shown only while the friend is in a supported game room; its R.id.info_tag tag holds
     * the GameBuddyInfo that the click handler reads.
     */
    @BindView(R.id.id_game_status_view)
    FrameLayout gameStatusView;
    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_game_status_tv)
    TextView gameStatusTv;
    @BindView(R.id.id_game_status_arrow_iv)
    ImageView gameStatusArrowIv;

    /**
     * Banner shown when HashSetPref marks this conversation as not supporting chat.
     */
    @BindView(R.id.id_empty_user_low_version_view)
    View friendUserLowVersionView;
    @BindView(R.id.id_user_low_version_tv)
    TextView userLowVersionTv;

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_chat;
    }

    @Override
    protected TalkType getTalkType() {
        return TalkType.C2CTalk;
    }

    /**
     * Order matters here: the draft is restored into the edit text before the bar is reset, and
     * updateLowVersionState runs last so the mode it sets on the bar comes after reset.
     */
    @Override
    protected void initMenu() {
        DraftManager.restoreDraft(this, chattingKeyBoardBar.getFooterEditText());

        onChatInfoChanged();
        ChatUtils.setChatBackground(this, convId);

        ToolbarHelper.mirrorView(this, gameStatusArrowIv);

        chattingKeyBoardBar.reset();
        chattingKeyBoardBar.setOnKeyBoardBarViewListener(new AtSendListener(this, chatAdapter, convId, talkType, convType, recyclerSwipeLayout));
        // The voice callback re-posts each recording event on the bus, where onVoiceEvent handles
        // it.
        chattingKeyBoardBar.setConvInfo(convId, talkType, new VoiceRecordTouchListener.VoiceStreamCallback() {
            @Override
            public void onVoiceStreamEvent(VoiceStreamEvent event) {
                EventBus.post(event);
            }
        });

        //region emoji贴纸
        EmojiInputPanel emoji = new EmojiInputPanel(this);
        chattingKeyBoardBar.addPanel(AppPanelItem.AppPanelItemType.EMOJI, emoji);
        // Stickers picked in the panel go to PasterSelectListener, which gets the adapter, bar and
        // conversation data to send them.
        emoji.setEmojiCallback(this, new PasterSelectListener(this, chatAdapter, chattingKeyBoardBar, convId, talkType, convType));
        //endregion

        setupRecyclerTouchListener();

        updateLowVersionState();
    }

    @Override
    protected void onChatInitialized() {
    }

    private void onRelationChanged(boolean force) {
    }

    /**
     * Reacts to recording stages. START stops both voice players and vibrates for 50 ms so
     * recording does not overlap playback. COMPLETE broadcasts SENDING. STOP_SHORT shows a
     * too-short toast. CANCEL does nothing. Any throwable is logged and not rethrown.
     */
    @Subscribe
    public void onVoiceEvent(VoiceStreamEvent event) {
        try {
            VoiceStreamEvent.VoiceStreamEventType voiceStreamEventType = event.getEventType();
            if (VoiceStreamEvent.VoiceStreamEventType.START == voiceStreamEventType) {
                MDChatVoicePlayUtils.INSTANCE.stopAudio();
                VoicePlayUtils.INSTANCE.stopAudio();
                NotifyAlertHelper.vibrate(AppInfoUtils.getAppContext(), 50);
            } else if (VoiceStreamEvent.VoiceStreamEventType.CANCEL == voiceStreamEventType) {

            } else if (VoiceStreamEvent.VoiceStreamEventType.COMPLETE == voiceStreamEventType) {
                ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
            } else if (VoiceStreamEvent.VoiceStreamEventType.STOP_SHORT == voiceStreamEventType) { // 录音太短
                ToastUtil.showStringResToast(R.string.string_game_chat_voice_record_too_short);
            }
        } catch (Throwable throwable) {
            TagLogger.logThrowable(throwable);
        }
    }

    @Subscribe
    public void onEmojiSelectEvent(SmileyPickedEvent event) {
        // The smiley code is inserted into the footer edit text, but only once the adapter exists.
        if (CheckUtils.isNotNull(chatAdapter))
            SmilyService.onAddSmily(chattingKeyBoardBar.getFooterEditText(), event.code, this);
    }

    /**
     * Polls the friend's game status and re-posts itself on the strip after 10 * 1000 ms, so
     * polling repeats every 10 seconds until onPause removes it.
     */
    private Runnable gameStatusRunnable = new Runnable() {
        @Override
        public void run() {
            RelationApi.getGameStatus(getPageName(), convId);
            gameStatusView.postDelayed(gameStatusRunnable, 10 * 1000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Each request is tagged with getPageName(), so only the replies to this page reach
        // onUserProfileHandlerResult and onGameStatusGetHandlerResult.
        RelationApi.getRelationSimple(getPageName(), convId);
        RelationApi.getGameStatus(getPageName(), convId);
        UserProfileApi.getUserProfileFull(getPageName(), convId, true);
        gameStatusView.postDelayed(gameStatusRunnable, 10 * 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every pending post of the runnable, which stops the poll chain that onResume
        // started.
        gameStatusView.removeCallbacks(gameStatusRunnable);
        MDChatVoicePlayUtils.INSTANCE.stopAudio();
        if (chattingKeyBoardBar.isKeyboardOpen()) {//隐藏键盘
            chattingKeyBoardBar.hideAutoView();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the emoji panel and voice player singletons before the base class tears down.
        EmojiPannel.INSTANCE.onActivityDestory();
        VoicePlayUtils.INSTANCE.onDestory();
        super.onDestroy();
    }

    /**
     * 物理按键，音量控制
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys adjust stream 3 with the UI and sound flags and are consumed (true).
        // Other keys, or a failure from the audio service, fall through to super.onKeyDown.
        int streamVolume = 3;
        int flag = AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND;
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    audioManager.adjustStreamVolume(streamVolume, AudioManager.ADJUST_RAISE, flag);
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    audioManager.adjustStreamVolume(streamVolume, AudioManager.ADJUST_LOWER, flag);
                    return true;
                default:
                    break;
            }
        } catch (Throwable throwable) {

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result skips all handling but still reaches super. Request code 1 processes
        // the camera photo, 2 sends a recorded video, and 310 sends returned text.
        if (resultCode != RESULT_CANCELED) {
            NewMessageService.getInstance().onResumeChatActivity(convId);
            EventBus.register(this);
            switch (requestCode) {
                case 1:
                    // The CAPTURE_EDIT_CHAT source ties the edited photo to this chat;
                    // onImageFilterEvent sends the result.
                    CameraCaptureUtils.processCapturedPhoto(this, getPageName(), ImageFilterSourceType.CAPTURE_EDIT_CHAT);
                    break;
                case 2:
                    String videoFid = data.getStringExtra("video_fid");
                    String picFid = data.getStringExtra("video_thumbnail");
                    double videoWidth = data.getIntExtra("video_width", 0);
                    double videoHeight = data.getIntExtra("video_height", 0);
                    int videoTime = data.getIntExtra("video_time", 0);

                    //计算视频大小
                    String videoLocalPath = VideoStore.getVideoLocalPath(videoFid);
                    File videoFile = new File(videoLocalPath);
                    long videoSize = videoFile.length();
                    // The file's size and MD5 are computed locally from the path VideoStore gives
                    // for the fid.
                    String mp4 = "mp4";
                    String md5v = Md5Utils.md5File(videoFile);

                    // Nothing is sent unless both fids and the MD5 are non-blank and the duration
                    // and file size are non-zero; for example, a missing local file has length 0
                    // and is dropped.
                    if (!CheckUtils.isBlank(videoFid) && !CheckUtils.isBlank(picFid)
                            && !CheckUtils.isBlank(md5v)
                            && !(CheckUtils.isZero(videoTime) || CheckUtils.isZero(videoSize))) {
                        ChatMessageSender.getInstance().sendLocation(talkType, convId,
                                videoFid, picFid, videoTime, videoSize, mp4, md5v,
                                videoWidth, videoHeight);
                    }
                    break;
                case 310:
                    String result = data.getStringExtra("result");
                    String originText = data.getStringExtra("originText");
                    // A blank result sends nothing; originText travels with the text to
                    // sendTextMessage.
                    if (!CheckUtils.isBlank(result)) {
                        ChatUtils.sendTextMessage(chatAdapter, convId, talkType, result, originText, null, false);
                    }
                    break;
                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onUserProfileHandlerResult(UserProfileHandler.Result result) {
        // Answers the profile request from onResume, after which the stored user data may change
        // the low-version banner.
        if (result.isSenderEqualTo(getPageName())) {
            updateLowVersionState();
        }
    }

    /**
     * 图片裁剪完毕
     */
    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Only filter events matched to this page are sent, as a NORMAL picture using the new
        // image path.
        if (MDImageFilterEvent.isMatch(event, this.getPageName())) {
            ChatMessageSender.getInstance().sendPicture(talkType, convId,
                    event.newImagePath, PicType.NORMAL);
        }
    }

    @Override
    public void onDialogClick(int dialogId, DialogWhich which, String tag) {
        super.onDialogClick(dialogId, which, tag);
    }

    @Override
    public void onChattingEvent(ChattingEvent event) {
        super.onChattingEvent(event);
        // After a send succeeds or fails, the message row is refreshed and a leading break-ice tip
        // is removed if present.
        if (ChattingEventType.SEND_FAIL == event.chattingEventType) {
            updateMessage(event.chattingMsgId);
            loadHistory();
        } else if (ChattingEventType.SEND_SUCC == event.chattingEventType) {
            updateMessage(event.chattingMsgId);
            loadHistory();
        } else if (ChattingEventType.STRANGER_REFRESH == event.chattingEventType) {
            updateMessage(event.chattingMsgId);
        } else if ((ChattingEventType.MSG_READ == event.chattingEventType)
                || (ChattingEventType.TRANSLATE_CHANGE == event.chattingEventType)
                || (ChattingEventType.VOICE_DOWNLOAD == event.chattingEventType)) {
            updateMessage(event.chattingMsgId);
        } else if (ChattingEventType.RESEND == event.chattingEventType) {
            String resendMsg = event.info;
            if (!CheckUtils.isBlank(resendMsg)) {
                ChatMessageDispatcher.sendStoredMessage(resendMsg, convType);
                NewMessageService.getInstance().removeChatMessage(convId, resendMsg, true);
                ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
            }
        } else if (ChattingEventType.RECEIVE == event.chattingEventType) {

        } else if (ChattingEventType.RELATION == event.chattingEventType) {
            onRelationChanged(false);
        }
    }

    @Subscribe
    public void onUploadChatPic(UpLoadHelper.Result result) {
        if (CheckUtils.allNotNull(chatAdapter, result)) {
            if (UploadFileProgress.INSTANCE.isUploading(result.msgId)) {
                String progress = UploadFileProgress.INSTANCE.getProgressRecord(result.msgId);
                // The adapter position is the message's index in getMsgIds(); -1 means the message
                // is not in the list.
                int index = chatAdapter.getMsgIds().indexOf(result.msgId);
                if (index >= 0) {
                    RecyclerView.ViewHolder viewHolder = recyclerSwipeLayout.getRecyclerView().findViewHolderForAdapterPosition(index);
                    if (CheckUtils.allNotNull(viewHolder) && viewHolder instanceof MDChatPicViewHolder) {
                        MDChatPicViewHolder holder = (MDChatPicViewHolder) viewHolder;
                        TextViewUtils.setText(holder.chattingUploadTv, progress);
                    }
                }
                TagLogger.logDebug("onProgress onUploadChatPic:" + UploadFileProgress.INSTANCE.getProgressRecord(result.msgId));
            } else {
                updateMessage(result.msgId);
            }
        }
    }

    @Override
    @Subscribe
    public void onUserGetEvent(UserInfoEvent event) {
        super.onUserGetEvent(event);
    }

    /**
     * With no stored user, the text falls back to the male string and an empty name; a Female user
     * gets the female string. The stored display name fills the format.
     */
    private void updateLowVersionState() {
        if (HashSetPref.isNotSupportChat(convId)) {
            ViewVisibleUtils.setVisibleGone(friendUserLowVersionView, true);

            UserInfo userInfo = UserInfoStore.getUserInfoFromStore(convId);
            Gendar gendar = Gendar.Male;
            String name = "";
            if (CheckUtils.isNotNull(userInfo)) {
                gendar = userInfo.getGendar();
                name = userInfo.getDisplayName();
            }

            int id = R.string.string_game_chat_low_version;
            if (Gendar.Female == gendar) {
                id = R.string.string_game_chat_low_version_female;
            }
            TextViewUtils.setText(userLowVersionTv, ResourceUtils.getFormattedString(id, name));
            // Unsupported conversations also put the input bar into not-support mode; otherwise
            // normal mode is restored.
            chattingKeyBoardBar.setNotSupportMode();
        } else {
            ViewVisibleUtils.setVisibleGone(friendUserLowVersionView, false);
            chattingKeyBoardBar.setNormalMode();
        }
    }

    @Override
    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        super.onUpdateUserEvent(event);
    }

    @Override
    protected void onChatInfoChanged() {
        // The title is set only when the toolbar exists and the peer's user info is already
        // stored; otherwise it is left unchanged.
        if (CheckUtils.allNotNull(commonToolbar) && CheckUtils.allNotNull(UserInfoStore.getUserInfoFromStore(convId))) {
            chatId = ChatUtils.getChatTitle(convId, convType);
            MainTipsUtils.setCommonHeaderTitle(commonToolbar, chatId);
        }
    }

    @Subscribe
    public void onUpdateChatEvent(TextEvent event) {
        // The event text is treated as a message id; a null event or blank text is ignored.
        if (CheckUtils.isNotNull(event) && !CheckUtils.isBlank(event.text)) {
            GameLogger.logMessage("MDUpdateChatEvent, msgId:" + event.text + "," + MDChatVoicePlayUtils.INSTANCE.isPlayingTag(event.text));
            updateMessage(event.text);
        }
    }


    private void setupRecyclerTouchListener() {
        recyclerSwipeLayout.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!CheckUtils.isNull(chattingKeyBoardBar)) {
                    chattingKeyBoardBar.hidePanels();
                }
                // Returns false so the list still scrolls and handles touches after the panels are
                // hidden.
                return false;
            }
        });
    }

    public ConvType getConvType() {
        return this.convType;
    }

    public long getConvId() {
        return this.convId;
    }

    public ChattingKeyBoardBar getChattingKeyBoardBar() {
        return this.chattingKeyBoardBar;
    }

    @Subscribe
    public void onMDChatBgLoadEvent(BgImageUtils mdBgEvent) {
        // Reapplies the background only for a non-blank path whose uid is this conversation.
        if (!CheckUtils.isBlank(mdBgEvent.path)) {
            if (convId == mdBgEvent.uid) {
                ChatUtils.setChatBackground(this, convId);
            }
        }
    }


    @Override
    public void finishOnBack() {
        // Saves the draft before leaving, so that initMenu can restore it the next time the screen
        // opens.
        DraftManager.saveDraft(this);
        super.finishOnBack();
    }

    @Override
    public void onExtraFirstOptionClick() {
        GameNavigator.openChatSetting(this, convId);
    }


    @Subscribe
    public void onGiftSendResult(GiftSendHandler.Result result) {
        // Removes the stranger gift tip only when the gift came from the chat tip source and the
        // result carries a non-blank message id.
        if (CheckUtils.isNotNull(result) &&
                ApiGiftService.GiftSendSource.chatSendGiftTip == result.giftSendSource &&
                CheckUtils.isNotBlank(result.msgId)) {
            removeMessageOfType(result.msgId, ChatType.STRANGER_GIFT_TIPS);
        }
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        // Only results for this conversation count. An apply status shows a success toast; a None
        // status dismisses the progress dialog and closes the screen.
        if (CheckUtils.isNotNull(chattingKeyBoardBar) && convId == result.toUid) {
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == result.gameBuddyRelationStatus) {
                ToastUtil.showStringResToast(R.string.string_game_friend_apply_success);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == result.gameBuddyRelationStatus) {
                ProgressDialog.dismissProgressDialog(dialogManager);
                finish();
            }
        }
    }

    @Subscribe
    public void onGameStatusGetHandlerResult(GameStatusGetHandler.Result result) {
        // Only this page's replies about this friend are handled. Any failed check below reaches
        // the hide path at the end, which clears the tag.
        if (result.isSenderEqualTo(getPageName()) && convId == result.friendUid) {
            if (result.flag) {
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == RelationService.getGameBuddyRelationStatus(convId)) {
                    PbGameBuddy.GameBuddyInfo info = result.gameBuddyInfo;
                    if (CheckUtils.isNotNull(info)) {
                        long gameid = info.getGameid();
                        long room = info.getRoomid();
                        GameType gameType = GameType.valueOf((int) gameid);
                        // An unsupported game type or a room id of 0 or below keeps the strip
                        // hidden.
                        if (GameType.NotSupport != gameType && room > 0) {
                            boolean wasShown = gameStatusView.getVisibility() == View.VISIBLE;
                            ViewVisibleUtils.setVisibleGone(gameStatusView, true);
                            // On the first show, the list moves to its last position (item count
                            // 20 gives 19) so the newest message stays in view above the strip.
                            if (!wasShown) {
                                recyclerSwipeLayout.getRecyclerView().setSelection(recyclerSwipeLayout.getRecyclerView().getAdapter().getItemCount() - 1);
                            }
                            ViewUtil.setTag(gameStatusView, info, R.id.info_tag);

                            GameInfo gameInfo = GameInfoRepository.getGameInfo(gameType.value);
                            if (CheckUtils.isNotNull(gameInfo)) {
                                GameImageDisplay.displayTransparent(gameInfo.getGameLogo(), gameIconIv);
                                // The gender-specific string is chosen from info.getGender()
                                // compared with Gendar.Female.value().
                                if (Gendar.Female.value() == info.getGender()) {
                                    TextViewUtils.setText(gameStatusTv, ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game_female, gameInfo.getGameName()));
                                } else {
                                    TextViewUtils.setText(gameStatusTv, ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game, gameInfo.getGameName()));
                                }
                            }
                            return;
                        }
                    }
                }
            }
            ViewVisibleUtils.setVisibleGone(gameStatusView, false);
            ViewUtil.setTag(gameStatusView, null, R.id.info_tag);
        }
    }

    @OnClick(R.id.id_game_status_view)
    public void onGameStatusView(View v) {
        switch (v.getId()) {
            case R.id.id_game_status_view:
                // Without a connection only an error toast is shown. Otherwise a non-zero room id
                // with a supported game opens that room's link, and a zero room id opens a user
                // info dialog built from the tagged info.
                if (ConnectionsManager.getInstance().isConnected()) {
                    PbGameBuddy.GameBuddyInfo info = (PbGameBuddy.GameBuddyInfo) ViewUtil.getTag(gameStatusView, R.id.info_tag);
                    if (CheckUtils.isNotNull(info)) {
                        if (info.getRoomid() != 0) {
                            GameType gameType = GameType.valueOf((int) info.getGameid());
                            GameLogger.logMessage("gameFriendsListAdapter onItemClick gameType:" + gameType + ",roomId:" + info.getRoomid() + ",getGameid():" + info.getGameid());
                            if (GameType.NotSupport != gameType) {
                                LinkOpener.openLink(this, GameWebLinks.getGameRoomLink(String.valueOf(info.getRoomid())));
                            }
                        } else {
                            GameUserInfoDialog.createDialog(UserInfoConverter.fromBuddyInfo(info), false, getSupportFragmentManager());
                        }
                    }
                } else {
                    ToastUtil.showStringResToast(R.string.common_error);
                }
                break;
        }
    }

    /**
     * 移除首条破冰提示信息
     */
    public void loadHistory() {
        // Ids are copied into a new list, and only the first entry is checked.
        List<String> messageIdList = new ArrayList();
        messageIdList.addAll(chatAdapter.getMsgIds());
        if (CheckUtils.isNotEmpty(messageIdList)) {
            String firstId = messageIdList.get(0);
            removeMessageOfType(firstId, ChatType.SYS_BREAK_ICE_TIP);
        }
    }


    /**
     * Deletes the message only if it exists and its type matches. The delete is then broadcast as
     * MSG_DELETE with the conversation id as a string, so listeners can drop the row.
     */
    private void removeMessageOfType(String firstId, ChatType chatType) {
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(firstId);
        if (CheckUtils.isNotNull(msgEntity) && msgEntity.msgType == chatType) {
            NewMessageService.getInstance().removeChatMessage(convId, firstId, false);
            ChattingEventBroadcaster.sendEvent(ChattingEventType.MSG_DELETE, String.valueOf(convId), firstId);
        }
    }
}
