/*
 * A Fresco drawee image view kept square by measuring with the width spec for both sides. It can
 * also switch its hierarchy to a circular crop or to rounding on the top corners only.
 */
package widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.lanvalix.image.widget.MicoImageView;

import lib.basement.R;

/**
 * 
 * @Description: 宽高相等的图片
 */
public class SquareImageView extends MicoImageView {

	private RoundingParams roundingParams;
	private float[] radii;

	public SquareImageView(Context context, GenericDraweeHierarchy hierarchy) {
		super(context, hierarchy);
		
	}

	public SquareImageView(Context context) {
		super(context);
		
	}

	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	@Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

	/**
	 * 图片圆角
	 */
	public void roundAsCircle() {
		getHierarchy().setRoundingParams(RoundingParams.asCircle());
	}
	
	/**
	 * 图片圆角
	 */
	public void roundConerTopLeftRightFour() {
		// The radii are built on the first call only and cached in roundingParams, so later calls
		// reuse that object; roundAsCircle never touches this cache.
		if (CheckUtils.isNull(roundingParams)) {
			radii = new float[8];
			// Fresco reads the eight values as x/y pairs for top-left, top-right, bottom-right and
			// bottom-left, so these four round both top corners to four times dimens_1.
			radii[0] = ResourceUtils.getDimension(R.dimen.dimens_1) * 4.0f;
			radii[1] = ResourceUtils.getDimension(R.dimen.dimens_1) * 4.0f;
			radii[2] = ResourceUtils.getDimension(R.dimen.dimens_1) * 4.0f;
			radii[3] = ResourceUtils.getDimension(R.dimen.dimens_1) * 4.0f;
			radii[4] = 0.0f;
			radii[5] = 0.0f;
			radii[6] = 0.0f;
			radii[7] = 0.0f;
			roundingParams = RoundingParams.fromCornersRadii(radii);
		}
		// Applied on every call, so this also replaces a circle set earlier by roundAsCircle.
		getHierarchy().setRoundingParams(roundingParams);
	}
}
