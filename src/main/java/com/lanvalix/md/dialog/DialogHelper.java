/*
 * Builds and shows the app's AlertDialogs and reports their results through one static
 * DialogCallback. Most builders take a dialog ID; a non-zero ID attaches listener objects that
 * hold the ID, the activity and any extend info. The notify methods forward those events to the
 * delegate and log anything it throws. Builders follow one order: title, message and buttons are
 * set on an AlertDialog.Builder, the dialog is created, then shown only if the activity is not
 * finishing, and only then are the buttons and layout restyled, since the buttons exist only after
 * showing. Text is tinted with a full-length color span, and some dialogs open with the positive
 * button unclickable and grayed.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import base.common.json.JsonBuilder;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.auth.DialogCallback;
import base.sys.utils.MeDataCache;

import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.listener.CheckedTextColorListener;
import com.lanvalix.md.dialog.listener.DialogCancelListener;
import com.lanvalix.md.dialog.listener.DialogDismissListener;
import com.lanvalix.md.dialog.listener.DialogExtendClickListener;
import com.lanvalix.md.dialog.listener.DialogItemCancelListener;
import com.lanvalix.md.dialog.listener.DialogItemChoiceButtonListener;
import com.lanvalix.md.dialog.listener.DialogItemClickListener;
import com.lanvalix.md.dialog.listener.DialogItemSingleChoiceListener;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;

/**
 * <pre>
 * 系统对话框，显示界面
 * 所有对话框的按钮事件和列表项事件统一交由 delegate 回调处理
 * </pre>
 */
public class DialogHelper {

    /**
     * 对话框处理接口
     */
    public static DialogCallback delegate;

    /**
     * 设置对话框处理回调
     */
    public static void setDelegate(DialogCallback delegate) {
        // The delegate is shared by every dialog; a later call replaces the earlier handler.
        DialogHelper.delegate = delegate;
    }


    /**
     * 触发DialogButton事件
     */
    public static void notifyDialogClick(int dialogID, DialogWhich which, BaseActivity activity, String extend) {
        // With no delegate set, the event is dropped without any notice.
        if (CheckUtils.isNull(delegate)) return;

        // Anything the handler throws, for example a bad cast or number format in an extra, is
        // logged and not rethrown.
        try {
            delegate.onDialogResult(dialogID, which, activity, extend);
        } catch (Throwable t) {
            TagLogger.logThrowable(t);
        }
    }

    /**
     * 触发DialogItem事件
     */
    public static void notifyDialogItemClick(int dialogID, DialogItem dialogItem, BaseActivity activity) {
        if (CheckUtils.isNull(delegate)) return;

        try {
            delegate.onDialogAction(dialogID, dialogItem, activity);
        } catch (Throwable t) {
            // Item events follow the same rule: a missing delegate drops them, and a throwing
            // handler is logged.
            TagLogger.logThrowable(t);
        }
    }


    public static AlertDialog showAlertDialog(final BaseActivity activity,
                                              final String title,
                                              final String message,
                                              final String text,
                                              int dialogId) {
        // Shows an alert whose second button text is null, so it has only a positive button and no
        // extend info.
        return showAlertDialogWithNeutral(activity, title, message, text, null, dialogId);
    }

    public static AlertDialog showAlertDialogWithNeutral(final BaseActivity activity,
                                                         final String title,
                                                         final String message,
                                                         final String text,
                                                         final String neutralText,
                                                         int dialogId) {
        // neutralText is passed on as button1Text, which setButtons places on the negative button.
        return showAlertDialogFull(activity, title, message, text, neutralText, dialogId, null);
    }

    /**
     * 显示提示框-包含扩展信息
     */
    public static AlertDialog showAlertDialogFull(final BaseActivity activity,
                                                  final String title,
                                                  final String message,
                                                  final String button0Text,
                                                  final String button1Text,
                                                  int dialogId,
                                                  String extendInfo) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogExtendClickListener extendClickListener = null;

        // A zero dialog ID builds a plain dialog. It gets no dismiss or cancel listeners, and its
        // buttons get a null listener, so pressing them only closes it.
        if (!CheckUtils.isZero(dialogId)) {
            // 扩展点击监听，相关监听放入一块处理
            extendClickListener = new DialogExtendClickListener(activity, dialogId, extendInfo);
            // The button, dismiss and cancel listeners all receive the same dialog ID and extend
            // info.
            DialogDismissListener onDismissListener = new DialogDismissListener(activity, dialogId, extendInfo);
            builder.setOnDismissListener(onDismissListener);

            DialogCancelListener onCancelListener = new DialogCancelListener(activity, dialogId, extendInfo);
            builder.setOnCancelListener(onCancelListener);
        }

