package widget.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import widget.ui.viewPager.DotView;

/**
 * Page dots under a ViewPager: one faint dot per page and the current page's dot on top. With
 * followScroll the current dot slides with the swipe (its head runs ahead to the next page and its
 * foot follows), otherwise it jumps when a page is selected. Hidden for a single page.
 */
public class MDCircleIndicator extends View implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private boolean followScroll = true;
    private int currentPage;
    private float pageOffset;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DotView currentDot = new DotView();
    private final float radius;
    private final float spacing;

    public MDCircleIndicator(Context context) {
        this(context, null);
    }

    public MDCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3f * density;
        spacing = 10f * density;
        dotPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        currentDot.init(Color.WHITE);
        currentDot.paint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, true);
    }

    /**
     * @param followScroll true to slide the current dot with the swipe
     */
    public void setViewPager(ViewPager viewPager, boolean followScroll) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.followScroll = followScroll;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            currentPage = viewPager.getCurrentItem();
        }
        pageOffset = 0f;
        invalidate();
    }

    private int getPageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * (spacing - 2 * radius)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count <= 1) {
            return;
        }
        float totalWidth = 2 * radius + (count - 1) * spacing;
        float startX = (getWidth() - totalWidth) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, cy, radius, dotPaint);
        }
        float from = startX + currentPage * spacing;
        float offset = followScroll ? pageOffset : 0f;
        // the head reaches the next dot in the first half of the swipe, the foot in the second
        currentDot.headPoint.x = from + spacing * Math.min(1f, offset * 2f);
        currentDot.footPoint.x = from + spacing * Math.max(0f, offset * 2f - 1f);
        currentDot.headPoint.y = cy;
        currentDot.footPoint.y = cy;
        currentDot.headPoint.radius = radius;
        currentDot.footPoint.radius = radius;
        currentDot.onDraw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        if (followScroll) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (!followScroll) {
            currentPage = position;
            pageOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            currentPage = viewPager.getCurrentItem();
            pageOffset = 0f;
            requestLayout();
            invalidate();
        }
    }
}
