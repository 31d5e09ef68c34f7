/*
 * Shows a list of areas in a RecyclerView, where each row is either a letter heading or a country
 * entry with its name and dialling code. The adapter builds every holder by passing the areaType
 * given at construction to the base class's inflateView, and on each bind hands the row's Area and
 * the fixed selectedCode to the holder. The holder stores the Area as a tag on the clickable row
 * and attaches the shared click listener, so that listener can read which area was tapped from the
 * view.
 */
package base.auth.library.mobile;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.auth.model.Area;
import base.common.util.CheckUtils;

import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class AreaAdapter extends MDBaseRecyclerAdapter<AreaAdapter.AreaViewHolder, Area> {
    private int areaType;
    /**
     * Fixed at construction and compared case-insensitively with each country row's countryCode to
     * decide which row looks selected.
     */
    private String selectedCode;
    private View.OnClickListener itemClickListener;

    public AreaAdapter(Context context, int areaType, String selectedCode, View.OnClickListener itemClickListener) {
        super(context);
        this.areaType = areaType;
        this.selectedCode = selectedCode;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so heading and country rows are inflated from the same layout and
        // differ only by which views bind makes visible.
        return new AreaViewHolder(inflateView(areaType, parent));
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {
        Area area = getItem(position);
        holder.bindArea(area, selectedCode);
    }

    protected class AreaViewHolder extends RecyclerView.ViewHolder {
        private View areaItemView;
        private TextView firstCharTv;
        private View lineView;
        private TextView countryTv;
        private TextView codeTv;

        public AreaViewHolder(View itemView) {
            super(itemView);
            areaItemView = itemView.findViewById(R.id.id_area_code_item_view);
            firstCharTv = (TextView) itemView.findViewById(R.id.id_area_first_char_tv);
            countryTv = (TextView) itemView.findViewById(R.id.id_area_country_tv);
            codeTv = (TextView) itemView.findViewById(R.id.id_area_code_tv);
            lineView = itemView.findViewById(R.id.id_phone_area_item_line_view);
        }

        public void bindArea(Area area, String selectedCode) {
            areaItemView.setTag(R.id.info_tag, area);
            areaItemView.setOnClickListener(itemClickListener);

            // Every branch sets the visibility of all three views, not just the ones it uses,
            // because recycled holders may still show the state of a heading or a country row.
            if (area.isTitle) {
                ViewVisibleUtils.setVisibleGone(lineView, false);
                ViewVisibleUtils.setVisibleGone(firstCharTv, true);
                ViewVisibleUtils.setVisibleGone(areaItemView, false);
                TextViewUtils.setText(firstCharTv, area.firstChar);
            } else {
                ViewVisibleUtils.setVisibleGone(lineView, true);
                ViewVisibleUtils.setVisibleGone(firstCharTv, false);
                ViewVisibleUtils.setVisibleGone(areaItemView, true);
                TextViewUtils.setText(countryTv, area.country);
                // The dialling code is prefixed here, so a code of "86" is shown as "+86".
                TextViewUtils.setText(codeTv, "+" + area.code);
                boolean isSameCode = isSameCode(area.countryCode, selectedCode);
                ViewUtil.setSelect(countryTv, isSameCode);
                // The NORMAL case is needed as well as BOLD, otherwise a recycled holder that once
                // showed the selected country would stay bold.
                countryTv.setTypeface(Typeface.defaultFromStyle(isSameCode ? Typeface.BOLD : Typeface.NORMAL));
            }
        }

        /**
         * Returns false when either value is blank, so a blank selectedCode selects no row; "us"
         * and "US" count as the same code.
         */
        private boolean isSameCode(String areaCode, String selectedCode) {
            if (CheckUtils.isNotBlank(areaCode) && CheckUtils.isNotBlank(selectedCode)) {
                return areaCode.equalsIgnoreCase(selectedCode);
            }
            return false;
        }
    }
}
