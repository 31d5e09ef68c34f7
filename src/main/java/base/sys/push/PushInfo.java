package base.sys.push;

import base.sys.notify.NotifyInfo;

/**
 * The notification built from a push (PushBody.buildNotification): shown through
 * NotificationSender like any other NotifyInfo.
 */
public class PushInfo extends NotifyInfo {

    /**
     * id and tag name the notification; a push with the same tag (its link) replaces the shown
     * one. ticker is shown as the small info text.
     */
    public void init(int id, String tag, CharSequence ticker, CharSequence title, CharSequence content, boolean vibrate) {
        setup(id, tag, content, title, ticker, vibrate);
    }
}