        applyTitle(builder, title);
        applyMessage(builder, message);
        setButtons(builder, button0Text, button1Text, extendClickListener);

        AlertDialog alertDialog = builder.create();
        // Colors and layout are applied after showing, because AlertDialog.getButton returns null
        // until the dialog has been shown. If show was skipped for a finishing activity, the null
        // check in setButtonTextColor skips the colors.
        showDialogSafely(alertDialog, activity);

        setButtonColor(alertDialog, DialogInterface.BUTTON_NEGATIVE);
        setButtonColor(alertDialog, DialogInterface.BUTTON_POSITIVE);
        DialogLayoutUtils.setMessageTextDirection(alertDialog);
        DialogLayoutUtils.setButtonLayoutRtl(alertDialog);
        return alertDialog;
    }

    /**
     * 显示单选列表--列表对话框
     */
    static AlertDialog showSingleChoiceDialog(final BaseActivity activity,
                                              final String title,
                                              final List<DialogItem> dialogItems,
                                              int dialogID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        applyTitle(builder, title);

        // Only dialog 235 gets a cancel listener; for other IDs, cancelling the list reports
        // nothing.
        if (235 == dialogID) {
            DialogItemCancelListener onCancelListener = new DialogItemCancelListener(activity, dialogID);
            builder.setOnCancelListener(onCancelListener);
        }

        SpannableString[] arrayAdapter = getSpannableItems(dialogItems);
        // The listener receives the same list, in the same order as the displayed strings, so a
        // tapped position lines up with its DialogItem.
        DialogItemClickListener itemClickListener = new DialogItemClickListener(activity, dialogID, dialogItems);
        builder.setItems(arrayAdapter, itemClickListener);

        AlertDialog alertDialog = builder.create();
        showDialogSafely(alertDialog, activity);
        return alertDialog;
    }

    /**
     * 显示选择提示框
     */
    static AlertDialog showChoiceDialog(final BaseActivity activity,
                                        final String title,
                                        final List<DialogItem> dialogItems,
                                        final String buttonPosText,
                                        final String buttonNegText,
                                        int selectedItem,
                                        int dialogID) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity, R.style.ThemeAlertDialogSingleChoose);

        DialogItemSingleChoiceListener itemListener = null;
        // With dialogID 0 no listener is created, so neither item taps nor the buttons report
        // anything.
        if (!CheckUtils.isZero(dialogID)) {
            itemListener = new DialogItemSingleChoiceListener(activity, dialogID, dialogItems, selectedItem);
        }

        SpannableString[] arrayAdapter = getSpannableItems(dialogItems);
        // selectedItem is the index checked at the start; -1 checks none.
        builder.setSingleChoiceItems(arrayAdapter, selectedItem, itemListener);

        applyTitle(builder, title);
        // The same listener object handles both item selection and the two buttons.
        setButtons(builder, buttonPosText, buttonNegText, itemListener);

        AlertDialog alertDialog = builder.create();
        showDialogSafely(alertDialog, activity);
        setButtonColor(alertDialog, DialogInterface.BUTTON_POSITIVE);
        setButtonColor(alertDialog, DialogInterface.BUTTON_NEGATIVE);
        DialogLayoutUtils.setButtonLayoutRtl(alertDialog);
        return alertDialog;
    }


    /**
     * A blank title leaves the builder without a title. Otherwise the whole title is tinted, with
     * the span running from 0 to its length.
     */
    public static void applyTitle(AlertDialog.Builder builder, String title) {
        if (!CheckUtils.isBlank(title)) {
            SpannableString titleSpannable = new SpannableString(title);
            titleSpannable.setSpan(
                    new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.color1D212C)),
                    0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setTitle(titleSpannable);
        }
    }

    /**
     * The message follows the same rule as the title: blank means no message, otherwise the full
     * text is tinted.
     */
    public static void applyMessage(AlertDialog.Builder builder, String message) {
        if (!CheckUtils.isBlank(message)) {
            SpannableString messageSpannable = new SpannableString(message);
            messageSpannable.setSpan(new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.color1D212C)),
                    0, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setMessage(messageSpannable);
        }
    }

    /**
     * Converts each item's text into a SpannableString tinted over its full length, keeping list
     * order, so index i of the result matches dialogItems.get(i). An empty list gives an empty
     * array.
     */
    public static SpannableString[] getSpannableItems(List<DialogItem> dialogItems) {
        List<SpannableString> spans = new ArrayList<>();
        for (DialogItem dialogItem : dialogItems) {
            String text = dialogItem.getText();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.color1D212C)),
                    0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spans.add(spannableString);
        }

        SpannableString[] itemArray = new SpannableString[spans.size()];
        spans.toArray(itemArray);
        return itemArray;
    }

    /**
     * button0Text becomes the positive button and button1Text the negative one. A null text leaves
     * that button out, and both buttons share one listener.
     */
    public static void setButtons(AlertDialog.Builder builder, String button0Text, String button1Text, DialogInterface.OnClickListener listener) {
        if (!CheckUtils.isNull(button1Text)) {
            builder.setNegativeButton(button1Text, listener);
        }

        if (!CheckUtils.isNull(button0Text)) {
            builder.setPositiveButton(button0Text, listener);
        }
    }

    public static void setButtonColor(AlertDialog alertDialog, int buttonID) {
        DialogHelper.setButtonTextColor(alertDialog, buttonID, R.color.color6050FF);
    }

    /**
     * Does nothing when the dialog has no such button, for example before it is shown or when that
     * button was never added.
     */
    public static void setButtonTextColor(AlertDialog alertDialog, int buttonID, int colorResId) {
        Button button = alertDialog.getButton(buttonID);
        if (!CheckUtils.isNull(button)) {
            button.setTextColor(ResourceUtils.getResources().getColor(colorResId));
        }
    }

    /**
     * 显示对话框
     */
    public static void showDialogSafely(AlertDialog alertDialog, Activity activity) {
        try {
            // A finishing activity skips show(), and any exception from show() is logged instead
            // of thrown.
            if (!activity.isFinishing()) {
                alertDialog.show();
            }
        } catch (Throwable t) {
            TagLogger.logThrowable(t);
        }
    }


    /**
     * 显示下线提醒对话框
     */
    public static void showOfflineNotice(BaseActivity activity, String content) {
        // Shows the offline notice as dialog 349, with a single confirm button.
        buildDialog(activity, ResourceUtils.getStringSafe(R.string.string_offline_notice), content, ResourceUtils.getStringSafe(R.string.string_confirm), 349);
    }

    /***
     * 对话框
     */
    private static AlertDialog buildDialog(BaseActivity activity, String title, String content, String positiveString, int dialogType) {
        // Builds a one-button dialog. A non-zero dialogType attaches the click, dismiss and cancel
        // listeners, as in showAlertDialogFull.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        DialogExtendClickListener dialogClickListener = null;
        if (!CheckUtils.isZero(dialogType)) {
            dialogClickListener = new DialogExtendClickListener(activity, dialogType, null);
            dialogBuilder.setOnDismissListener(new DialogDismissListener(activity, dialogType, null));
            dialogBuilder.setOnCancelListener(new DialogCancelListener(activity, dialogType, null));
        }

        applyTitle(dialogBuilder, title);
        applyMessage(dialogBuilder, content);
        setButtons(dialogBuilder, positiveString, null, dialogClickListener);

        AlertDialog dialog = dialogBuilder.create();
        showDialogSafely(dialog, activity);
        setButtonColor(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Neither back nor an outside tap closes this dialog, so the confirm button is the only
        // way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        setButtonColor(dialog, DialogInterface.BUTTON_POSITIVE);
        DialogLayoutUtils.setMessageTextDirection(dialog);
        DialogLayoutUtils.setButtonLayoutRtl(dialog);
        return dialog;
    }

    // 账号删除确认对话框
    public static void showConfirmDialog(BaseActivity activity) {
        // The confirm string becomes the positive button and the cancel string the negative one,
        // following the argument order used by setButtons.
        buildAccountDeleteDialog(activity,
                ResourceUtils.getStringSafe(R.string.string_confirm),
                ResourceUtils.getStringSafe(R.string.string_cancel),
                213);
    }

    /***
     * 构建账号删除对话框
     */
    static AlertDialog buildAccountDeleteDialog(BaseActivity activity, String content, String ok, int dialogType) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        DialogExtendClickListener dialogClickListener = null;
        if (!CheckUtils.isZero(dialogType)) {
            dialogClickListener = new DialogExtendClickListener(activity, dialogType, null);
            dialogBuilder.setOnDismissListener(new DialogDismissListener(activity, dialogType, null));
            dialogBuilder.setOnCancelListener(new DialogCancelListener(activity, dialogType, null));
        }

        // The inflated view provides the checkbox whose state is tied to the positive button.
        View deleteView = View.inflate(activity, R.layout.include_dialog_account_delete, null);
        final CheckBox deleteCheckBox = (CheckBox) deleteView.findViewById(R.id.account_delete_checkbox);
        dialogBuilder.setView(deleteView);
        setButtons(dialogBuilder, content, ok, dialogClickListener);

        AlertDialog dialog = dialogBuilder.create();
        showDialogSafely(dialog, activity);
        setButtonColor(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Must run after showDialogSafely, because the positive button exists only once the dialog
        // is shown.
        bindDeleteCheckBox(activity, dialog, deleteCheckBox);
        DialogLayoutUtils.setMessageTextDirection(dialog);
        DialogLayoutUtils.setButtonLayoutRtl(dialog);
        return dialog;
    }
    private static void bindDeleteCheckBox(Activity activity, AlertDialog dialog, CheckBox deleteCheckBox) {
        if (CheckUtils.isNull(deleteCheckBox)) {
            return;
        }

        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (CheckUtils.isNull(positiveButton)) {
            return;
        }

        // The positive button starts unclickable and dark gray. CheckedTextColorListener is given
        // that button and receives every change of the checkbox.
        positiveButton.setClickable(false);
        setButtonTextColor(dialog, DialogInterface.BUTTON_POSITIVE, R.color.dark_gray);
        deleteCheckBox.setOnCheckedChangeListener(new CheckedTextColorListener(activity, positiveButton));
    }

    /**
     * 赠送礼物充值dialog
     */
    public static void showGiftGiveDialog(BaseActivity activity, long needCoin, long lastCoin, String giftId, long displayUid) {
        showGiftGiveDialogFull(activity, needCoin, lastCoin, giftId, displayUid, false, "");
    }

    public static void showGiftGiveDialogFull(BaseActivity activity,
                                              long needCoin,
                                              long lastCoin,
                                              String giftId,
                                              long displayUid,
                                              boolean diyTag,
                                              String msgId) {

        // A balance at least equal to the cost shows the confirm dialog 304, for example lastCoin
        // 100 with needCoin 100. lastCoin 99 shows the recharge alert 303 instead.
        if (lastCoin >= needCoin) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putString("id", giftId);
            jsonBuilder.putLong("uid", displayUid);
            jsonBuilder.putBoolean("tag", diyTag);
            jsonBuilder.putString("msgId", msgId);
            // Packs the gift id, display uid, DIY tag and message id into one JSON string. That
            // string becomes the dialog's extend info.
            String extendInfo = jsonBuilder.end().toString();

            // 余额充足，送礼提醒
            buildConfirmDialog(
                    activity,
                    ResourceUtils.getStringSafe(R.string.tips),
                    ResourceUtils.getStringSafe(R.string.gift_give_tip_content),
                    ResourceUtils.getStringSafe(R.string.gift_give),
                    ResourceUtils.getStringSafe(R.string.string_cancel),
                    304,
                    extendInfo);
        } else {
            // The low-balance text depends on whether the user has paid before.
            int resource = MeDataCache.hasPayed() ? R.string.coin_low_dialog_content : R.string.coin_low_dialog_content_pfft;
            // 余额不足，送礼充值提示
            DialogHelper.showAlertDialogWithNeutral(activity,
                    ResourceUtils.getStringSafe(R.string.coin_low_dialog_title),
                    ResourceUtils.getStringSafe(resource),
                    ResourceUtils.getStringSafe(R.string.string_recharge),
                    ResourceUtils.getStringSafe(R.string.string_cancel),
                    303);
        }
    }

    /**
     * 构建询问对话框
     */
    static AlertDialog buildConfirmDialog(BaseActivity activity, String title, String content, String ok, String cancel, int dialogType,
                                          String extendInfo) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        DialogExtendClickListener dialogClickListener = null;
        if (!CheckUtils.isZero(dialogType)) {
            dialogClickListener = new DialogExtendClickListener(activity, dialogType, extendInfo);
            alertDialogBuilder.setOnDismissListener(new DialogDismissListener(activity, dialogType, extendInfo));
            alertDialogBuilder.setOnCancelListener(new DialogCancelListener(activity, dialogType, extendInfo));
        }
        // Dialog 304 gets the never_prompt label, and every other ID gets the live gift label.
        addNeverPromptCheckBox(activity, dialogType == 304 ? R.string.never_prompt : R.string.live_gift_pay_never_notice, alertDialogBuilder, dialogClickListener);

        applyTitle(alertDialogBuilder, title);
        applyMessage(alertDialogBuilder, content);

        setButtons(alertDialogBuilder, ok, cancel, dialogClickListener);
        AlertDialog alertDialog = alertDialogBuilder.create();
        showDialogSafely(alertDialog, activity);
        setButtonColor(alertDialog, DialogInterface.BUTTON_NEGATIVE);
        setButtonColor(alertDialog, DialogInterface.BUTTON_POSITIVE);
        DialogLayoutUtils.setMessageTextDirection(alertDialog);
        DialogLayoutUtils.setButtonLayoutRtl(alertDialog);
        return alertDialog;
    }

    private static void addNeverPromptCheckBox(BaseActivity activity, int stringId, AlertDialog.Builder alertDialogBuilder, final DialogExtendClickListener dialogClickListener) {
        CheckBox checkBox = new CheckBox(activity);
        // Converts 24dp and 10dp to pixels for the current density; for example, at density 2.0
        // they become 48px and 20px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, activity.getResources().getDisplayMetrics());
        int padding10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());
        checkBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        checkBox.setPadding(padding10, 0, 0, 0);
        checkBox.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        checkBox.setButtonDrawable(R.drawable.selector_item_delete_check);
        checkBox.setText(stringId);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change stores the checked state as the string "true" or "false" in the
                // listener's extend info.
                dialogClickListener.setExtendInfo(String.valueOf(isChecked));
            }
        });
        // The box is checked after the listener is attached, so this line already calls
        // setExtendInfo("true"). The value stays "true" unless the user unchecks the box.
        checkBox.setChecked(true);
        // The checkbox is set as the dialog's content view, with 24dp side spacing and 10dp top
        // and bottom spacing.
        alertDialogBuilder.setView(checkBox, padding, padding10, padding, padding10);
    }

    /**
     * 注销功能弹框
     */
    public static void showLogoutReasonDialog(MDBaseActivity activity) {
        List<DialogItem> list = new ArrayList<>();

        String[] items = ResourceUtils.getResources().getStringArray(R.array.account_logout_reason);
        for (int i = 0; i < items.length; i++) {
            // Each reason's array index becomes its DialogItem action ID, so the first reason has
            // action 0.
            list.add(new DialogItem(items[i], i));
        }

        // -1 starts the dialog with no reason checked, and 221 is the dialog ID given to the
        // listener.
        buildLogoutReasonDialog(activity,
                ResourceUtils.getStringSafe(R.string.vip_coin_select_dialog_title),
                list,
                ResourceUtils.getStringSafe(R.string.string_confirm),
                ResourceUtils.getStringSafe(R.string.string_cancel),
                -1,
                221);
    }

    private static AlertDialog buildLogoutReasonDialog(MDBaseActivity activity, String title, List<DialogItem> list, String ok, String cancel, int checkedItem, int dialogType) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.ThemeAlertDialogSingleChoose);
        DialogItemChoiceButtonListener buttonClickListener = null;
        if (!CheckUtils.isZero(dialogType)) {
            // One listener handles both the reason choices and the buttons; it starts from the
            // checkedItem index.
            buttonClickListener = new DialogItemChoiceButtonListener(activity, dialogType, list, checkedItem);
        }

        View mMicoTitleView = View.inflate(activity, R.layout.include_dialog_common_custom_title, null);
        TextView titleTextView = (TextView) mMicoTitleView.findViewById(R.id.custom_title_tv);
        TextView descTextView = (TextView) mMicoTitleView.findViewById(R.id.custom_desc_tv);
        TextViewUtils.setText(titleTextView, R.string.string_account_logout_dialog_title);
        TextViewUtils.setText(descTextView, R.string.string_account_logout_dialog_desc);
        dialogBuilder.setCustomTitle(mMicoTitleView);
        dialogBuilder.setSingleChoiceItems(DialogHelper.getSpannableItems(list), checkedItem, buttonClickListener);
        setButtons(dialogBuilder, ok, cancel, buttonClickListener);

        AlertDialog dialog = dialogBuilder.create();

        showDialogSafely(dialog, activity);
        // 设置不可点击
        disableConfirmButton(activity, dialog);
        setButtonColor(dialog, DialogInterface.BUTTON_NEGATIVE);
        DialogLayoutUtils.setButtonLayoutRtl(dialog);
        return dialog;
    }

    /**
     * Returns the disabled positive button. It returns null when the activity is null or
     * finishing, when the dialog is null, or when the button does not exist yet.
     */
    private static Button disableConfirmButton(Activity activity, AlertDialog dialog) {
        if (CheckUtils.isNull(activity) || activity.isFinishing()) {
            return null;
        }
        if (CheckUtils.isNull(dialog)) {
            return null;
        }

        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (CheckUtils.isNull(positiveButton)) {
            return null;
        }

        positiveButton.setClickable(false);
        setButtonTextColor(dialog, DialogInterface.BUTTON_POSITIVE, R.color.dark_gray);

        return positiveButton;
    }
}
