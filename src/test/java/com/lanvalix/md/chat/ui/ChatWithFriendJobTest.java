package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.game.ui.MDMainActivity;
import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.md.chat.ChatJobUsers;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.testing.TestBackend;
import com.lanvalix.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * Job 14: chat with a friend, opened through the chat navigator from the lobby: a text sent
 * (0x501), acknowledged, stored and shown; a smiley picked from the emoji panel; and the removal a
 * friend's sensitive message offers (0x230001 unbuddy).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatWithFriendJobTest {

    private Backend backend;
    private ChatJobUsers.Peer friend;
    private long me;
    private MDMainActivity lobby;
    private MDChatActivity chat;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        friend = ChatJobUsers.signUpPeer(backend, "Bob");
        me = ChatJobUsers.signUp(backend, "Alice");
        friend.befriend(me);
        lobby = ChatJobUsers.openLobby(backend, me);
    }

    private void openChat() throws Exception {
        ChatNavigator.openChat(lobby, friend.uid);
        chat = ChatJobUsers.follow(lobby, MDChatActivity.class);
    }

    @After
    public void tearDown() {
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

        Wait.until("message stored by the server", () -> backend.chatTexts(me, friend.uid).contains("hi Bob"));
        byte[] push = friend.nextPush(0x502);
        assertNotNull(push);
        assertEquals("hi Bob", PbMessage.Text.parseFrom(PbMessage.Msg.parseFrom(push).getContent()).getContent().toStringUtf8());
        Wait.until("message shown", () -> findText(chat.getWindow().getDecorView(), "hi Bob") != null);
        assertEquals("", input.getText().toString());
        // Acknowledged: the stored message is marked sent.
        String msgId = chat.chatAdapter.getItems().get(chat.chatAdapter.getItems().size() - 1);
        Wait.until("message marked sent", () -> ChatStatus.SEND_SUCC == NewMessageService.getInstance().getMsgEntity(msgId).status);
    }

    @Test
    public void emojiPickedFromThePanelIsSentInTheText() throws Exception {
        openChat();
        EditText input = (EditText) chat.findViewById(R.id.editText);
        chat.findViewById(R.id.id_emoji_keyboard_iv).performClick();
        Wait.until("smiley grid", () -> chat.findViewById(R.id.smily_grid) != null);
        GridView grid = (GridView) chat.findViewById(R.id.smily_grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        String code = input.getText().toString();
        assertTrue("smiley code inserted: " + code, code.startsWith("[") && code.endsWith("]"));
        chat.findViewById(R.id.id_send_iv).performClick();
        Wait.until("emoji message stored by the server", () -> backend.chatTexts(me, friend.uid).contains(code));
    }

    @Test
    public void sensitiveTextFromFriendOffersToRemoveTheFriend() throws Exception {
        friend.sendText(me, "something rude", true);
        Wait.until("message received", () -> NewMessageService.getInstance().getConversation(friend.uid) != null
                && NewMessageService.getInstance().getConversation(friend.uid).getUnreadCount() == 2);
        openChat();
        Wait.until("warning shown", () -> ChatJobUsers.findInDialogs(chat, R.id.id_alert_dialog_confirm_view) != null);
        assertTrue(ChatJobUsers.clickInDialog(chat, R.id.id_alert_dialog_confirm_view));
        Wait.until("friend removed", () -> !backend.areBuddies(me, friend.uid));
        Wait.until("chat closed", chat::isFinishing);
    }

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
