/*
 * Spinner adapter over a list of feedback option strings. One row layout serves both the collapsed
 * spinner view and the drop-down rows, and each inflated row caches a ViewHolder in its tag so
 * reused rows skip the inflate and bind steps. The collapsed view always shows its item in the
 * highlight color. In the drop-down, row 0 is hidden, the row whose index equals selectedPosition
 * is highlighted, and every other row uses the normal color.
 */
package com.lanvalix.md.main.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalix.R;

import java.util.List;

public class MDFeedbackAdapter extends ArrayAdapter {

    /**
     * Index of the drop-down row drawn in the highlight color; as an int field it starts at 0, a
     * position that getDropDownView hides anyway.
     */
    private int selectedPosition;
    private List<String> items;
    private Context context;

    protected MDFeedbackAdapter(Context context, List<String> items){
        // Passes 0 as the row resource because both view methods inflate their own layout; items
        // is also kept so the holder can read strings by index.
        super(context,0,items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.md_feedback_activity_select, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position 0 is set to GONE in the drop-down, so the first string can appear in the
        // collapsed spinner but not as a visible choice in the list.
        if (position == 0){
            holder.hide();
        }else {
            if (selectedPosition == position){
                holder.bindSelected(position);
            }else {
                holder.bindNormal(position);
            }
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.md_feedback_activity_select, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The collapsed view ignores selectedPosition and always uses the highlight color.
        holder.bindSelected(position);
        return convertView;
    }


    /**
     * Inner (non-static) so it can read the outer adapter's items list; ButterKnife binds its
     * TextView once per inflated row.
     */
    public class ViewHolder{

        @BindView(R.id.id_feedback_select_tv)
        public TextView id_feedback_select_tv;

        public View itemView;

        public ViewHolder(View itemView){
            this.itemView = itemView;
            ButterKnife.bind(this, this.itemView);
        }

        public void bindSelected(int position) {
            // Visibility is reset to VISIBLE on every bind because rows are reused: a row hidden
            // for position 0 and handed back for another position would otherwise stay invisible.
            id_feedback_select_tv.setVisibility(View.VISIBLE);
            id_feedback_select_tv.setText(items.get(position));
            id_feedback_select_tv.setTextColor(ResourceUtils.getResources().getColor(R.color.color6050FF));
        }

        public void bindNormal(int position){
            id_feedback_select_tv.setVisibility(View.VISIBLE);
            id_feedback_select_tv.setText(items.get(position));
            id_feedback_select_tv.setTextColor(ResourceUtils.getResources().getColor(R.color.color1D212C));
        }

        public void hide(){
            id_feedback_select_tv.setVisibility(View.GONE);
        }
    }
}
