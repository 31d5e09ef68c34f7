/*
 * Routes dialog button and list-item results to app actions by dialog ID. Each callback passes
 * straight to a static handler that matches the ID, then the pressed DialogWhich for buttons or
 * the item's action ID for list items, in an if-else chain. A matched case acts itself: it copies
 * to the clipboard, updates conversations through NewMessageService and broadcasts chat events,
 * posts game events, records analytics or opens another screen. A case that is not matched falls
 * back to the activity's own onDialogClick or onDialogItemSelected. The handler keeps no state;
 * all it needs arrives in the dialog ID, the activity and the extend string or item extra.
 */
package com.lanvalix.md.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.common.util.LocaleUtils;
import base.sys.activity.BaseActivity;
import base.sys.analytics.ProfileTracker;
import base.sys.auth.DialogCallback;
import base.sys.link.MarketLauncher;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.NetworkStateChecker;
import base.sys.web.WebLinkHandler;

import com.game.ui.setting.GameUserSettingActivity;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.MainNavigator;
import com.lanvalix.md.base.imageedit.ProfileNavigator;
import com.lanvalix.md.base.imageedit.SettingNavigator;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.setting.account.ui.MDPasswordUpdateActivity;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.pref.user.TipPointPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.user.VipPayFailedType;
import com.lanvalix.sys.LanguageUtils;
import com.lanvalix.sys.log.event.GeneralEvents;
import com.lanvalix.tools.LocationHelper;

import ixdevik.micosocket.ConnectionsManager;

public class DialogActionHandler implements DialogCallback {

    /** ======== DialogButton事件 begin ======== */

    @Override
    public void onDialogResult(int dialogID, DialogWhich dialogWhich, BaseActivity activity, String extend) {
        // Hands over to the static handler, so the routing needs no instance fields.
        handleDialogClick(dialogID, dialogWhich, activity, extend);
    }


