/*
 * Row view for one selectable label, showing its name and a checkbox. bind takes the checked state
 * from LabelEditCache. The label and its type are tagged on both the checkbox and the root view,
 * with the same listener on each, so a tap on either one reaches LabelEditClickListener with the
 * same data.
 */
package com.lanvalix.md.user.label;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.model.vo.user.UserLabel;

import widget.ui.view.utils.TextViewUtils;

public class MDLabelEditViewHolder extends BaseViewHolder {

    @BindView(R.id.item_root_view)
    public View itemRootView;
    @BindView(R.id.item_text_tv)
    public TextView itemTextView;
    @BindView(R.id.id_check_cb)
    public AppCompatCheckBox checkBox;
    /**
     * The label type of the tab that owns this row. It is stored as a tag so the click handler can
     * post an event for the right tab.
     */
    private int tagType;

    public MDLabelEditViewHolder(View itemView, int tagType) {
        super(itemView);
        this.tagType = tagType;
    }

    public void bind(UserLabel userTag, android.view.View.OnClickListener listener) {
        // The checked state is read from the shared cache on every bind, not from the label.
        // Re-binding after a toggle therefore shows the current selection.
        boolean selected = LabelEditCache.containsLabel(userTag);

        checkBox.setChecked(selected);
        checkBox.setOnClickListener(listener);
        checkBox.setTag(R.id.info_tag, userTag);
        checkBox.setTag(R.id.tag_type, tagType);

        TextViewUtils.setText(itemTextView, userTag.getName());
        itemRootView.setTag(R.id.info_tag, userTag);
        itemRootView.setTag(R.id.tag_type, tagType);
        itemRootView.setOnClickListener(listener);
    }
}
