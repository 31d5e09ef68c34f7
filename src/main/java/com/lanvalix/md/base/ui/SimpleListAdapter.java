/*
 * Base adapter for ListView-style lists, keeping its items in an ArrayList that subclasses must
 * create. updateItems either replaces or appends the given items and then notifies the list.
 */
package com.lanvalix.md.base.ui;

import android.widget.BaseAdapter;

import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleListAdapter<T, VH extends BaseViewHolder> extends BaseAdapter {


    protected ArrayList<T> items;

    public void updateItems(List<T> list, boolean append) {
        // When CheckUtils.isEmpty reports the list as empty, nothing changes, even with append
        // false, so clearing the list needs clear().
        if (CheckUtils.isEmpty(list)) {
            return;
        }
        if (!append) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空列表数据
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
