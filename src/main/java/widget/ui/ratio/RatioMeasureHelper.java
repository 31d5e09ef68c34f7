/*
 * Forces a view's height, or its width, to a fixed ratio of the other dimension during measuring.
 * The constructor reads the ratio and the base direction from XML attributes, or `setRatio` sets
 * the ratio later. `startMeasure` writes the adjusted width and height specs into `measureSpecs`,
 * which the caller reads afterwards and passes on.
 */
package widget.ui.ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import lib.basement.R;

public class RatioMeasureHelper {
	/**
	 * The order matters: index 0 is read as the ratio float and index 1 as the base-direction int.
	 */
	private final static int ATTRS[] = {
	    R.attr.ratio,
	    R.attr.ratioWith
	};
	
	public float mRatio;
	/*
	 * true: base on layout width
	 * false: base on layout height
	 */
	private boolean baseOnWidth = true;
	public final int[] measureSpecs = new int[2];
	
	public RatioMeasureHelper(Context context, AttributeSet attrs){
		// With no attributes the ratio stays -1, and a missing attribute gives 0, so in both cases
		// `startMeasure` passes the specs through unchanged until a positive ratio is set.
		mRatio = -1;
		if(context != null && attrs != null){		
			TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
			mRatio = a.getFloat(0, 0.f);
			// A value of 0, or no value, means the height follows the width.
			baseOnWidth = (a.getInt(1, 0) == 0);
			a.recycle();
		}
	}
	
	public void setRatio(float mRatio) {
        this.mRatio = mRatio;
    }
	
	public void startMeasure(int widthMeasureSpec, int heightMeasureSpec){
		int finalWidthSpec = widthMeasureSpec;
		int finalHeightSpec = heightMeasureSpec;
		// For example, ratio 0.5 and a width size of 300 give a height spec of exactly 150, while
		// the width spec is kept as given.
		if (mRatio > 0) {
            if (baseOnWidth) {
            	int width = View.MeasureSpec.getSize(widthMeasureSpec);
            	int height = Math.round(mRatio * width);
            	finalHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            } else {
            	int height = View.MeasureSpec.getSize(heightMeasureSpec);
            	int width = Math.round(mRatio * height);
            	finalWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            }            
        }
		measureSpecs[0] = finalWidthSpec;
		measureSpecs[1] = finalHeightSpec;
	}
}
