package widget.ui.switchbutton;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * On/off switch of the setting screens (AppCompat's switch). Besides the animated setChecked it can
 * jump to a state without animation, and do so without telling the listener.
 */
public class SwitchButton extends SwitchCompat {

    private OnCheckedChangeListener checkedChangeListener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the state without the thumb animation; the listener is told as usual.
     */
    public void setCheckedImmediately(boolean checked) {
        super.setChecked(checked);
        jumpDrawablesToCurrentState();
    }

    /**
     * Sets the state without animation and without telling the listener.
     */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setCheckedImmediately(checked);
        super.setOnCheckedChangeListener(checkedChangeListener);
    }
}
