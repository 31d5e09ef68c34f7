package com.lanvalix.model.vo.newmsg;

/**
 * Business line of a system notification; value is the biz code of the notification and of its ack.
 */
public enum MsgSysBiz {
    Unknown(0),
    PassthroughMsg(1),
    CtrlInstruction(2),
    Live(3),
    BalanceChanged(4);

    public final int value;

    MsgSysBiz(int value) {
        this.value = value;
    }

    /**
     * A code that matches no constant gives Unknown.
     */
    public static MsgSysBiz valueOf(int value) {
        for (MsgSysBiz type : MsgSysBiz.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return Unknown;
    }
}
