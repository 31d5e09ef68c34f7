/*
 * Static helpers that open the chat-related screens: a conversation, a stranger conversation,
 * video playback and the say-hello page. Each method hands the caller's Activity, a target class
 * and an anonymous IntentConfigurator to the inherited startActivity. The configurator's configure
 * method writes the named extras onto the Intent it receives. No method checks its arguments, so a
 * zero convId or a null chatId is passed through as given.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;
import android.content.Intent;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.md.main.chats.ui.MDSayHelloActivity;
import com.lanvalix.md.video.ui.MDVideoPlayActivity;

public class ChatNavigator extends ActivityLauncher {
    // 打开会话对话
    public static void openChat(final Activity activity, final long convId) {
        startActivity(activity, MDChatActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("convId", convId);
            }
        });
    }


    /**
     * Opens the same MDChatActivity as openChat with the same convId extra. It also sets
     * from_stranger to true, and that boolean is the only thing that tells the two launches apart.
     */
    public static void openStrangerChat(final Activity activity, final long convId) {
        startActivity(activity, MDChatActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("convId", convId);
                intent.putExtra("from_stranger", true);
            }
        });
    }

    /**
     * Unlike the other helpers here, this one also carries chatId as a String extra next to the
     * long convId.
     */
    public static void openVideoPlay(final Activity activity, final long convId,
                                     final String chatId) {
        startActivity(activity, MDVideoPlayActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("chatId", chatId);
                intent.putExtra("convId", convId);
            }
        });
    }

    // 打开 say hello 页面
    public static void openSayHello(final Activity activity, final long convId) {
        startActivity(activity, MDSayHelloActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("convId", convId);
            }
        });
    }
}
