package base.sys.notify;

import com.lanvalix.model.vo.message.ConvType;

/**
 * What one notification shows and where it goes: title, content, info (the small text beside
 * it), and the id and tag under which it is posted, replaced and cancelled. NotificationHelper
 * reads it; setup and setCustomInfo fill it for pushes, setChatInfo for a chat message.
 */
public class NotifyInfo {

    /**
     * Chat notifications are posted under this id, tagged with the conversation id, so that
     * opening the chat cancels them (NotificationCanceller.cancelNotify(1, convId)).
     */
    public static final int CHAT_NOTIFY_ID = 1;

    private int id;
    private String tag = "defaultTag";
    private CharSequence title;
    private CharSequence content;
    private CharSequence info;
    private String avatar;
    /**
     * A chat notification's pending intent must differ per conversation, so its request code is
     * taken from the conversation id; other notifications use their id.
     */
    private int requestCode;
    /**
     * Asked for by the sender; whether the phone vibrates is decided by the user's notification
     * settings in NotifyAlertHelper.
     */
    private boolean vibrate;

    private long chatUid;
    private int unreadCount;
    private ConvType convType;

    /**
     * A notification of the given id and tag. content is the text, info the small text beside
     * it.
     */
    public void setup(int id, String tag, CharSequence content, CharSequence title, CharSequence info, boolean vibrate) {
        this.id = id;
        this.tag = tag;
        this.content = content;
        this.title = title;
        this.info = info;
        this.vibrate = vibrate;
        this.requestCode = id;
    }

    /**
     * Same as setup, for a notification that is not a chat message (such as a link page).
     */
    public void setCustomInfo(int id, String tag, CharSequence content, CharSequence title, CharSequence info, boolean vibrate) {
        setup(id, tag, content, title, info, vibrate);
    }

    /**
     * A chat message from chatUid: the sender's name as title, the message preview as content and
     * the unread count, when there is one, as info.
     */
    public void setChatInfo(String avatar, long chatUid, String chatName, int unreadCount, CharSequence preview, ConvType convType) {
        this.id = CHAT_NOTIFY_ID;
        this.tag = String.valueOf(chatUid);
        this.avatar = avatar;
        this.chatUid = chatUid;
        this.title = chatName;
        this.content = preview;
        this.unreadCount = unreadCount;
        this.info = unreadCount > 0 ? String.valueOf(unreadCount) : null;
        this.convType = convType;
        this.requestCode = (int) (chatUid ^ (chatUid >>> 32));
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getContent() {
        return content;
    }

    public CharSequence getInfo() {
        return info;
    }

    /**
     * The sender's avatar for a chat notification; null otherwise.
     */
    public String getAvatar() {
        return avatar;
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public String toString() {
        return "NotifyInfo{id=" + id
                + ", tag='" + tag + '\''
                + ", title=" + title
                + ", content=" + content
                + ", info=" + info
                + ", avatar=" + avatar
                + ", chatUid=" + chatUid
                + ", unreadCount=" + unreadCount
                + ", convType=" + convType
                + ", vibrate=" + vibrate
                + '}';
    }
}
