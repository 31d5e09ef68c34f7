/*
 * Static helpers that show confirm and notice dialogs through the inherited showAlertDialog
 * family, each passing resource strings and a fixed integer id, plus a few related non-dialog
 * actions. Results are handled outside the show methods. handleDialogResult interprets the two
 * yes/no ids, and removeChatMessages reads the JSON payload that showClearChatConfirm attaches, so
 * the "convId" key must stay the same on both sides. Other helpers send an email intent, start a
 * separate upgrade notice activity, or restyle a dialog's message after it is shown.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.grade.UmengEventReporter;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.dialog.extend.MDAlertDialogUpGradedActivity;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;

public class ConfirmDialogs extends DialogHelperCompat {
    /**
     * Single-button notice with id 0, the same id used by showLikedTargetFirstNew.
     */
    public static void showEmailVerifyWrong(BaseActivity activity) {
        showAlertDialog(activity, ResourceUtils.getStringSafe(R.string.tips),
                ResourceUtils.getStringSafe(R.string.signin_email_verify_wrong),
                ResourceUtils.getStringSafe(R.string.string_confirm),
                0);
    }

    public static void showTipsWithConfirm(BaseActivity activity, String content) {
        showAlertDialog(activity, ResourceUtils.getStringSafe(R.string.tips), content,
                ResourceUtils.getStringSafe(R.string.string_confirm), 1000);
    }

    /**
     * Passes flag true, so the dialog gets id 1002: Save is positive and keeps the screen, No
     * thanks is negative and finishes it (see handleDialogResult).
     */
    public static void showProfileEditBackConfirm(BaseActivity context) {
        showYesNoDialog(context, ResourceUtils.getStringSafe(R.string.profile_edit_back_tips),
                ResourceUtils.getStringSafe(R.string.string_save),
                ResourceUtils.getStringSafe(R.string.btn_no_thanks_text), true);
    }

    /**
     * Maps the flag to one of two ids, true to 1002 and false to 1003, which handleDialogResult
     * later tells apart. The title is always the generic tips string.
     */
    private static void showYesNoDialog(BaseActivity activity, String content, String positiveText, String negativeText, boolean flag) {
        int requestId;
        if (flag) {
            requestId = 1002;
        } else {
            requestId = 1003;
        }

        String title = ResourceUtils.getStringSafe(R.string.tips);
        showAlertDialogWithNeutral(activity, title, content, positiveText, negativeText, requestId);
    }

    /**
     * Returns true only for the button that keeps the screen open. For 1002, positive returns true
     * and negative finishes the activity. For 1003 those roles swap. Any other id, any other
     * button (such as neutral) and the finishing case all return false, so callers act on true
     * themselves, e.g. saving after the profile-edit prompt.
     */
    public static boolean handleDialogResult(int dialogId, DialogWhich which, Activity activity) {
        if (1002 == dialogId) {
            if (DialogWhich.DIALOG_POSITIVE == which) {
                return true;
            } else if (DialogWhich.DIALOG_NEGATIVE == which) {
                activity.finish();
            }
        } else if (1003 == dialogId) {
            if (DialogWhich.DIALOG_POSITIVE == which) {
                activity.finish();
            } else if (DialogWhich.DIALOG_NEGATIVE == which) {
                return true;
            }
        }

        return false;
    }

    public static void showClearDataConfirm(BaseActivity activity) {
        String title = ResourceUtils.getStringSafe(R.string.tips);
        String content = ResourceUtils.getStringSafe(R.string.tips_clear_data);
        String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
        String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
        showAlertDialogWithNeutral(activity, title, content, positiveText, negativeText, 212);
    }

    public static void showPasswordSettingTips(BaseActivity activity) {
        String title = ResourceUtils.getStringSafe(R.string.account_new_password_hint);
        String content = ResourceUtils.getStringSafe(R.string.password_setting_tips_when_logout);
        String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
        String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
        showAlertDialogWithNeutral(activity, title, content, positiveText, negativeText, 340);
    }

    /**
     * A zero uid shows nothing. Otherwise the uid travels as a string in the dialog's extra data
     * so the result handler knows whom to block.
     */
    public static void showBlockUserDialog(BaseActivity activity, long uid) {
        if (!CheckUtils.isZero(uid)) {
            String userID = String.valueOf(uid);
            String content = ResourceUtils.getStringSafe(R.string.relation_block_dialog_tip);
            String title = ResourceUtils.getStringSafe(R.string.tips);

            // When PackProviderUtils reports this function set, a different block message replaces
            // the default one.
            if (PackProviderUtils.isMeetUFunc()) {
                content = ResourceUtils.getStringSafe(R.string.string_lite_block_user);
            }

            String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
            String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);

            showAlertDialogFull(activity, title, content, positiveText, negativeText, 216, userID);
        }
    }

    public static void showBlockRemoveConfirm(BaseActivity activity) {
        String title = ResourceUtils.getStringSafe(R.string.tips);
        String content = ResourceUtils.getStringSafe(R.string.block_remove_tips);
        String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
        String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
        showAlertDialogWithNeutral(activity, title, content, positiveText, negativeText, 218);
    }

    /**
     * The dialog is first shown with plain content. If tips is non-blank and a dialog came back,
     * the message is rebuilt as content followed by tips rendered at 18dip (AbsoluteSizeSpan with
     * dip set to true).
     */
    public static void showSpannableTipsDialog(BaseActivity activity, String content, String tips) {
        String title = ResourceUtils.getStringSafe(R.string.tips);
        String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
        String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
        AlertDialog dialog = showAlertDialogWithNeutral(activity, title, content, positiveText, negativeText, 209);

        if (!CheckUtils.isBlank(tips) && !CheckUtils.isNull(dialog)) {
            try {
                SpannableStringBuilder span = new SpannableStringBuilder(content);
                SpannableString tipsSpannable = new SpannableString(tips);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
                // The span covers exactly the tips text and is exclusive at both ends, so the size
                // does not spread to the content or to later appended text.
                tipsSpannable.setSpan(sizeSpan, 0, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.append(tipsSpannable);
                dialog.setMessage(span);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
                dialog.setMessage(content + tips);
            }
        }
    }

    /**
     * A zero chat id shows nothing. Otherwise the id is wrapped as JSON, e.g. 42 becomes
     * {"convId":42}, and attached as result data for removeChatMessages.
     */
    public static void showClearChatConfirm(BaseActivity activity, long chatId) {
        if (!CheckUtils.isZero(chatId)) {
            JsonBuilder builder = new JsonBuilder();
            builder.putLong("convId", chatId);
            String resultData = builder.end().toString();

            String title = ResourceUtils.getStringSafe(R.string.tips);
            String content = ResourceUtils.getStringSafe(R.string.chatting_popup_clear_content_tips);
            String positiveText = ResourceUtils.getStringSafe(R.string.string_confirm);
            String negativeText = ResourceUtils.getStringSafe(R.string.string_cancel);
            showAlertDialogFull(activity, title, content, positiveText, negativeText, 225, resultData);
        }
    }

    /**
     * Reverses showClearChatConfirm's payload. A blank string or a zero convId does nothing, and
     * parse errors are logged rather than thrown.
     */
    public static void removeChatMessages(String resultData) {
        if (!CheckUtils.isBlank(resultData)) {
            try {
                JsonWrapper json = new JsonWrapper(resultData);
                if (!json.isNull()) {
                    long chatId = json.getLong("convId");
                    if (!CheckUtils.isZero(chatId)) {
                        NewMessageService.getInstance().removeAllChatMessage(chatId);
                        // After the messages are removed, chatting listeners are notified with the
                        // SENDING event type.
                        ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
                    }
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    /**
     * Builds a mailto: URI whose subject and body are encoded with Uri.encode, so spaces and
     * colons survive. For example uid 7 and oid "A1" give the body "uid:7 oid:A1". ACTION_SENDTO
     * with a mailto: URI is offered only to email apps.
     */
    public static void sendPaymentExceptionEmail(BaseActivity activity, String oid) {
        long uid = MeService.getMeUid();
        String subject = "Payment Exception";
        String body = "uid:" + uid + " oid:" + oid;
        String emailTpl = "mailto:contact@support.example?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body);
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(emailTpl));

        // If no app can handle the intent, startActivity throws, and that is logged instead of
        // crashing.
        try {
            activity.startActivity(intent);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * The positive button is labelled with the new-password hint text rather than a generic
     * confirm.
     */
    public static void showPasswordNotice(BaseActivity activity) {
        showAlertDialogWithNeutral(activity,
                ResourceUtils.getStringSafe(R.string.prompt_title),
                ResourceUtils.getStringSafe(R.string.setting_password_notice),
                ResourceUtils.getStringSafe(R.string.account_new_password_hint),
                ResourceUtils.getStringSafe(R.string.cancel),
                223);
    }

    public static void showStrangerMsgHint(BaseActivity activity) {
        showAlertDialogWithNeutral(activity,
                ResourceUtils.getStringSafe(R.string.prompt_title),
                ResourceUtils.getStringSafe(R.string.string_stranger_msg_recv_hint),
                ResourceUtils.getStringSafe(R.string.string_confirm),
                ResourceUtils.getStringSafe(R.string.cancel),
                710);
    }

    /**
     * A null context does nothing. Otherwise an analytics event is reported before the upgrade
     * activity starts.
     */
    public static void showGradeUpNotify(Context context, int grade, int coin) {
        if (!CheckUtils.isNull(context)) {
            UmengEventReporter.reportEvent("GRADE_ON_UPED_NOTIFY");
            Intent intent = new Intent(context, MDAlertDialogUpGradedActivity.class);
            // NEW_TASK is required when starting an activity from a context that is not an
            // activity, which this method accepts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // "grade" and "rewardCoin" are the extra keys the upgrade activity receives.
            intent.putExtra("grade", grade);
            intent.putExtra("rewardCoin", coin);
            context.startActivity(intent);

        }
    }

    public static void showExitConfirm(BaseActivity activity) {
        showAlertDialogWithNeutral(activity,
                ResourceUtils.getStringSafe(R.string.tips),
                ResourceUtils.getStringSafe(R.string.string_exit_tips),
                ResourceUtils.getStringSafe(R.string.string_confirm),
                ResourceUtils.getStringSafe(R.string.cancel),
                348);
    }

    public static void showSubsAccountVerified(BaseActivity activity) {
        showAlertDialogWithNeutral(activity,
                ResourceUtils.getStringSafe(R.string.string_subs_account),
                ResourceUtils.getStringSafe(R.string.string_account_verified_desc),
                ResourceUtils.getStringSafe(R.string.string_account_verified_confirm),
                ResourceUtils.getStringSafe(R.string.cancel),
                350);
    }

    public static void showLikedTargetFirstNew(BaseActivity activity) {
        showAlertDialog(activity,
                ResourceUtils.getStringSafe(R.string.tips),
                ResourceUtils.getStringSafe(R.string.string_liked_target_first_new),
                ResourceUtils.getStringSafe(R.string.string_confirm),
                0);
    }

    public static void showMarkReadAllConfirm(BaseActivity activity) {
        showAlertDialogWithNeutral(activity,
                ResourceUtils.getStringSafe(R.string.tips),
                ResourceUtils.getStringSafe(R.string.chatting_mark_read_all),
                ResourceUtils.getStringSafe(R.string.string_confirm),
                ResourceUtils.getStringSafe(R.string.cancel),
                727);
    }

    /**
     * Uses its own title string instead of the generic tips title used by most dialogs here.
     */
    public static void showGameAccountLogout(BaseActivity activity) {
        showAlertDialogWithNeutral(activity, ResourceUtils.getStringSafe(R.string.string_game_account_logout_title),
                ResourceUtils.getStringSafe(R.string.string_game_account_logout_desc),
                ResourceUtils.getStringSafe(R.string.string_confirm),
                ResourceUtils.getStringSafe(R.string.cancel),
                1001);
    }
}
