/*
 * Supplies the pages of the background browser pager, with one inflated BGContainerLayout per
 * background path. The paths are read once from CacheTags for the given type when the adapter is
 * built. LazyPagerAdapter calls createView to build each page. instantiateItem then checks the
 * page it gets from the superclass and reloads it when it reports needsReload.
 */
package com.lanvalix.md.image.bg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.LazyPagerAdapter;
import com.lanvalix.md.image.bg.utils.ImageBgType;
import com.lanvalix.md.image.bg.view.BGContainerLayout;
import com.lanvalix.sys.cache.CacheTags;

import java.util.ArrayList;
import java.util.List;

public class ImageBgPagerAdapter extends LazyPagerAdapter {

    /**
     * Each pager position is an index into this list. It stays empty when the cache has nothing,
     * which gives a count of 0.
     */
    private List<String> bgList = new ArrayList<>();

    public ImageBgPagerAdapter(ImageBgType type) {
        List<String> cacheBgs = CacheTags.getImageBgList(type, true);
        // A null or empty cache result leaves bgList empty instead of failing.
        if(!CheckUtils.isEmpty(cacheBgs)) {
            bgList.addAll(cacheBgs);
        }
    }

    @Override
    protected View createView(ViewGroup container, int position) {
        return createLayout(container, position);
    }

    protected BGContainerLayout createLayout(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        BGContainerLayout bgContainerLayout = (BGContainerLayout) layoutInflater.inflate(R.layout.layout_bg_select, container, false);
        String path = getBgPath(position);
        bgContainerLayout.setBgPath(path);
        return bgContainerLayout;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object result = super.instantiateItem(container, position);
        if(result instanceof BGContainerLayout) {
            BGContainerLayout layout = (BGContainerLayout) result;
            if(layout.needsReload()) {
                layout.reload();
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        return bgList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0..getCount()-1. The browser activity
     * passes the pager's current item or a selected position.
     */
    public String getBgPath(int index) {
        return bgList.get(index);
    }
}
