/*
 * Animates a light band sweeping across the text by moving a linear gradient shader set on the
 * view's paint. `onSizeChanged` builds the shaders the first time a non-zero measured width is
 * seen. `onDraw` then shifts the shader by `delta` pixels per frame and schedules its own next
 * redraw, so the animation keeps itself going. After a sweep passes twice the text width, a plain
 * white shader is set and the offset starts again from zero.
 */
package widget.ui.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import base.common.util.ResourceUtils;

import com.lanvalix.R;

/**
 * 带动画View(文字带闪光过渡效果)
 */
public class GradientShaderTextView extends MicoTextView {
    /**
     * This is the view's own paint from `getPaint`, so a shader set on it changes how the text
     * itself is drawn.
     */
    private Paint mPaint;                                   // 画笔
    private int mViewWidth = 0;                             // 宽度
	private int mViewHeight = 0;                         // 高度
	private int mTranslate = 0;                            // 平移
	private long period = 50L;                            // 每次重绘延迟的时间单位毫秒
	
	private LinearGradient mLinearGradient1;             // 初始化一个着色器
	private LinearGradient mLinearGradient2;                 // 第二个着色器
	private Matrix mGradientMatrix;                                 // 变换矩阵
	private boolean mAnimating = true;                                             // 动画是否进行
	private int delta = 8;                                                //渐变速度
    
    public GradientShaderTextView(Context context) {
        this(context, null);
    }
    
    public GradientShaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Shaders are built only once; later size changes keep the first width, height and band
		// size.
		if (mViewWidth == 0) {
			mViewWidth = getMeasuredWidth();
			mViewHeight = getMeasuredHeight();  // getHeight must after onLayout

			if (mViewWidth > 0) {
				mPaint = getPaint();
				int length = getText().toString().length();
				// For example, a width of 200 with 4 characters gives a band of 100 px; empty text
				// uses the full width.
				int shaderWidth = length > 0 ? mViewWidth * 2 / length : mViewWidth;
				int defaultTextColor = ResourceUtils.getColor(R.color.white);
				int lightTextColor = ResourceUtils.getColor(R.color.white30);
				mLinearGradient1 = new LinearGradient(-shaderWidth, 0, 0, mViewHeight,
						new int[] { defaultTextColor, lightTextColor, defaultTextColor }, new float[] { 0, 0.25f, 1 },
						Shader.TileMode.CLAMP);//从起始点一致渐变，直到超出终止点为默认色
				// Zero-length and single-colored, so the text draws plain white between sweeps.
				mLinearGradient2 = new LinearGradient(0, 0, 0, 0,
						ResourceUtils.getColor(R.color.white), 0, Shader.TileMode.CLAMP);
				mGradientMatrix = new Matrix();
			}
		}
	}
    
	@Override 
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The matrix is null until a non-zero width was seen, so no frames are scheduled before
		// that.
		if (mAnimating && mGradientMatrix != null) {
			float measureText = getPaint().measureText(getText().toString());
			mTranslate += delta;
			// For example, text 100 px wide with delta 8 resets after 26 frames, once the offset
			// reaches 208 and exceeds 201.
			if (mTranslate > measureText * 2.0f + 1) {
				mTranslate = 0;
				mPaint.setShader(mLinearGradient2);
				mGradientMatrix.setTranslate(mTranslate, 0);
				mLinearGradient2.setLocalMatrix(mGradientMatrix);
				postInvalidateDelayed(period);
				// Each delay is the one set on the previous frame, so the 600 ms wait applies to
				// the first band frame after a reset.
				period = 600L;
			} else {
				mPaint.setShader(mLinearGradient1);
				mGradientMatrix.setTranslate(mTranslate, 0);
				mLinearGradient1.setLocalMatrix(mGradientMatrix);
				postInvalidateDelayed(period);
				period = 20L;
			}
		}
	}
}
