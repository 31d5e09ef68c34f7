/*
 * Backs the folder spinner with one synthetic all-folders row followed by one row per GalleryInfo,
 * so each adapter position is one more than its list index. The closed spinner and its drop-down
 * both go through buildView, which differs between them only in the layout inflated and where the
 * TextView sits. setFolders replaces the list and notifies, and FolderSelectedListener reads rows
 * back through getFolder.
 */
package com.lanvalix.md.image.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.common.image.GalleryInfo;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class FolderSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private List<GalleryInfo> folders = new ArrayList<>();
    private LayoutInflater inflater;

    public FolderSpinnerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The +1 is the all-folders row, so an empty list still yields a count of 1.
        return folders.size() + 1;
    }

    // position > 0, return folder with position
    // position == 0, return all folder description
    public GalleryInfo getFolder(int position) {
        if (position == 0) {
            return null;
        }
        // Shifts past row 0, so position 3 reads folders index 2. A position past the list's end
        // throws from List.get.
        return folders.get(position - 1);
    }

    @Override
    public Object getItem(int position) {
        return getFolder(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private View buildView(int position, View convertView, ViewGroup parent, boolean isSpinner) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = isSpinner ?
                    inflater.inflate(R.layout.md_item_image_spinner, parent, false) :
                    inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // The custom spinner layout is cast to a ViewGroup whose first child must be the TextView.
        // The platform drop-down item is itself the TextView.
        View textView = isSpinner ? ((ViewGroup) itemView).getChildAt(0) : itemView;
        // Position 0 shows a string resource, so getFolder is only called for the other positions,
        // where it does not return null.
        TextViewUtils.setText(((TextView) textView), (position == 0) ? ResourceUtils.getStringSafe(R.string.string_all_folder) : getFolder(position).getFolderName());
        return itemView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildView(position, convertView, parent, true);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildView(position, convertView, parent, false);
    }

    public void setFolders(List<GalleryInfo> folders1) {
        // Copies into the adapter's own list rather than keeping the caller's list. A null
        // argument would throw at addAll after the list has already been cleared.
        folders.clear();
        folders.addAll(folders1);
        notifyDataSetChanged();
    }
}
