package com.lanvalix.md.dialog.utils;

/**
 * One row of a list or choice dialog: the text shown, the int the handler acts on (an action id,
 * a code such as a report type, or a {@link DialogWhich} value) and an optional extra object.
 */
public class DialogItem {

    private String text;
    private int value;
    private Object extra;

    public DialogItem(String text, int value) {
        this(text, value, null);
    }

    public DialogItem(String text, int value, Object extra) {
        this.text = text;
        this.value = value;
        this.extra = extra;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    public int getActionId() {
        return value;
    }

    public int getItemId() {
        return value;
    }

    public int getWhichValue() {
        return value;
    }

    public Object getExtra() {
        return extra;
    }

    public Object getTag() {
        return extra;
    }

}
