/*
 * A ViewPager adapter over a fixed list of views copied at construction, where each page object is
 * the view itself, so isViewFromObject is an identity check. keepViews switches destroyItem to
 * remove the object passed in, and makes getItemPosition return POSITION_NONE, so each
 * notifyDataSetChanged makes the pager rebuild every page.
 */
package com.lanvalix.md.base.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager适配器（view保存到ArrayList）
 */
public class FixedPagerAdapter<T extends View> extends android.support.v4.view.PagerAdapter {

    //PagerAdapter中缓存的view，可以再次加载使用
    private final List<T> views = new ArrayList<T>();
    //是否保留view。
    private final boolean keepViews;

    /**
     * PagerAdapter兼容 缓存View
     * @param views  缓存view的ArrayList
     * @param viewPoolSize 是否保存view
     */
    public FixedPagerAdapter(List<T> views, boolean viewPoolSize) {
        this.views.clear();
        // A null or empty list gives an adapter with zero pages.
        if (isNotEmpty(views)) {
            this.views.addAll(views);
        }

        keepViews = viewPoolSize;
    }

    public FixedPagerAdapter(List<T> views) {
        this(views, false);
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // 实例化相对应position的界面
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        // The view may still sit in another parent; addView would throw IllegalStateException if
        // it were not detached first.
        ViewGroup vg = (ViewGroup) v.getParent();
        if(vg!=null){
            vg.removeView(v);
        }
        container.addView(v);
        return v;
    }

    // 删除相对应position的界面
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // 释放资源
        if(keepViews){
            container.removeView((View) object);
        }else{
            // This is the same view instantiateItem returned for this position, looked up by
            // index.
            container.removeView(views.get(position));
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        if(keepViews){
            // Reports every page as gone, so the pager destroys and re-instantiates all pages on a
            // data change.
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    private static boolean isNotEmpty(List views){
        return views != null && !views.isEmpty();
    }
}
