/*
 * Wraps a RecyclerView adapter around an ArrayList of items and turns list changes into notify
 * calls. headerCount shifts list indexes to adapter positions for range inserts and single-item
 * changes. updateItems is the central path: it appends with a range insert, or replaces and
 * refreshes everything. resetItems replaces without notifying, so the caller must notify later.
 * getItems hands out the live list.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.EventLog;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView.Adapter包装基类, 封装常用方法
 */
public abstract class MDBaseRecyclerAdapter<T extends RecyclerView.ViewHolder, V> extends RecyclerView.Adapter<T> {

    /**
     * recyclerView displayer数据
     */
    protected ArrayList<V> items = new ArrayList<V>();
    /**
     * When true, a load-more append first drops incoming entries equal to existing ones, which
     * edits the caller's list.
     */
    protected boolean removeDuplicates = false;
    protected LayoutInflater inflater;
    /**
     * Rows shown before the first item, 0 by default; only added to positions sent to notify
     * calls.
     */
    protected int headerCount;

    public MDBaseRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public MDBaseRecyclerAdapter(Context context, List<V> datas) {
        this(context);
        if (!CheckUtils.isEmpty(datas)) {
            items.addAll(datas);
        }
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * Takes a list index, not an adapter position; headers are not subtracted, and an index out of
     * range throws.
     */
    public V getItem(int i) {
        return items.get(i);
    }

    /**
     * Counts items only; header rows are not included.
     */
    @Override
    public int getItemCount() {
    	//当前展示的item个数
        return items.size();
    }

    /**
     * 获取dataStore数据
     */
    public ArrayList<V> getItems() {
        // The live list, so changes made through it notify nothing.
        return items;
    }

    /**
     * 设置dataStore的dataStore项（false）
     */
    public void setItems(List<V> datas) {
        updateItems(datas, false);
    }

    /**
     * 更新dataStore的dataStore(isLoadMore是否增加到底部)
     */
    @SuppressWarnings({"SuspiciousMethodCalls", "unchecked"})
    public void updateItems(List<V> datas, boolean isLoadMore) {
        if (isLoadMore) {
            if (!CheckUtils.isEmpty(datas)) {
                // The insert starts after existing items plus headers; with 10 items and
                // headerCount 1, appending 5 gives notifyItemRangeInserted(11, 5).
                int start = getItemCount();
                start += headerCount;
                //auto remove the duplicate data
                if (removeDuplicates) {
                    // removeAll needs a mutable list; the notified count is the size after
                    // removal.
                    datas.removeAll(items);
                }
                items.addAll(datas);
                notifyItemRangeInserted(start, datas.size());
            }
        } else {
            // reset dataStore
            items.clear();
            if (!CheckUtils.isEmpty(datas)) {
                items.addAll(datas);
            }
            TagLogger.logDebug("MDBaseRecyclerAdapter cacheDatas:" + items.size());
            // A full replace cannot give row positions, so the whole list redraws.
            notifyDataSetChanged();
        }
    }

    /**
     * 重置数据，不刷新界面
     */
    public void resetItems(List<V> datas) {
        items.clear();
        if (!CheckUtils.isEmpty(datas)) {
            items.addAll(datas);
        }
        TagLogger.logDebug("MDBaseRecyclerAdapter resetDatas:" + items.size());
    }

    /**
     * 列表清空
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加一条数据（去除重复的数据）
     */
    @SuppressWarnings("unchecked")
    public void insertItem(int position, V data) {
        // Uses equals, so an item equal to an existing one is silently ignored.
        if (items.contains(data)) {
            return;
        }
        try {
            // A position above the size throws; the catch logs it and the list stays unchanged.
            items.add(position, data);
            notifyDataSetChanged();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 更新一条数据
     */
    @SuppressWarnings("unchecked")
    public void updateItem(V size) {
        try {
            // Found by equals; the item is not replaced, only its row redrawn, at list index plus
            // headerCount.
            int position = items.indexOf(size);
            if (position != -1) {
                notifyItemChanged(toAdapterPosition(position));
                EventLog.eventD("MDBaseRecyclerAdapter updateData:" + position);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    private int toAdapterPosition(int position) {
        position += headerCount;
        EventLog.eventD("MDBaseRecyclerAdapter positionGet:" + position);
        return position;
    }

    /**
     * 判断数据dataStore是否为空
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * 从xml文件创建view
     */
    public View inflateView(int layoutId, ViewGroup parent) {
        // attachToRoot is false so the parent's layout params apply while the RecyclerView adds
        // the view itself.
        return inflater.inflate(layoutId, parent, false);
    }

}
