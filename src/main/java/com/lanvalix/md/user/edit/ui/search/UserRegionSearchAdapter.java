/*
 * Backs the region ListView with its own copy of the search results, reusing one
 * UserRegionViewHolder per row view through the view tag. Each row is bound with the activity's
 * click listener and its position. The listener later passes that position to getItemAt to find
 * the tapped region.
 */
package com.lanvalix.md.user.edit.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import base.common.util.CheckUtils;

import com.lanvalix.R;

import java.util.ArrayList;
import java.util.List;

public class UserRegionSearchAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private View.OnClickListener itemClickListener;
    private List<UserRegionSearchItem> items = new ArrayList<UserRegionSearchItem>();

    public UserRegionSearchAdapter(Context context, View.OnClickListener itemClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;

    }
    /**
     * Copies the given list, so the caller can clear or reuse its own list without changing what
     * is shown.
     */
    public void setItems(List<UserRegionSearchItem> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // With this count, ListView requires every getItemViewType result to lie in the range 0 to
        // 1.
        return 2;
    }
    @Override
    public int getItemViewType(int position) {
        UserRegionSearchItem item = getItemAt(position);
        return item.searchViewType.getCode();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Like ArrayList.get, throws IndexOutOfBoundsException for a position outside 0..getCount()-1.
     */
    public UserRegionSearchItem getItemAt(int position){
        return items.get(position);
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        UserRegionViewHolder viewHolder = null;
        if(CheckUtils.isNull(convertView)) {
            convertView = inflater.inflate(R.layout.md_item_region, viewGroup, false);
            viewHolder = new UserRegionViewHolder(convertView);
            // The holder goes in the view's plain tag, which is separate from the info_tag key
            // that the holder sets on its inner row view.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (UserRegionViewHolder) convertView.getTag();
        }

        if(!CheckUtils.isNull(viewHolder)) {
            viewHolder.bind(getItemAt(position), itemClickListener, position);
        }

        return convertView;
    }

}
