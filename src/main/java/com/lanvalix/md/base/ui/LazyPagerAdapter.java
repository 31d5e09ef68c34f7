/*
 * Pager adapter that builds each page view on first request through createView and caches it by
 * position in a SparseArray, so later instantiations reuse the same view. destroyItem only takes
 * the view out of the container and entries are never removed here. Subclasses supply createView
 * and the page count.
 */
package com.lanvalix.md.base.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class LazyPagerAdapter<T extends View> extends android.support.v4.view.PagerAdapter {
    //使用SparseArray缓存View
    protected SparseArray<T> views;

    public LazyPagerAdapter() {
        super();
        views = new SparseArray<T>();
    }

    /**
     * PagerAdapter创建时，先取缓存的View，没有则通过createView创建并缓存，然后添加到container
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T view = getView(position);
        //return existing view if already instantiated
        if (view != null) {
            // A cached view may still be attached to an earlier parent, and addView throws if it
            // is not detached.
            detachFromParent(view);
            container.addView(view);
            return view;
        }
        view = createView(container, position);
        // The view is cached before it is attached, so getView returns it from now on.
        views.put(position, view);
        detachFromParent(view);
        container.addView(view);
        return view;
    }

    public T getView(int position) {
        // Returns null for a position not yet created.
        return views.get(position);
    }

    private static void detachFromParent(View view){
        if(view!=null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if(parent!=null){
                parent.removeView(view);
            }
        }
    }

    /**
     * 释放view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in the cache for reuse when this position is instantiated again.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * 创建指定position的View
     */
    protected abstract T createView(ViewGroup container, int position);
}
