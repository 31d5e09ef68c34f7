/*
 * Drives the friend chat through the app's real screens against a backend started fresh for each
 * test. setUp signs up both users, befriends them and opens the lobby for the app's user; each
 * test then opens the chat, acts on its views, and checks the outcome in three places: what the
 * backend stored, the push the friend's peer receives, and the app's local stores. The fields hold
 * the state the tests share, and tearDown releases it in order: the peer, then the app, then the
 * backend. The helpers at the end search views for text, build synthetic touches and prepare
 * storage.
 */
package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.game.ui.MDMainActivity;
import com.game.ui.profile.DevicePhotos;
import com.lanvalix.R;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.md.base.imageedit.ImageNavigator;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.md.chat.DeviceMicrophone;
import com.lanvalix.md.dialog.DialogLauncher;
import com.lanvalix.md.dialog.extend.AlertDialogChatSendGiftTipActivity;
import com.lanvalix.md.image.select.ui.MDImageScanChatActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectChatActivity;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.user.ReportType;
import com.lanvalix.testing.Peer;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

import widget.emoji.ui.EmojiPannel;

import standin.backend.Backend;

/**
 * Job 14: chat with a friend, opened through the chat navigator from the lobby: a text sent
 * (0x501), acknowledged, stored and shown; the friend's avatar on his message opening his card; a
 * smiley picked from the emoji panel; a sticker, an album photo, a held voice recording and a gift
 * paid with credited coins (known to the app from the balance notice), each stored by the server
 * and pushed to the friend (0x502); a report from the chat settings; and the removal a friend's
 * sensitive message offers (0x230001 unbuddy).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatWithFriendJobTest {

    /**
     * Started in each setUp and stopped in tearDown; tests query it for stored chat texts, report
     * types and buddy state.
     */
    private Backend backend;
    /**
     * The other user's connection: nextPush returns the next push of a given type that he
     * receives, and sendText lets him write to the app's user.
     */
    private Peer friend;
    /**
     * Uid of the user the app is signed in as, used as the sender in every backend query.
     */
    private long me;
    private MDMainActivity lobby;
    /**
     * Null until openChat runs, so every test that reads it calls openChat first.
     */
    private MDChatActivity chat;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // Bob signs up before Alice, and befriend needs Alice's uid, so it can only run after her
        // signUp has returned it.
        friend = ChatJobUsers.signUpPeer(backend, "Bob");
        me = ChatJobUsers.signUp(backend, "Alice");
        friend.befriend(me);
        lobby = ChatJobUsers.openLobby(backend, me);
    }

    private void openChat() throws Exception {
        // Opens the chat from the lobby by the friend's uid; follow then builds the activity the
        // lobby started and returns it.
        ChatNavigator.openChat(lobby, friend.uid);
        chat = ChatJobUsers.follow(lobby, MDChatActivity.class);
    }

    @After
    public void tearDown() {
        // The peer is closed first and the backend last, so the backend is still running while the
        // app and peer disconnect.
        friend.close();
        ChatJobUsers.closeApp();
        backend.stop();
    }

    @Test
    public void textIsSentAcknowledgedStoredAndShown() throws Exception {
        openChat();
        EditText input = (EditText) chat.findViewById(R.id.editText);
        input.setText("hi Bob");
        chat.findViewById(R.id.id_send_iv).performClick();

        // The test polls the server before reading the push; the push parses as a Msg whose
        // content bytes are themselves a serialized Text.
        Wait.until("message stored by the server", () -> backend.chatTexts(me, friend.uid).contains("hi Bob"));
        byte[] push = friend.nextPush(0x502);
        assertNotNull(push);
        // Two protobuf layers: the Msg content is parsed as a Text, and that Text's own content
        // bytes are decoded as UTF-8.
        assertEquals("hi Bob", PbMessage.Text.parseFrom(PbMessage.Msg.parseFrom(push).getContent()).getContent().toStringUtf8());
        Wait.until("message shown", () -> findText(chat.getWindow().getDecorView(), "hi Bob") != null);
        // In its bubble: the text's frame carries the bubble.
        assertNotNull(((View) findText(chat.getWindow().getDecorView(), "hi Bob").getParent()).getBackground());
        // A successful send empties the input box.
        assertEquals("", input.getText().toString());
        // Acknowledged: the stored message is marked sent.
        String msgId = chat.chatAdapter.getItems().get(chat.chatAdapter.getItems().size() - 1);
        // msgId is the adapter's last item, the newest message; its status is polled because the
        // acknowledgement arrives after the send.
        Wait.until("message marked sent", () -> ChatStatus.SEND_SUCC == NewMessageService.getInstance().getMsgEntity(msgId).status);
    }

    @Test
    public void friendsAvatarOnHisMessageOpensHisCard() throws Exception {
        // The friend writes before the chat opens, and the test waits for his profile so the card
        // has a name to show.
        friend.sendText(me, "look at me");
        Wait.until("friend's profile fetched", () -> UserInfoStore.getUserInfoFromStore(friend.uid) != null);
        openChat();
        Wait.until("message shown", () -> findText(chat.getWindow().getDecorView(), "look at me") != null);
        View row = findText(chat.getWindow().getDecorView(), "look at me");
        // Climbs from the text view up to the direct child of the RecyclerView, which is the whole
        // message row that holds the avatar.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ChatJobUsers.tap(row.findViewById(R.id.id_user_avatar_iv));
        View name = ChatJobUsers.findInDialogs(chat, R.id.id_user_name_tv);
        assertNotNull("friend's card", name);
        assertEquals("Bob", ((TextView) name).getText().toString());
        // The card opens as a dialog inside the chat, so no new activity may have been started.
        assertNull(Shadows.shadowOf(chat).peekNextStartedActivity());
    }

    @Test
    public void emojiPickedFromThePanelIsSentInTheText() throws Exception {
        openChat();
        EditText input = (EditText) chat.findViewById(R.id.editText);
        chat.findViewById(R.id.id_emoji_keyboard_iv).performClick();
        // The smiley grid appears only after the panel opens, so the test polls for it.
        Wait.until("smiley grid", () -> chat.findViewById(R.id.smily_grid) != null);
        GridView grid = (GridView) chat.findViewById(R.id.smily_grid);
        // Tapping the first smiley inserts its code into the input box; the test does not know
        // which code that is, so it only checks the bracket form.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        String code = input.getText().toString();
        assertTrue("smiley code inserted: " + code, code.startsWith("[") && code.endsWith("]"));
        chat.findViewById(R.id.id_send_iv).performClick();
        // The exact inserted code must arrive at the server as chat text.
        Wait.until("emoji message stored by the server", () -> backend.chatTexts(me, friend.uid).contains(code));
    }

    @Test
    public void stickerFromTheEmojiPanelIsSent() throws Exception {
        openChat();
        // What a sticker page of the chat's emoji panel hands on when one is tapped (the panel this
        // app builds holds the two smiley packs only, so no sticker page is shown to tap).
        EmojiPannel.INSTANCE.getPasterItemSendListener().onPasterSelected(
                new PasterItem("fid7", "pack1", "s7", "cover1", PasterType.PASTER_STATIC, "Wave"));
        // The listener sends at once, so the friend's next 0x502 push carries the sticker.
        PbMessage.Msg msg = PbMessage.Msg.parseFrom(friend.nextPush(0x502));
        assertEquals(ChatType.PASTER_IMG.value(), msg.getContentType());
        PbMessage.Sticker sticker = PbMessage.Sticker.parseFrom(msg.getContent());
        // The expected sid and packId are the third and second PasterItem constructor arguments
        // above.
        assertEquals("s7", sticker.getSid());
        assertEquals("pack1", sticker.getPackId());
    }

    @Test
    public void albumPhotoIsUploadedAndSent() throws Exception {
        // The album photo, mounted storage with free space, and write permission are all in place
        // before the chat opens.
        DevicePhotos.addPhoto();
        storageWithFreeSpace();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openChat();
        // The album opened for this chat: its results carry the chat's page name.
        String chatPage = ReflectionHelpers.callInstanceMethod(chat, "getPageName");
        // Opens the album in chat-edit mode with the chat's page name, as the chat would.
        ImageNavigator.openImageSelect(chat, chatPage, ImageFilterSourceType.ALBUM_EDIT_CHAT, null);
        MDImageSelectChatActivity album = ChatJobUsers.follow(chat, MDImageSelectChatActivity.class);
        Wait.until("album loaded", () -> album.findViewById(R.id.id_image_iv) != null);
        // The flow is: tap the photo, which opens the preview screen, then confirm there with OK.
        ChatJobUsers.tap(album.findViewById(R.id.id_image_iv));
        MDImageScanChatActivity scan = ChatJobUsers.follow(album, MDImageScanChatActivity.class);
        ChatJobUsers.tap(scan.findViewById(R.id.id_ok_rl));
        // Confirming in the preview also finishes the album beneath it.
        assertTrue(album.isFinishing());

        PbMessage.Msg msg = PbMessage.Msg.parseFrom(friend.nextPush(0x502));
        assertEquals(ChatType.PIC_FILE.value(), msg.getContentType());
        String fid = PbMessage.Picture.parseFrom(msg.getContent()).getFid();
        // The server holds the uploaded photo: the album's 320 x 240 picture.
        try (InputStream in = new URL(backend.apiBaseUrl() + "/image/" + fid).openStream()) {
            // The fid from the push addresses the uploaded file on the backend's image endpoint;
            // decoding it proves a real image was stored.
            assertEquals(320, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    @Config(shadows = DeviceMicrophone.class)
    public void heldVoiceRecordingIsUploadedAndSent() throws Exception {
        storageWithFreeSpace();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openChat();
        // Recording starts only after the app's relation service reports Bob as a buddy.
        Wait.until("friend known", () -> PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy
                == RelationService.getGameBuddyRelationStatus(friend.uid));
        ChatJobUsers.tap(chat.findViewById(R.id.id_voice_keyboard_iv));
        // The hold-to-talk control is the first child of the voice input layout.
        View hold = ((ViewGroup) chat.findViewById(R.id.id_input_voice_layout)).getChildAt(0);
        // These are real-time sleeps: 450 ms before the press, then a 1300 ms hold between the
        // down and up touches.
        Thread.sleep(450);
        touch(hold, MotionEvent.ACTION_DOWN);
        Thread.sleep(1300);
        touch(hold, MotionEvent.ACTION_UP);

        PbMessage.Msg msg = PbMessage.Msg.parseFrom(friend.nextPush(0x502));
        assertEquals(ChatType.VOICE.value(), msg.getContentType());
        PbMessage.Voice voice = PbMessage.Voice.parseFrom(msg.getContent());
        // A 1.3 s hold yields a duration of 1; a positive size and a non-empty fid show that the
        // file the shadowed recorder wrote on stop was uploaded.
        assertEquals(1, voice.getDuration());
        assertTrue(voice.getSize() > 0);
        assertTrue(!voice.getFid().isEmpty());
    }

    @Test
    public void giftIsPaidAndSent() throws Exception {
        // A price of 2 against a credit of 5 gives an expected balance of 5 - 2 = 3 after sending.
        backend.setGiftPrice("901", 2);
        standin.backend.TestPurchases.creditCoins(backend, me, 5);
        Wait.until("credit in the app's balance", () -> MeExtendPref.getMicoCoin() == 5L);
        openChat();
        DialogLauncher.startSendGiftTipDialog(chat, friend.uid);
        Activity tip = ChatJobUsers.follow(chat, AlertDialogChatSendGiftTipActivity.class);
        // Send on the tip screen opens a confirm dialog, and its positive button pays for the
        // gift.
        ChatJobUsers.tap(tip.findViewById(R.id.id_gift_send_tv));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        PbMessage.Msg msg = PbMessage.Msg.parseFrom(friend.nextPush(0x502));
        assertEquals(ChatType.GIFT.value(), msg.getContentType());
        assertEquals("901", PbMessage.GiftInfo.parseFrom(msg.getContent()).getGiftId());
        Wait.until("tip closed", tip::isFinishing);
        // The expected 3 is the 5 credited minus the price of 2.
        assertEquals(3L, (long) MeExtendPref.getMicoCoin());
    }

    @Test
    public void reportFromTheChatSettingsReachesTheServer() throws Exception {
        openChat();
        // The chat's settings screen with report and block, opened by its intent (nothing in this
        // app opens it).
        chat.startActivity(new Intent(chat, MDChatSettingActivity.class).putExtra("convId", friend.uid));
        // The settings are built from the intent the chat started.
        MDChatSettingActivity settings = ChatJobUsers.follow(chat, MDChatSettingActivity.class);
        // The report entry opens a list dialog of reasons.
        ChatJobUsers.tap(settings.findViewById(R.id.id_chat_report_user));
        // The reasons: violence, porn, abuse, political.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 0);

        // List position 2 is abuse, so the backend must hold exactly one report from me about Bob,
        // whose type is ABUSE's value as a string.
        Wait.until("report filed", () -> Collections.singletonList(String.valueOf(ReportType.ABUSE.value()))
                .equals(backend.reportTypes(me, friend.uid)));
        Wait.until("report confirmed", () -> settings.getString(R.string.report_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sensitiveTextFromFriendOffersToRemoveTheFriend() throws Exception {
        // The true flag sends the text as a sensitive message.
        friend.sendText(me, "something rude", true);
        Wait.until("message received", () -> NewMessageService.getInstance().getConversation(friend.uid) != null
                && NewMessageService.getInstance().getConversation(friend.uid).getUnreadCount() == 2);
        openChat();
        Wait.until("warning shown", () -> ChatJobUsers.findInDialogs(chat, R.id.id_alert_dialog_confirm_view) != null);
        // Bob signed up as a man: the warning speaks of him.
        assertEquals(chat.getString(R.string.string_game_chat_sensitive_recv_tip),
                ((TextView) ChatJobUsers.findInDialogs(chat, R.id.id_alert_dialog_content_tv)).getText().toString());
        // Confirming the warning must remove Bob as a buddy on the server and then close the chat.
        assertTrue(ChatJobUsers.clickInDialog(chat, R.id.id_alert_dialog_confirm_view));
        Wait.until("friend removed", () -> !backend.areBuddies(me, friend.uid));
        Wait.until("chat closed", chat::isFinishing);
    }

    /** A phone's storage: mounted, with free space (1 GB), which the app checks before it saves. */
    private static void storageWithFreeSpace() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The three counts are the total, free and available blocks; at ShadowStatFs's 4096-byte
        // block, 262144 blocks make 1 GB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 262144, 262144);
    }

    /**
     * Builds a single-pointer event at the view's centre, with both its down time and event time
     * set to now, dispatches it, then recycles it to return it to MotionEvent's pool.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Depth-first search for the first visible TextView whose trimmed text equals the target. Only
     * the TextView itself must be visible, because groups are searched whatever their visibility.
     * Returns null when nothing matches.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
