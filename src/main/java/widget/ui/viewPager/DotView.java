/*
 * Draws two filled circles, a head point and a foot point, with one shared anti-aliased paint;
 * init() sets their color before onDraw().
 */
package widget.ui.viewPager;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DotView {

	public Paint paint;

	public Point headPoint;
	public Point footPoint;

	public int indicatorColor = Color.WHITE;

	public DotView() {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		headPoint = new Point();
		footPoint = new Point();
	}

	/**
	 * Sets the indicator color on both points and on the paint they are drawn with.
	 */
	public void init(int indicatorColor) {
		this.indicatorColor = indicatorColor;
		headPoint.color = this.indicatorColor;
		footPoint.color = this.indicatorColor;
		paint.setColor(this.indicatorColor);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(1);
	}

	/**
	 * Both circles take the paint's color, not each point's own color field.
	 */
	public void onDraw(Canvas canvas) {
		canvas.drawCircle(headPoint.x, headPoint.y, headPoint.radius, paint);
		canvas.drawCircle(footPoint.x, footPoint.y, footPoint.radius, paint);

	}

}
