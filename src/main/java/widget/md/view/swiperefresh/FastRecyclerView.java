/*
 * Adds helpers that create and install linear or grid layout managers to a RecyclerView, plus
 * ListView-style selection calls. setSelectionFromTop delegates to the layout manager's offset
 * scroll. setSelectionFromBottom jumps to the position, then posts one shared Runnable that later
 * finds the item's view and scrolls by the gap between its edge and the requested offset. The task
 * reads its fields when it runs, so a second call made before it runs overwrites the first target.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

public class FastRecyclerView extends RecyclerView {

    public FastRecyclerView(Context context) {
        super(context);
    }

    public FastRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LinearLayoutManager createVerticalLayoutManager(){
        return createLinearLayoutManager(LinearLayoutManager.VERTICAL, false);
    }

    public LinearLayoutManager createLinearLayoutManager(int orientation){
        return createLinearLayoutManager(orientation, false);
    }

    /**
     * Installed through setLayoutManager, so a subclass override applies; ExtendRecyclerView
     * forces plain linear managers vertical.
     */
    public LinearLayoutManager createLinearLayoutManager(int orientation, boolean reverseLayout) {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), orientation, reverseLayout);
        setLayoutManager(layoutManager);
        return layoutManager;
    }

    public GridLayoutManager createGridLayoutManager(int spanCount){
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        setLayoutManager(layoutManager);
        return layoutManager;
    }

    public void setSelection(int position) {
        scrollToPosition(position);
    }

    /**
     * Stops scrolling and passes the position and offset to a linear or
     * staggered grid layout manager.
     *
     * @param position Position to select
     * @param y Offset of the selection within the container
     */
    public void setSelectionFromTop(int position, int y) {
        // Stops any fling first so that it cannot move the list after the jump.
        stopScroll();
        LayoutManager layoutManager = getLayoutManager();
        if(layoutManager != null){
            // GridLayoutManager extends LinearLayoutManager, so grids take this branch too.
            if(layoutManager instanceof LinearLayoutManager){
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, y);
            }else if(layoutManager instanceof StaggeredGridLayoutManager){
                ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, y);
            }
        }
    }

    /**
     * Scrolls to the position, then moves that item to y pixels from the bottom
     * (or right) edge of the container when y is positive.
     */
    public void setSelectionFromBottom(int position, int y) {
        scrollToPositionWithOffset(position, y, false, false);
    }

    /**
     * With an offset of 0 or less, only the plain jump happens. Otherwise the adjustment is posted
     * so that the item's view can be looked up after layout has placed it.
     */
    private void scrollToPositionWithOffset(int position, int offset, boolean fromStart, boolean smoothScroll) {
        stopScroll();
        scrollToPosition(position);
        if (offset > 0) {
            scrollTask.position = position;
            scrollTask.offset = offset;
            scrollTask.alignStart = fromStart;
            scrollTask.smoothScroll = smoothScroll;
            this.post(scrollTask);
        }
    }

    final class ScrollToPositionTask implements Runnable {

        int position;
        int offset;
        boolean alignStart = true;
        boolean smoothScroll = true;

        @Override
        public void run() {
            try{
                LayoutManager layoutManager = getLayoutManager();
                if(layoutManager != null) {
                    boolean horizontal = layoutManager.canScrollHorizontally();
                    // If the item has no view yet, child is null, the access throws, and the catch
                    // at the end drops the adjustment.
                    View child = layoutManager.findViewByPosition(position);
                    if(horizontal){
                        if(alignStart){
                            if(smoothScroll){
                                // Start alignment: a child left edge at 500 with offset 100
                                // scrolls by 400, leaving the edge 100 px from the start.
                                smoothScrollBy(child.getLeft() - offset, 0);
                            }else{
                                scrollBy(child.getLeft() - offset, 0);
                            }
                        } else {
                            if (smoothScroll) {
                                // End alignment measures the gap from the child's far edge to the
                                // container's far edge and scrolls by the difference from the
                                // offset.
                                smoothScrollBy(offset - (getWidth() - child.getRight()), 0);
                            } else {
                                scrollBy(offset - (getWidth() - child.getRight()), 0);
                            }
                        }
                    }else{
                        if(alignStart){
                            if(smoothScroll){
                                smoothScrollBy(0, child.getTop() - offset);
                            }else{
                                scrollBy(0, child.getTop() - offset);
                            }
                        } else {
                            if (smoothScroll) {
                                // Example: height 1000, child bottom 900, offset 300 gives a gap
                                // of 100, so it scrolls by 200 and the bottom ends at 700, 300 px
                                // from the bottom.
                                smoothScrollBy(0, offset - (getHeight() - child.getBottom()));
                            } else {
                                scrollBy(0, offset - (getHeight() - child.getBottom()));
                            }
                        }
                    }
                }
            }catch (Throwable e){}
        }
    }

    /**
     * One instance is shared by every call and reset in place before each post.
     */
    private ScrollToPositionTask scrollTask = new ScrollToPositionTask();
}
