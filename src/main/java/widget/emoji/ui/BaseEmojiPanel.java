/*
 * Enum singleton holding the shared sticker-send listener; onActivityDestory clears it so nothing
 * the listener references outlives the activity.
 */
package widget.emoji.ui;

public enum BaseEmojiPanel {
    INSTANCE;

    private PasterSendListener pasterItemSendListener = null;


    public void onActivityDestory() {
        pasterItemSendListener = null;
    }

    public PasterSendListener getPasterItemSendListener() {
        return pasterItemSendListener;
    }

    public void setPasterItemSendListener(PasterSendListener pasterItemSendListener) {
        this.pasterItemSendListener = pasterItemSendListener;
    }
}
