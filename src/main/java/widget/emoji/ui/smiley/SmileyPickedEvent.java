package widget.emoji.ui.smiley;

import com.lanvalix.data.event.EventBus;

/**
 * Event posted when a smiley is picked from the grid.
 */
public class SmileyPickedEvent {
    /**
     * This is also the drawable resource name the grid looks up.
     */
    public String code;

    public SmileyPickedEvent(String code) {
        this.code = code;
    }

    public static void post(String code) {
        EventBus.post(new SmileyPickedEvent(code));
    }
}
