/*
 * Adds a FrameLayout as the only direct child of a SwipeRefreshLayout and stacks the content view
 * and two state views (empty and failed) in it. A state view is kept inside a NestedScrollView:
 * its own root if that is one, or else a wrapper that fills the viewport. State views start
 * hidden, and the visibility setters hide the other state view whenever one is shown.
 * canChildScrollUp tests the first shown state view and falls back to canScrollUpByDefault, which
 * returns true unless overridden.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class MultiSwipeLayout extends SwipeRefreshLayout{
	
	private final FrameLayout contentLayout;
	
	protected NestedScrollView emptyLayout;
	protected NestedScrollView failedLayout;

	public MultiSwipeLayout(Context context) {
		this(context,null);
	}
	
	public MultiSwipeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.contentLayout = new FrameLayout(context);
		// -1, -1 means MATCH_PARENT for width and height.
		super.addView(contentLayout,-1,-1);
	}
	
	private static void setViewVisibility(View v, boolean visibility){
		if(v != null){
			v.setVisibility(visibility ? View.VISIBLE : View.GONE);
		}
	}
	
	private static NestedScrollView createScrollContainer(Context context){
		NestedScrollView result = new ScrollContainer(context);
		result.setVerticalScrollBarEnabled(false);
		result.setFillViewport(true);
		return result;
	}
	
	private static View unwrapScrollView(NestedScrollView wrapper){
		// Only wrappers created here are ScrollContainer, so the getters return the inflated root
		// in either case.
		return (wrapper != null && wrapper instanceof ScrollContainer) ? wrapper.getChildAt(0) : wrapper;
	}
	
	/**
	 * Inflates against this layout for layout params without attaching. The root is made visible,
	 * while the container's visibility controls whether the state is shown.
	 */
	private View inflateContent(Context context, int layoutResId, boolean isEmpty){
		View v = LayoutInflater.from(context).inflate(layoutResId, this,false);
		v.setVisibility(VISIBLE);
		NestedScrollView sc;
		if(v instanceof NestedScrollView){
			sc = ((NestedScrollView)v);
		}else{
			sc = createScrollContainer(context);
			sc.addView(v,-1,-1);
		}
		if(isEmpty)
			emptyLayout = sc;
		else
			failedLayout = sc;
		sc.setVisibility(View.GONE);
		contentLayout.addView(sc,-1,-1);
		return v;
	}
	
	protected void addContentView(View child){
		contentLayout.addView(child, -1, -1);
	}

	protected FrameLayout getChildContentLayout(){
		return contentLayout;
	}
	
	public View inflateEmptyView(int layoutResId) {
		return inflateContent(this.getContext(), layoutResId,true);
	}
	
	public View inflateFailedView(int layoutResId) {
		return inflateContent(this.getContext(), layoutResId,false);
	}
	
	public View getEmptyView() {
		return unwrapScrollView(emptyLayout);
	}
	
	public View getFailedView() {
		return unwrapScrollView(failedLayout);
	}
	
	/**
	 * Showing the empty view hides the failed view first, so the two never show together through
	 * these setters.
	 */
	public void setEmptyViewVisible(boolean visible){
		if(visible){
			setViewVisibility(failedLayout, false);
		}
		setViewVisibility(emptyLayout, visible);
	}
	
	public void setFailedViewVisible(boolean visible){
		if(visible){
			setViewVisibility(emptyLayout, false);
		}
		setViewVisibility(failedLayout, visible);
	}
	
	public void hideStateViews(){
		setViewVisibility(emptyLayout, false);
		setViewVisibility(failedLayout, false);
	} 
	
	@Override
	public boolean canChildScrollUp() {
		View firstShown = findFirstShownView(emptyLayout,failedLayout);
		return firstShown != null ? canViewScrollUp(firstShown) : canScrollUpByDefault();
	}
	
	public boolean canScrollUpByDefault(){
		return true;
	}
	
	/**
	 * Argument order sets priority: the empty view is checked before the failed view.
	 */
	protected static View findFirstShownView(View... views){
		for(View v : views){
			if(v != null && v.isShown()){
				return v;
			}
		}
		return null;
	}
	
	/**
	 * Receives the scroll container. Below API 14, an AbsListView can scroll up when its first
	 * visible position is past 0 or its first child sits above the top padding; other views need
	 * scrollY above 0.
	 */
	protected static boolean canViewScrollUp(View v){
		if (android.os.Build.VERSION.SDK_INT >= 14) {
            return ViewCompat.canScrollVertically(v, -1);
        } else {
            if (v instanceof AbsListView) {
            	AbsListView absListView = (AbsListView) v;
                return (absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop()));
            } else {
                return v.getScrollY() > 0;
            }
        }
	}

	/**
	 * 内容视图包装ScrollView
	 */
	private static class ScrollContainer extends NestedScrollView{

		public ScrollContainer(Context context) {
			super(context);
		}
		
	}
}
