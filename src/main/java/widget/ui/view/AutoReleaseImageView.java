/*
 * An image view that drops its drawable when it is detached from the window, unless release is
 * turned off through setNeedRelease. isAttached tracks the window state, so turning release on
 * while detached clears the image at once.
 */
package widget.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class AutoReleaseImageView extends AppCompatImageView {
    private boolean needRelease = true;
    private boolean isAttached;

    public AutoReleaseImageView(Context context) {
        super(context);
    }

    public AutoReleaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoReleaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        isAttached = false;
        // The drawable is cleared before the superclass detach runs. Nothing here restores it on
        // reattach, so the image has to be set again.
        if(needRelease){
            setImageDrawable(null);
        }
        super.onDetachedFromWindow();
    }

    // 如果 needRelease 为 true , 则当图片从 制图树中移除的时候, 自动将设置的图片置空.
    public void setNeedRelease(boolean needRelease) {
        this.needRelease = needRelease;
        // While the view is still attached, clearing waits for the next detach.
        if(!isAttached && needRelease){
            setImageDrawable(null);
        }
    }
}
