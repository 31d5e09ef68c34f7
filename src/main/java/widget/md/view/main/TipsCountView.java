package widget.md.view.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import widget.ui.view.CountFormatHelper;

/**
 * A count badge: the count as text on the background that subclasses give, at their height
 * (at least as wide as high, so one digit sits in a round badge).
 */
public class TipsCountView extends TextView {

    public TipsCountView(Context context) {
        super(context);
        init();
    }

    public TipsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TipsCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        int backgroundResource = getBackgroundResource();
        if (backgroundResource != 0) {
            setBackgroundResource(backgroundResource);
        }
        int height = getTCHeight();
        if (height > 0) {
            setMinWidth(height);
        }
    }

    /**
     * @return the badge background, 0 for none
     */
    protected int getBackgroundResource() {
        return 0;
    }

    /**
     * @return the badge height in px, 0 to wrap the text
     */
    protected int getTCHeight() {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getTCHeight();
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Shows the count; the badge shows only for a positive count.
     */
    public void setTipsCount(int count) {
        setText(CountFormatHelper.getFormatCount(count, ""));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
