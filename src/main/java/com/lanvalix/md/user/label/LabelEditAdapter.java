/*
 * Shows one row per label for a single label type, each row drawn by MDLabelEditViewHolder.
 * onCreateViewHolder and onBindViewHolder hand off to the public create and bind methods. The
 * label type and click listener given to the constructor go to every row.
 */
package com.lanvalix.md.user.label;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.model.vo.user.UserLabel;

public class LabelEditAdapter extends MDBaseRecyclerAdapter {

    private View.OnClickListener clickListener;
    private int labelType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindLabelViewHolder((MDLabelEditViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLabelViewHolder(parent, viewType);
    }

    public LabelEditAdapter(Context context, View.OnClickListener clickListener, int labelType) {
        super(context);
        this.clickListener = clickListener;
        this.labelType = labelType;
    }

    public MDLabelEditViewHolder createLabelViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflateView(R.layout.md_item_profile_label_edit, parent);
        // Every row gets this adapter's labelType, so a click handler can tell which tab the
        // tapped label belongs to.
        return new MDLabelEditViewHolder(itemView, labelType);
    }

    public void bindLabelViewHolder(MDLabelEditViewHolder myViewHolder, int position) {
        // Items come from the base adapter's list. They are cast to UserLabel, so that list must
        // hold only UserLabel objects.
        UserLabel userTag = (UserLabel) getItem(position);
        myViewHolder.bind(userTag, clickListener);
    }

}