    /**
     * The order of the checks matters. An ID paired with a DialogWhich not listed for it falls
     * through every branch to the final else and reaches activity.onDialogClick, for example
     * dialog 1006 with the negative button. Dialog 228 is matched on the ID alone, so none of its
     * buttons are forwarded, and buttons other than positive or negative do nothing there. Dialogs
     * 303, 401 and 222 confirmed with the positive button are consumed without reaching the
     * activity.
     */
    private static void handleDialogClick(int dialogID, DialogWhich dialogWhich, BaseActivity activity, String extend) {

        // Only the dismiss event of dialog 1000 finishes the activity; its other buttons go to the
        // activity.
        if (1000 == dialogID && DialogWhich.DIALOG_DISMISS == dialogWhich) {
            // 被强制下线情况，取消时直接关闭当前界面
            activity.finish();
        } else if (1006 == dialogID && DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            ProfileNavigator.openMyProfile(activity);
        } else if (225 == dialogID &&
                DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            // 删除聊天消息
            ConfirmDialogs.removeChatMessages(extend);
        } else if ((303 == dialogID || 401 == dialogID)
                && DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            // 确认后不做处理
        } else if (329 == dialogID && DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            ConfirmDialogs.sendPaymentExceptionEmail(activity, extend);
        } else if (222 == dialogID && DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            // 确认后不做处理
        } else if (340 == dialogID && DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            // Dialog 340 opens password update through SettingNavigator with the flag set to true.
            SettingNavigator.openPasswordUpdate(activity,true);
        } else if (223 == dialogID && DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            // Dialog 223 instead starts MDPasswordUpdateActivity for a result with request code 0,
            // so the result comes back to this activity's onActivityResult.
            activity.startActivityForResult(new Intent(activity, MDPasswordUpdateActivity.class), 0);
        } else if (228 == dialogID) {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                // The positive button opens the app market when the Google service check passes,
                // and otherwise the web page for card "L00005". Each path is tracked under the
                // same event name with a different result value.
                if (NetworkStateChecker.isGoogleServiceAvailable()) {
                    ProfileTracker.trackEventWithResult("UPDATE_FORCE_GP_BTN", "google");
                    MarketLauncher.openMarket();
                } else {
                    ProfileTracker.trackEventWithResult("UPDATE_FORCE_GP_BTN", "web");
                    WebLinkHandler.openBaseUrlFromCard(activity, "L00005");
                }
            } else if (DialogWhich.DIALOG_NEGATIVE == dialogWhich) {
                // The negative button always goes to the web page and is tracked under its own
                // event name.
                ProfileTracker.trackEvent("UPDATE_FORCE_WEB_BTN");
                WebLinkHandler.openBaseUrlFromCard(activity, "L00005");
            }
        } else if ((304 == dialogID || 400 == dialogID) && DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            // 确认且 extendInfo 为 true 时记录提示状态
            String key = new JsonWrapper(extend).getString("extendInfo");
            // extendInfo must be exactly the string "true" for the flag to be saved; "false" or a
            // missing key skips saving. Dialog 304 saves TAG_GIFT_PAY_NOTICE and dialog 400 saves
            // TAG_LIVE_GIFT_PAY_NOTICE.
            if (dialogWhich == DialogWhich.DIALOG_POSITIVE && Boolean.TRUE.toString().equals(key)) {
                TipPointPref.saveTipsFirst(304 == dialogID ? "TAG_GIFT_PAY_NOTICE" : "TAG_LIVE_GIFT_PAY_NOTICE");
            }
            // Unlike the other matched cases, this one still forwards to the activity after
            // saving, so the screen can also act on the confirmation.
            activity.onDialogClick(dialogID, dialogWhich, extend);
        } else {
            activity.onDialogClick(dialogID, dialogWhich, extend);
        }
    }

    /** ======== DialogButton事件 end ======== */

    /** ======== DialogItem事件 begin ======== */

    @Override
    public void onDialogAction(int dialogID, DialogItem dialogItem, BaseActivity activity) {
        handleDialogItemClick(dialogID, dialogItem, activity);
    }


    /**
     * Uses the same routing for list items: first by dialog ID, then by the item's action ID. An
     * unknown action ID under a known dialog ID is ignored rather than forwarded. Only an unknown
     * dialog ID, or action 254 of dialog 250, reaches activity.onDialogItemSelected.
     */
    private static void handleDialogItemClick(int dialogID, DialogItem dialogItem, BaseActivity activity) {
        if (256 == dialogID) {
            // 对话框-拷贝
            String copyContent = (String) dialogItem.getExtra();
            // Blank text is not copied and no toast is shown.
            if (!CheckUtils.isBlank(copyContent)) {

                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyContent);
                clipboard.setPrimaryClip(clip);

                // Only this copy path shows a success toast; the message-copy path below copies
                // without one.
                ToastUtil.showStringResToast(R.string.feed_create_succ);
            }
        } else if (236 == dialogID) {

            int itemAction = dialogItem.getActionId();
            // The extra must be the conversation ID as a decimal string; for example, "12345"
            // becomes 12345L.
            long convID = Long.valueOf((String) dialogItem.getExtra());

            if (237 == itemAction) {
                // 更新消息为已读
                NewMessageService.getInstance().updateConvToZero(convID);
                // Both read-state actions broadcast CONV_UPDATE after the service update, so
                // listeners see the new state.
                ChattingEventBroadcaster.sendEvent(ChattingEventType.CONV_UPDATE);
            } else if (238 == itemAction) {
                // 更新消息会话为未读
                NewMessageService.getInstance().updateConvMarkToUnread(convID);
                ChattingEventBroadcaster.sendEvent(ChattingEventType.CONV_UPDATE);
            } else if (239 == itemAction) {

                // Deletion is not done here; it is posted as a game event that carries the
                // conversation ID.
                GameEvent.postGameEvent(GameEventType.GAME_DELETE_CONV_ITEM, convID);

            } else if (240 == itemAction) {

                // Blocking goes through a further confirmation dialog from ConfirmDialogs.
                ConfirmDialogs.showBlockUserDialog(activity, convID);
            }
        } else if (250 == dialogID) {

            int itemAction = dialogItem.getActionId();
            String msgIdAndUid = (String) dialogItem.getExtra();
            // The extra is a JSON string that holds msgId and convId, for example
            // {"msgId":"m1","convId":42}.
            JsonWrapper jsonWrapper = new JsonWrapper(msgIdAndUid);
            String msgID = jsonWrapper.getString("msgId");
            long convID = jsonWrapper.getLong("convId");

            if (251 == itemAction) {
                // 删除消息

                NewMessageService.getInstance().
                        removeChatMessage(convID, msgID, false);

                // The delete event carries the conversation ID converted to a string, followed by
                // the message ID.
                ChattingEventBroadcaster.sendEvent(ChattingEventType.MSG_DELETE, String.valueOf(convID), msgID);

            } else if (253 == itemAction) {
                // 重新发送
                ChattingEventBroadcaster.sendEvent(ChattingEventType.RESEND, msgID);

            } else if (252 == itemAction) {
                // 文本消息拷贝
                MsgEntity entity = NewMessageService.getInstance().getMsgEntity(convID, msgID);
                // Only text messages are copied. The TEXT type check guards the cast of
                // extensionData to MsgTextEntity.
                if (CheckUtils.allNotNull(entity) &&
                        ChatType.TEXT == entity.msgType) {
                    String copyTxt = ((MsgTextEntity) (entity.extensionData)).content;
                    if (!CheckUtils.isBlank(copyTxt)) {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text", copyTxt);
                        clipboard.setPrimaryClip(clip);
                    }
                }

            } else if (254 == itemAction) {
                // Action 254 is left to the activity.
                activity.onDialogItemSelected(dialogID, dialogItem);
            }
        } else if (330 == dialogID) {
            // The cancel item is recognised by the value of DialogWhich.DIALOG_CANCEL. Every other
            // action ID is mapped through VipPayFailedType.valueOf and tracked under that enum's
            // name.
            if (dialogItem.getActionId() == DialogWhich.DIALOG_CANCEL.value()) {
                GeneralEvents.trackEventWithResult("VIP_PAY_FAILED_RESULT", DialogWhich.DIALOG_CANCEL.name());
            } else {
                GeneralEvents.trackEventWithResult("VIP_PAY_FAILED_RESULT", VipPayFailedType.valueOf(dialogItem.getActionId()).name());
            }
        } else if (334 == dialogID) {
            // Works out the current language to compare with the tapped one. For example, a
            // preference of "auto" with system locale zh_TW first gives "zh", and the Chinese rule
            // below turns it into "zh_TW".
            String lang = LangPref.getLanguage();
            if ("auto".equals(lang)) {
                lang = LocaleUtils.getLocale().getLanguage();
            }
            // 兼容特殊的中文简繁体情况,如果是中文，则使用Locale全称比较
            if (lang.equals("zh")) {
                lang = LocaleUtils.getLocale().toString();
            }

            // 获取当前选择的语言
            BaseLanguageUtils.Language curLang = BaseLanguageUtils.Language.getLanguageCode(dialogItem.getActionId());
            String clickLang = curLang.getLocale();
            // Nothing is saved or reloaded when the tapped locale equals the current one, for
            // example "zh_TW" against "zh_TW".
            if (!clickLang.equals(lang)) {
                // Saved first, so LangPref.getCurrentLanguage below already returns the new value
                // for the handshake update.
                LangPref.saveLanguage(clickLang);

                LanguageUtils.refreshLanguageCache();
                // 语言切换后更新标志
                LanguageUtils.skipNextShow = true;
                // 通知长连接更新握手语言
                ConnectionsManager.getInstance().updateHandshakeLang(LangPref.getCurrentLanguage());
                // The game settings screen reloads its config in place; any other activity reopens
                // the main discover page.
                if (CheckUtils.isNotNull(activity) && activity instanceof GameUserSettingActivity) {
                    ((GameUserSettingActivity) activity).requestGameConfig();
                } else {
                    MainNavigator.openMainDiscover(activity);
                }
            }
        } else if (336 == dialogID) {
            // The new location show type is saved, and the discover page reopened, only when the
            // tapped code differs from the current one.
            if (LocationHelper.getLocateShowType().code() != dialogItem.getActionId()) {
                DeviceInfoPref.saveDistanceIn(LocationHelper.LocateShowType.whichCode(dialogItem.getActionId()));
                MainNavigator.openMainDiscover(activity);
            }
        } else if (729 == dialogID) {
            int itemAction = dialogItem.getActionId();
            // The extra is cast to GameBuddyInfo; only action 728 posts the friend deletion.
            PbGameBuddy.GameBuddyInfo buddyInfo = (PbGameBuddy.GameBuddyInfo) dialogItem.getExtra();
            if (728 == itemAction) {
                GameEvent.postDeleteFriend(buddyInfo);
            }
        } else if (730 == dialogID) {
            if (731 == dialogItem.getActionId()) {
                // The extra is passed to the delete-apply event as it is, without a cast.
                GameEvent.postDeleteFriendApply(dialogItem.getExtra());
            }
        } else {
            activity.onDialogItemSelected(dialogID, dialogItem);
        }
    }

    /**
     * ======== DialogItem事件 end ========
     */
}
