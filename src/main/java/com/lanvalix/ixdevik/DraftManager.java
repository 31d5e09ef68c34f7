/*
 * Keeps chat input drafts per conversation in a static in-memory map backed by GameUidPref, and
 * moves them between those stores and a chat activity's input field. Reads go through getDraft,
 * which fills the map from preferences on the first lookup so later lookups skip storage.
 * saveDraft writes to both layers and removeDraft clears both. restoreDraft and saveDraft act only
 * on an MDChatActivity and take the conversation id from it. clearAll empties only the memory
 * layer, so stored drafts load again on the next lookup.
 */
package com.lanvalix.ixdevik;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;

import base.common.util.CheckUtils;

import com.game.pref.GameUidPref;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvVO;

import java.util.HashMap;
import java.util.Map;

public class DraftManager {

    /**
     * Keys are draftKeyPrefix plus the id, for example "draft_42". An empty-string value records
     * that storage held no draft, so the preference is not read again for that id.
     */
    private static Map<String, String> drafts = new HashMap<String, String>();

    private static String draftKeyPrefix = "draft_";

    public static void clearAll() {
        drafts.clear();
    }

    /**
     * Ids of zero or below return "" without touching either store. For a positive id a cached
     * entry wins; otherwise the stored value is loaded, and null or empty becomes "" before
     * caching. Every value put into the map is non-null, so callers never receive null.
     */
    public static String getDraft(long convId) {
        String draft = "";
        if (convId > 0) {
            if (drafts.containsKey(draftKeyPrefix + convId)) {
                draft = drafts.get(draftKeyPrefix + convId);
            } else {
                draft = GameUidPref.getChatConvDraft(convId);
                if (TextUtils.isEmpty(draft)) {
                    draft = "";
                    drafts.put(draftKeyPrefix + convId, "");
                } else {
                    drafts.put(draftKeyPrefix + convId, draft);
                }
            }
        }
        return draft;
    }

    /**
     * A blank or empty draft leaves whatever the field already shows. The caret is moved to the
     * end so typing continues after the restored text rather than before it.
     */
    private static void applyDraft(Context context, EditText editText, long convId) {
        if (convId > 0 && null != editText) {
            String draft = getDraft(convId);
            if (CheckUtils.isNotBlank(draft)) {
                SpannableString spannableString = SmilyService.getEditString(context, draft, 1);
                if (!TextUtils.isEmpty(spannableString)) {
                    editText.setText(spannableString);
                    editText.setSelection(spannableString.length());
                }
            }
        }
    }

    /**
     * Any other context is ignored, so nothing is restored outside the chat screen.
     */
    public static void restoreDraft(Context context, EditText editText) {
        long convId = 0;
        if (context instanceof MDChatActivity) {
            MDChatActivity mdChatActivity = (MDChatActivity) context;
            convId = mdChatActivity.getConvId();
            applyDraft(mdChatActivity, editText, convId);
        }
    }

    /**
     * Saves the chat input as a draft, creating the conversation first if it does not exist
     * and the input is not empty.
     */
    public static void saveDraft(Activity activity) {
        if (activity instanceof MDChatActivity) {
            MDChatActivity chatActivity = (MDChatActivity) activity;
            long conversationId = chatActivity.getConvId();
            ConvVO conversation = NewMessageService.getInstance().getConversation(conversationId);

            String draft = chatActivity.getChattingKeyBoardBar().getChatEditText().getText().toString();
            // With no conversation and an empty field, the method returns before any write or
            // SET_ZERO event. Non-empty text creates a conversation stamped with the current time,
            // so the draft has a conversation to attach to.
            if (null == conversation) {
                if (TextUtils.isEmpty(draft)) {
                    return;
                } else {
                    conversation = new ConvVO(chatActivity.getConvId(), chatActivity.getConvType(), "-1", System.currentTimeMillis(), "", 0, ChatStatus.RECV_READED, new ConvSettings(), "{}");
                    NewMessageService.getInstance().createConversation(conversation);
                }
            } else {
                // An existing conversation with a non-empty draft is moved to the top. An empty
                // field still falls through and overwrites the stored draft with "", which clears
                // it.
                if (!TextUtils.isEmpty(draft)) {
                    NewMessageService.getInstance().setTopConversation(conversation.getConvId());
                }
            }

            // The id is read from the conversation object, not the activity. Ids of zero or below
            // store nothing, but the event below is still sent.
            long convId = conversation.getConvId();
            if (convId > 0) {
                drafts.put(draftKeyPrefix + convId, draft);

                GameUidPref.saveChatConvDraft(convId, draft);
            }

            ChattingEventBroadcaster.sendEvent(ChattingEventType.SET_ZERO);
        }
    }

    /**
     * There is no id check here, unlike getDraft. The preference is rewritten only when it holds
     * text, so a later getDraft reloads "" and caches it.
     */
    public static void removeDraft(long convId) {
        if (drafts.containsKey(draftKeyPrefix + convId)) {
            drafts.remove(draftKeyPrefix + convId);
        }

        String draft = GameUidPref.getChatConvDraft(convId);
        if (!TextUtils.isEmpty(draft)) {
            GameUidPref.saveChatConvDraft(convId, "");
        }
    }
}
