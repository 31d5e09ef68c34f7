/*
 * The base text view for this package. Each constructor turns off extra font padding and loads an
 * optional typeface from the app assets, named by the `mtvFont` attribute. Measuring, drawing and
 * pre-draw are wrapped so any `Throwable` is logged rather than thrown. `GradeTipsView` and
 * `GradientShaderTextView` build on it.
 */
package widget.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import base.common.logger.TagLogger;

import lib.basement.R;

/**
 * TextView(包括了自定义字体和避免异常处理)
 *
 */
public class MicoTextView extends AppCompatTextView {

	public MicoTextView(Context context) {
		super(context);
		setIncludeFontPadding(false); // 去掉text的上下自带间距
		initContext(context, null);
	}

	public MicoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIncludeFontPadding(false); // 去掉text的上下自带间距
		initContext(context, attrs);
	}

	public MicoTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setIncludeFontPadding(false); // 去掉text的上下自带间距
		initContext(context, attrs);
	}
	
	private void initContext(Context context, AttributeSet attrs){
		// In edit mode, such as a layout preview, no font is loaded.
		if (isInEditMode()) {
			return;
		}
		if (null != attrs) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MicoTextView);
			// The font string is read before `recycle`, since the typed array must not be used
			// after it is recycled.
			String font = typedArray.getString(R.styleable.MicoTextView_mtvFont);
			typedArray.recycle();
				
			// The font value is an asset path. If it is missing or empty, the default typeface is
			// kept; if it fails to load, the failure is logged and the default is kept too.
			if (!TextUtils.isEmpty(font)) {
				try {
					Typeface tf = Typeface.createFromAsset(context.getAssets(), font);
					setTypeface(tf);
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
			}
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);		
		}catch (Throwable e) {
			// Exceptions are logged and not rethrown.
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
		// The default of true keeps drawing going if the superclass throws.
		boolean onPreDraw = true;
		try {
			onPreDraw = super.onPreDraw();		
		}catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
		return onPreDraw;
	
	}
}
