package com.lanvalix.md.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.auth.DialogCallback;

import com.lanvalix.md.dialog.listener.DialogCancelListener;
import com.lanvalix.md.dialog.listener.DialogDismissListener;
import com.lanvalix.md.dialog.listener.DialogExtendClickListener;
import com.lanvalix.md.dialog.listener.DialogItemCancelListener;
import com.lanvalix.md.dialog.listener.DialogItemClickListener;
import com.lanvalix.md.dialog.listener.DialogItemSingleChoiceListener;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;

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
        // One delegate serves the whole process; each call replaces the previous one, and every
        // notify method below routes through whichever is set last.
        DialogHelper.delegate = delegate;
    }


    /**
     * 触发DialogButton事件
     */
    public static void notifyDialogClick(int dialogID, DialogWhich which, BaseActivity activity, String extend) {
        // With no delegate set, the button event is dropped without error.
        if (CheckUtils.isNull(delegate)) return;

        // Anything the delegate throws is logged and swallowed, so a failing handler never
        // propagates back into the dialog's click dispatch.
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
            TagLogger.logThrowable(t);
        }
    }


    /**
     * Single-button form: no second button text is passed, so only `text` becomes a button.
     */
    public static AlertDialog showAlertDialog(final BaseActivity activity,
                                              final String title,
                                              final String message,
                                              final String text,
                                              int dialogId) {
        return showAlertDialogWithNeutral(activity, title, message, text, null, dialogId);
    }

    public static AlertDialog showAlertDialogWithNeutral(final BaseActivity activity,
                                                         final String title,
                                                         final String message,
                                                         final String text,
                                                         final String neutralText,
                                                         int dialogId) {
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

        // A dialog ID of zero means no listeners at all. Buttons are still added, but with a null
        // listener, and dismiss and cancel are not reported.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogExtendClickListener extendClickListener = null;

        if (!CheckUtils.isZero(dialogId)) {
            // 扩展点击监听，相关监听放入一块处理
            extendClickListener = new DialogExtendClickListener(activity, dialogId, extendInfo);
            DialogDismissListener onDismissListener = new DialogDismissListener(activity, dialogId, extendInfo);
            builder.setOnDismissListener(onDismissListener);

            DialogCancelListener onCancelListener = new DialogCancelListener(activity, dialogId, extendInfo);
            builder.setOnCancelListener(onCancelListener);
        }

        // Blank title or message is skipped entirely rather than shown empty.
        applyTitle(builder, title);
        applyMessage(builder, message);
        setButtons(builder, button0Text, button1Text, extendClickListener);

        AlertDialog alertDialog = builder.create();
        // Styling runs after showing. If the activity is finishing, the dialog stays unshown, and
        // button lookups that come back null are skipped by setButtonTextColor.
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

        // Only dialog ID 235 reports cancel, through DialogItemCancelListener. Other list dialogs
        // close without notifying.
        if (235 == dialogID) {
            DialogItemCancelListener onCancelListener = new DialogItemCancelListener(activity, dialogID);
            builder.setOnCancelListener(onCancelListener);
        }

        // Items keep list order, so an index picked in the dialog matches the same index in the
        // dialogItems given to the click listener.
        SpannableString[] arrayAdapter = getSpannableItems(dialogItems);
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
        // With dialog ID zero the listener stays null, so the item choice and both buttons report
        // nothing.
        if (!CheckUtils.isZero(dialogID)) {
            itemListener = new DialogItemSingleChoiceListener(activity, dialogID, dialogItems, selectedItem);
        }

        SpannableString[] arrayAdapter = getSpannableItems(dialogItems);
        builder.setSingleChoiceItems(arrayAdapter, selectedItem, itemListener);

        applyTitle(builder, title);
        setButtons(builder, buttonPosText, buttonNegText, itemListener);

        AlertDialog alertDialog = builder.create();
        showDialogSafely(alertDialog, activity);
        setButtonColor(alertDialog, DialogInterface.BUTTON_POSITIVE);
        setButtonColor(alertDialog, DialogInterface.BUTTON_NEGATIVE);
        DialogLayoutUtils.setButtonLayoutRtl(alertDialog);
        return alertDialog;
    }


    /**
     * The span covers the whole text with the same color used for messages and items. For example,
     * "Hi" is colored from 0 to 2.
     */
    public static void applyTitle(AlertDialog.Builder builder, String title) {
        if (!CheckUtils.isBlank(title)) {
            SpannableString titleSpannable = new SpannableString(title);
            titleSpannable.setSpan(
                    new ForegroundColorSpan(ResourceUtils.getResources2().getColor(R.color.color1D212C)),
                    0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setTitle(titleSpannable);
        }
    }

    public static void applyMessage(AlertDialog.Builder builder, String message) {
        if (!CheckUtils.isBlank(message)) {
            SpannableString messageSpannable = new SpannableString(message);
            messageSpannable.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(R.color.color1D212C)),
                    0, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setMessage(messageSpannable);
        }
    }

    /**
     * Every item's text must be non-null, because building the span and taking its length both
     * fail on null. An empty list yields an empty array.
     */
    public static SpannableString[] getSpannableItems(List<DialogItem> dialogItems) {
        List<SpannableString> spans = new ArrayList<>();
        for (DialogItem dialogItem : dialogItems) {
            String text = dialogItem.getText();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(R.color.color1D212C)),
                    0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spans.add(spannableString);
        }

        SpannableString[] itemArray = new SpannableString[spans.size()];
        spans.toArray(itemArray);
        return itemArray;
    }

    /**
     * Only null texts are skipped, so an empty string still adds a button. Both buttons share one
     * listener, which must tell them apart by its which argument.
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
     * A button that cannot be found, for example one never added, is skipped rather than
     * recolored.
     */
    public static void setButtonTextColor(AlertDialog alertDialog, int buttonID, int colorResId) {
        Button button = alertDialog.getButton(buttonID);
        if (!CheckUtils.isNull(button)) {
            button.setTextColor(ResourceUtils.getResources2().getColor(colorResId));
        }
    }

    /**
     * 显示对话框
     */
    public static void showDialogSafely(AlertDialog alertDialog, Activity activity) {
        // A finishing activity gets no dialog. Any other failure, including a null activity, is
        // logged, and the caller still receives the unshown dialog.
        try {
            if (!activity.isFinishing()) {
                alertDialog.show();
            }
        } catch (Throwable t) {
            TagLogger.logThrowable(t);
        }
    }
}
