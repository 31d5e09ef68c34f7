/*
 * Shared base for RecyclerView adapters. It holds a list of items, an inflater and a click
 * listener for subclasses to assign, plus a ListenerHolder that it gives to NiceRecyclerView
 * through getItemAdapter. getItemCount and getItem read items directly, so items must be assigned
 * before the adapter is used.
 */
package com.lanvalix.md.base.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import widget.nice.rv.ListenerHolder;
import widget.nice.rv.NiceRecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> implements NiceRecyclerView.AdapterProvider {

    protected ListenerHolder config;

    protected List<T> items;

    protected LayoutInflater inflater;
    protected View.OnClickListener clickListener;


    protected View inflateItemView(ViewGroup parent, int layout) {
        // attachToRoot is false because RecyclerView attaches item views itself. inflater must be
        // assigned before this is called.
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public ListenerHolder getItemAdapter() {
        return config;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
