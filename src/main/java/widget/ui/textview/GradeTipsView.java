/*
 * A text view whose background color is drawn as a `RoundedColorDrawable`, built from the color
 * and 2 dp converted to pixels.
 */
package widget.ui.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvalix.common.image.RoundedColorDrawable;
import com.lanvalix.common.util.DeviceUtils;

public class GradeTipsView extends MicoTextView{

	public GradeTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public GradeTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GradeTipsView(Context context) {
		super(context);
	}

	@Override
	public void setBackgroundColor(int color) {
		// Each call builds a new drawable and converts 2 dp for the current display.
		setBackgroundDrawable(new RoundedColorDrawable(color, DeviceUtils.dp2px(getContext(), 2)));
	}
	
}
