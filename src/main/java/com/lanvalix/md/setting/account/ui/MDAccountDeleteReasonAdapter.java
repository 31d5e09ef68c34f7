/*
 * Supplies the list of deletion reasons: the string-array resource followed by one appended
 * "other" entry, which is therefore always the last position. Each bound row shows its reason and
 * tags both the row and its radio button with the position under R.id.id_info_tv. Both share the
 * activity's click listener, which reads that tag back and calls setSelectedPosition. The radio is
 * checked only for the row whose position equals selectedPosition.
 */
package com.lanvalix.md.setting.account.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class MDAccountDeleteReasonAdapter extends BaseAdapter {
    private List<String> reasons = new ArrayList<String>();
    private LayoutInflater inflater;

    /**
     * -1 leaves every radio unchecked until a row is picked.
     */
    private int selectedPosition = -1;

    /**
     * Shared by every row and radio, which tell themselves apart only by the position tag.
     */
    private View.OnClickListener clickListener;

    @Override
    public Object getItem(int position) {
        return getReason(position);
    }

    public MDAccountDeleteReasonAdapter(Context context, View.OnClickListener listener) {
        inflater = LayoutInflater.from(context);
        String[] items = ResourceUtils.getResources().getStringArray(R.array.account_delete_reason);
        reasons.addAll(Arrays.asList(items));
        // Appended after the array, so the activity can treat count - 1 as the "other" reason.
        reasons.add(ResourceUtils.getStringSafe(R.string.share_option_other));
        this.clickListener = listener;
    }

    public void setSelectedPosition(int position) {
        // The list is redrawn only when the selection really changes.
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    public String getReason(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no separate identity, so the position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeleteReasonViewHolder holder;
        // A new row is inflated only when no recycled view is offered; recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_account_delete, null);
            holder = new DeleteReasonViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DeleteReasonViewHolder) convertView.getTag();
        }

        TextViewUtils.setText(holder.item_account_delete_tv, getReason(position));
        // Tags and listeners are set on every bind because a recycled view still carries the
        // position of its previous row.
        holder.item_account_delete_lv.setTag(R.id.id_info_tv, position);
        holder.item_account_delete_lv.setOnClickListener(clickListener);
        holder.item_account_delete_iv.setTag(R.id.id_info_tv, position);
        // Rebinding after notifyDataSetChanged is what unchecks the previously selected row.
        holder.item_account_delete_iv.setChecked(selectedPosition == position);
        holder.item_account_delete_iv.setOnClickListener(clickListener);

        return convertView;
    }

    class DeleteReasonViewHolder extends BaseViewHolder {
        @BindView(R.id.item_account_delete_iv)
        AppCompatRadioButton item_account_delete_iv;
        @BindView(R.id.item_account_delete_lv)
        View item_account_delete_lv;
        @BindView(R.id.item_account_delete_tv)
        TextView item_account_delete_tv;

        DeleteReasonViewHolder(View view) {
            super(view);
        }
    }
}
