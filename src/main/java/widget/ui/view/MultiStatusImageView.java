package widget.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An icon with several looks. The face status (default, smile, cry) is the image level, so a
 * level-list drawable as src shows one picture per status; the on/off status is the selected
 * state, for a selector src.
 */
public class MultiStatusImageView extends AppCompatImageView {

    public enum Status {
        Default,
        Smile,
        Cry
    }

    public MultiStatusImageView(Context context) {
        super(context);
    }

    public MultiStatusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStatusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageStatus(Status status) {
        if (status == null) {
            return;
        }
        setImageLevel(status.ordinal());
    }

    /**
     * @param on true for the "on" look
     */
    public void setImageStatus(boolean on) {
        setSelected(on);
    }
}
