/*
 * Fills a flow layout from an Adapter and reuses the children removed during the previous fill.
 * setAdapter registers dataObserver, and both setAdapter and notifyDataChanged lead to
 * populateViews. populateViews empties the layout so onViewRemoved pools the old children, then
 * passes them one at a time to getView. The Callback is told when the base layout reports that its
 * row limit was exceeded.
 */
package com.lanvalix.md.user.ui;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.FlowLayout;

public class InterestsFlowLayout extends FlowLayout {


    public interface Callback {
        void onFlowChanged();
    }

    private Adapter adapter;
    /**
     * Pool of removed children, taken from the front. It is cleared at the start of each fill, so
     * only the children of the fill just before are reused.
     */
    private List<View> recycledViews = new ArrayList<View>();
    private Callback callback;

    public InterestsFlowLayout(Context context) {
        super(context);
    }

    public InterestsFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterestsFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewRemoved(View child) {
        // Every removal adds to the pool, including removals outside populateViews. The next fill
        // clears the pool first.
        super.onViewRemoved(child);

        // 这里回收view
        // 当设置adapter时,它会先清一遍view。我们就可以把它们保存起来，下次再用
        recycledViews.add(child);
    }

    @Override
    protected void onMaxRowExceeded() {
        super.onMaxRowExceeded();

        if(CheckUtils.isNotNull(callback)) {
            callback.onFlowChanged();
        }

    }

    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateViews();
        }

        @Override
        public void onInvalidated() {
        }
    };

    private void populateViews() {
        // clear first
        recycledViews.clear();

        if (adapter == null) {
            removeAllViews();
            return;
        }

        // 先清空，让view可以被回收使用
        removeAllViewsInLayout();
        int count = adapter.getCount();
        for (int index = 0; index < count; ++index) {
            // With 3 old children and a count of 5, indexes 0 to 2 get a recycled view and indexes
            // 3 and 4 get null, so getView must create those.
            View recycledView = recycledViews.isEmpty() ? null : recycledViews.remove(0);

            // 断开和老爹的关联关系
            removeFromParent(recycledView);
            View view = adapter.getView(this, recycledView, index);
            if (view != null) {
                final boolean CANLAYOUT = true;
                // addViewInLayout skips a layout request for each child; the single requestLayout
                // after the loop covers them all.
                addViewInLayout(view, -1, view.getLayoutParams(), CANLAYOUT);
            } else {
                TagLogger.logError("itemView can not be null!!!");
            }
        }

        // 布局刷新一下
        requestLayout();
        // 又要绘制了
        invalidate();
    }

    // 把自己从老爹身上移除
    static void removeFromParent(View view) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    public void setAdapter(Adapter adapter) {
        // A null or identical adapter is ignored, so setting the same adapter again does not
        // refill the layout; notifyDataChanged does that.
        if (adapter == null || this.adapter == adapter) {
            return;
        }

        if (this.adapter != null) {
            // unregisterAll drops every observer on the old adapter, not only this layout's.
            this.adapter.observable.unregisterAll();
        }
        adapter.observable.registerObserver(dataObserver);
        this.adapter = adapter;

        populateViews();
    }

    public void setInterestsFlowCallback(Callback callback) {
        this.callback = callback;
    }

    public static abstract class Adapter {
        /**
         * Private to Adapter but reachable by the enclosing layout, which is where observers get
         * attached.
         */
        private final DataSetObservable observable = new DataSetObservable();

        public final void notifyDataChanged() {
            observable.notifyChanged();
        }

        public abstract int getCount();

        /**
         * @param recycled may be null
         * @return should not be null
         */
        protected abstract View getView(FlowLayout parent, View recycled, int index);
    }
}
