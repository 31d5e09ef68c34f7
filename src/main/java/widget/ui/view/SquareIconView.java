/*
 * A square ImageView: measuring with the width spec for both sides makes the height follow
 * whatever width the parent allows.
 */
package widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 
 * @Description: 宽高相等的图标
 */
public class SquareIconView extends ImageView{

	public SquareIconView(Context context) {
		super(context);		
	}

	public SquareIconView(Context context, AttributeSet attrs) {
		super(context, attrs);		
	}

	public SquareIconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);		
	}
	
	@Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is dropped, so layout_height has no effect on the measured size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
