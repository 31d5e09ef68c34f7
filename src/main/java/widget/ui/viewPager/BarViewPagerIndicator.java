/*
 * Draws one or two centred bars and highlights the one matching the pager's current page.
 * setupWithViewPager subscribes to page changes and syncs at once, and onPageSelected maps each
 * position onto a bar index and redraws. Call setIsDouble first, since that first sync divides by
 * the bar count then in force.
 */
package widget.ui.viewPager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar indicator of a looping banner pager (GameViewPagerAdapter): one short bar per real page, the
 * current one opaque. A pager with one real page shows one bar, with two (setIsDouble) two bars.
 */
public class BarViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * onDraw reuses these two items' rects and colours rather than allocating on each frame.
     */
    private final ColorItem[] bars = {new ColorItem(), new ColorItem()};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float barHeight;
    private final float barGap;

    private boolean isDouble;
    private int selected;
    private ViewPager viewPager;

    public BarViewPagerIndicator(Context context) {
        this(context, null);
    }

    public BarViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bars are 12 by 2 dp with a 4 dp gap, so at density 2 they are 24 by 4 px with 8 px
        // between them.
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 12f * density;
        barHeight = 2f * density;
        barGap = 4f * density;
        for (ColorItem bar : bars) {
            bar.rectF = new RectF();
        }
    }

    public void setIsDouble(boolean isDouble) {
        this.isDouble = isDouble;
        invalidate();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            onPageSelected(viewPager.getCurrentItem());
        }
    }

    private int getBarCount() {
        return isDouble ? 2 : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getBarCount();
        // At density 2, two bars span 2*24 + 8 = 56 px, so in a 100 px wide view they start at 22
        // and 54.
        float total = count * barWidth + (count - 1) * barGap;
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - barHeight) / 2f;
        for (int i = 0; i < count; i++) {
            ColorItem bar = bars[i];
            // Unselected bars are white at alpha 0x66, about 40%.
            bar.color = i == selected ? Color.WHITE : Color.argb(0x66, 0xFF, 0xFF, 0xFF);
            float barLeft = left + i * (barWidth + barGap);
            bar.rectF.set(barLeft, top, barLeft + barWidth, top + barHeight);
            paint.setColor(bar.color);
            // A corner radius of half the height rounds both ends fully.
            canvas.drawRoundRect(bar.rectF, barHeight / 2f, barHeight / 2f, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With one bar every position gives 0; with two, position 5 gives 5 % 2 = 1.
        selected = position % getBarCount();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
