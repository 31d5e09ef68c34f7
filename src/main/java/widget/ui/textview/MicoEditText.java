/*
 * An edit field that logs and swallows any `Throwable` from measuring, drawing and pre-draw
 * instead of letting it propagate. On API 17 and above, each constructor aligns the text to the
 * view start after the superclass has applied the XML gravity, unless the text is centered.
 */
package widget.ui.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.Gravity;

import base.common.logger.TagLogger;

public class MicoEditText extends AppCompatEditText {

	public MicoEditText(Context context) {
		super(context);
		setTextParam();
	}
	
	public MicoEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTextParam();
	}
	
	public MicoEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTextParam();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			// A failure is logged and not rethrown.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);		
		}catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		try {
			super.onDraw(canvas);		
		}catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
	
	}
	
	@Override
	public boolean onPreDraw() {
		// The default of true lets drawing go on when the superclass throws.
		boolean onPreDraw = true;
		try {
			onPreDraw = super.onPreDraw();		
		}catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
		return onPreDraw;
	
	}
	
	// Aligns non-centered text to the view start for RTL layouts
	private void setTextParam() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int gravity = getGravity();
            // Only an exact match with `CENTER` or `CENTER_HORIZONTAL` is skipped; for example,
            // `CENTER_HORIZONTAL|TOP` differs and still gets `START` added.
            if(Gravity.CENTER!= gravity&&Gravity.CENTER_HORIZONTAL!= gravity){
                setGravity(getGravity()|Gravity.START);
                setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
            }
        }
    }
}
