package base.auth.library.mobile;

import com.lanvalix.data.event.EventBus;

/**
 * Posted when a step of the phone sign-in ends, so the earlier steps still open can close. The tag
 * is the flow's PHONE_AUTH_TAG (1 log in, 2 set a password, and so on); each screen decides from
 * it whether to finish.
 */
public class PhoneAuthEvent {

    private final int phoneAuthTag;

    private PhoneAuthEvent(int phoneAuthTag) {
        this.phoneAuthTag = phoneAuthTag;
    }

    public int getPhoneAuthTag() {
        return phoneAuthTag;
    }

    public static void postPhoneAuthEvent(int phoneAuthTag) {
        EventBus.post(new PhoneAuthEvent(phoneAuthTag));
    }
}
