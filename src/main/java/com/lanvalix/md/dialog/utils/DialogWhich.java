package com.lanvalix.md.dialog.utils;

import android.content.DialogInterface;

/**
 * Which part of a dialog the user answered with. The button values are the
 * {@link DialogInterface} button codes, so a listener's {@code which} maps through {@link #valueOf(int)};
 * cancel and dismiss have their own negative codes that no item index can take.
 */
public enum DialogWhich {

    DIALOG_POSITIVE(DialogInterface.BUTTON_POSITIVE),
    DIALOG_NEGATIVE(DialogInterface.BUTTON_NEGATIVE),
    DIALOG_NEUTRAL(DialogInterface.BUTTON_NEUTRAL),
    DIALOG_CANCEL(-4),
    DIALOG_DISMISS(-5);

    private final int value;

    DialogWhich(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * @param value a DialogInterface button code or the value of a constant
     * @return the constant with this value, or null when none has it
     */
    public static DialogWhich valueOf(int value) {
        for (DialogWhich which : values()) {
            if (which.value == value) {
                return which;
            }
        }
        return null;
    }
}
