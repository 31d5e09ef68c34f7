package widget.emoji.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.lanvalix.md.base.ui.ToolbarHelper;

/**
 * ViewPager whose pages run right to left in an RTL layout: the pager is mirrored (as
 * ToolbarHelper.mirrorView does) and each page is mirrored back, so the page order and the swipe
 * direction are reversed while the pages themselves read normally.
 */
public class RtlViewPager extends ViewPager {

    private static final PageTransformer MIRROR_BACK = new PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            page.setRotationY(180);
        }
    };

    public RtlViewPager(Context context) {
        super(context);
        init(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (ToolbarHelper.isRtl(context)) {
            setRotationY(180);
            setPageTransformer(false, MIRROR_BACK);
        }
    }
}
