/*
 * A SwipeBase whose one child is a FrameLayout. The frame stacks a content view made by the
 * subclass under optional empty, failed and two custom status views, which are inflated from
 * layout attributes. A status view whose root is not already a NestedScrollView is wrapped in a
 * fill-viewport scroll container, and every status view starts hidden. setStatus shows at most one
 * status view, and Normal hides them all so the content shows through. canChildScrollUp checks
 * whichever view the current status shows, so the pull gesture follows the visible page.
 */
package widget.nice.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import lib.basement.R;

public abstract class MultiSwipeRefreshLayout<T extends View> extends SwipeBase {

    /**
     * Scroll wrapper that fills its viewport, so short status layouts stretch to full height;
     * getStatusView unwraps only this class.
     */
    private static class ScrollContainer extends NestedScrollView {
        public ScrollContainer(Context context) {
            super(context);

            setFillViewport(true);
        }
    }

    /**
     * Normal shows only the content view; each other value shows the status view configured for
     * it, if there is one.
     */
    public enum ViewStatus {
        Normal,
        Empty,
        Failed,
        Status1,
        Status2
    }

    private FrameLayout container;

    /**
     * Status views keyed by status, storing the wrapper when one was added; a status without a
     * configured layout has no entry.
     */
    private android.support.v4.util.ArrayMap<ViewStatus, View> statusViews = new android.support.v4.util.ArrayMap<>();
    private ViewStatus currentStatus = ViewStatus.Normal;

    protected T contentView;

    /**
     * Called from init during the superclass constructor, before subclass field initializers run;
     * returning null makes init throw.
     */
    protected abstract T createContentView(Context context);

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
        init(context, null);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * In edit mode nothing is built, so container and contentView stay null. Status views are
     * added first and the content is then inserted at index 0, so it sits beneath them in the
     * stack.
     */
    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        container = new FrameLayout(context);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiSwipeRefreshLayout);
            // -1 marks an absent attribute, and addStatusView skips it.
            int emptyId = a.getResourceId(R.styleable.MultiSwipeRefreshLayout_emptyLayout, -1);
            int failedId = a.getResourceId(R.styleable.MultiSwipeRefreshLayout_failedLayout, -1);
            int status1Id = a.getResourceId(R.styleable.MultiSwipeRefreshLayout_status1, -1);
            int status2Id = a.getResourceId(R.styleable.MultiSwipeRefreshLayout_status2, -1);
            a.recycle();

            addStatusView(context, emptyId, ViewStatus.Empty);
            addStatusView(context, failedId, ViewStatus.Failed);
            addStatusView(context, status1Id, ViewStatus.Status1);
            addStatusView(context, status2Id, ViewStatus.Status2);
        }
        contentView = createContentView(context);
        if (contentView == null) {
            throw new IllegalArgumentException("No Content Error!");
        }
        container.addView(contentView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Appended without requesting a layout; a size of -1 is MATCH_PARENT.
        addViewInLayout(container, -1, new ViewGroup.LayoutParams(-1, -1), true);
    }

    /**
     * The local container declared inside the if block shadows the field only there, so the final
     * add goes to the content frame.
     */
    private void addStatusView(Context context, int viewId, ViewStatus viewType) {
        if (viewId != -1) {
            View view = inflate(context, viewId, null);
            if (!(view instanceof NestedScrollView)) {
                ScrollContainer container = new ScrollContainer(context);
                container.setVerticalScrollBarEnabled(false);
                container.addView(view,-1,-1);
                view = container;
            }
            this.statusViews.put(viewType, view);
            view.setVisibility(View.GONE);
            container.addView(view, -1, -1);
        }
    }

    private void setStatusVisible(ViewStatus status, boolean visible) {
        View view = statusViews.get(status);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A null status, or the current one, is ignored, so the first setStatus(Normal) does nothing.
     * A status with no configured view hides the others and leaves the content showing.
     */
    public void setStatus(ViewStatus status) {
        if (status == null || currentStatus == status) {
            return;
        }
        currentStatus = status;
        switch (status) {
            case Empty:
                setStatusVisible(ViewStatus.Empty, true);
                setStatusVisible(ViewStatus.Failed, false);
                setStatusVisible(ViewStatus.Status1, false);
                setStatusVisible(ViewStatus.Status2, false);
                break;
            case Failed:
                setStatusVisible(ViewStatus.Failed, true);
                setStatusVisible(ViewStatus.Empty, false);
                setStatusVisible(ViewStatus.Status1, false);
                setStatusVisible(ViewStatus.Status2, false);
                break;
            case Normal:
                setStatusVisible(ViewStatus.Empty, false);
                setStatusVisible(ViewStatus.Failed, false);
                setStatusVisible(ViewStatus.Status1, false);
                setStatusVisible(ViewStatus.Status2, false);
                break;
            case Status1:
                setStatusVisible(ViewStatus.Status1, true);
                setStatusVisible(ViewStatus.Failed, false);
                setStatusVisible(ViewStatus.Empty, false);
                setStatusVisible(ViewStatus.Status2, false);
                break;
            case Status2:
                setStatusVisible(ViewStatus.Status2, true);
                setStatusVisible(ViewStatus.Failed, false);
                setStatusVisible(ViewStatus.Empty, false);
                setStatusVisible(ViewStatus.Status1, false);
                break;
        }
    }

    /**
     * Returns the inflated layout, unwrapped from its ScrollContainer, or null for Normal and for
     * unconfigured statuses.
     */
    public View getStatusView(ViewStatus status) {
        if (status == null) {
            return null;
        }
        View view = statusViews.get(status);
        if (view != null && view instanceof ScrollContainer) {
            view = ((ScrollContainer) view).getChildAt(0);
        }
        return view;
    }

    public ViewStatus getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Checks the shown status view instead of the content when the current status has one; a null
     * or hidden target counts as able to scroll up.
     */
    @Override
    public boolean canChildScrollUp() {
        View target = contentView;
        if (!statusViews.isEmpty()) {
            switch (currentStatus) {
                case Empty:
                case Failed:
                case Status1:
                case Status2:
                    View statusView = statusViews.get(currentStatus);
                    if (statusView != null) {
                        target = statusView;
                    }
                    break;
            }
        }
        return target == null || !target.isShown() || canViewScrollUp(target);
    }

    /**
     * From API 14, direction -1 asks about scrolling upward. On older versions a list counts as
     * scrolled when it is past its first item or its first child's top is above the top padding,
     * for example a top of 4 against padding of 10; other views compare scrollY with 0.
     */
    private static boolean canViewScrollUp(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewCompat.canScrollVertically(view, -1);
        }
        if (view instanceof AbsListView) {
            final AbsListView absListView = (AbsListView) view;
            return absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                    .getTop() < absListView.getPaddingTop());
        } else {
            return view.getScrollY() > 0;
        }
    }
}
