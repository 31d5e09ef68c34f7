/*
 * Holds a fill color, white by default, and a rectangle.
 */
package widget.ui.viewPager;

import android.graphics.Color;
import android.graphics.RectF;

public class ColorItem {

	// 颜色
	public int color = Color.WHITE;
	
	public RectF rectF;

}
