/*
 * Builds a country list for choosing a phone area code and returns the chosen entry to the caller.
 * initView reads the preselected country from the intent and fills the adapter in two parts. First
 * comes a default-countries block under its own heading. Then comes the full country list, grouped
 * under heading rows in the order of the phone_country_title array. Each resource entry is a
 * colon-separated string of dial code, country code, country name and grouping key. Tapping a
 * non-heading row puts that Area in the result intent under "tag" and finishes, while subclasses
 * supply only the layout and getAreaType.
 */
package base.auth.library.mobile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.auth.model.Area;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.basement.R;

public abstract class PhoneBaseAuthAreaSelectActivity extends PhoneBaseAuthActivity {
    private RecyclerView recyclerView;
    private AreaAdapter adapter;
    private List<Area> areas;
    private String defaultCountry;

    @Override
    protected void initView() {
        // Falls back to "IN" when the intent has no PHONE_AUTH_TAG value or a blank one; the
        // adapter receives this as the selected country.
        defaultCountry = getIntent().getStringExtra("PHONE_AUTH_TAG");
        if (CheckUtils.isBlank(defaultCountry)) {
            defaultCountry = "IN";
        }

        recyclerView = findViewById(R.id.id_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AreaAdapter(this, getAreaType(), defaultCountry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAreaClick(v);
            }
        });

        recyclerView.setAdapter(adapter);

        areas = new ArrayList<>();

        String[] defaultAreaCodes = ResourceUtils.getStringArray(R.array.phone_country_codes_default);
        String[] areaCodes = ResourceUtils.getStringArray(R.array.phone_country_codes);

        Area defaultAreaTitle = new Area();
        defaultAreaTitle.isTitle = true;
        defaultAreaTitle.firstChar = ResourceUtils.getStringSafe(R.string.string_mobile_area_default_desc);
        areas.add(defaultAreaTitle);

        for (String areaCode : defaultAreaCodes) {
            String[] codes = areaCode.split(":");
            // Entries that do not split into exactly four fields are skipped without notice; an
            // entry shaped like a:b:c, with three fields, is dropped.
            if (codes.length == 4) {
                Area area = new Area();
                area.isTitle = false;
                area.code = codes[0];
                area.countryCode = codes[1];
                area.country = codes[2];
                area.firstChar = normalizeText(codes[3]);

                areas.add(area);
            }
        }

        // Groups the full list by the trimmed fourth field; a key that matches no string in
        // phone_country_title never reaches the adapter.
        Map<String, List<Area>> areasMap = new HashMap<String, List<Area>>();

        for (String areaCode : areaCodes) {
            String[] codes = areaCode.split(":");
            if (codes.length == 4) {
                Area area = new Area();
                area.isTitle = false;
                area.code = codes[0];
                area.countryCode = codes[1];
                area.country = codes[2];
                area.firstChar = normalizeText(codes[3]);

                // The existing list for a key is extended and put back, so countries sharing a key
                // keep their resource order within that group.
                List<Area> mAreas = areasMap.get(area.firstChar);
                if (CheckUtils.isEmpty(mAreas)) {
                    mAreas = new ArrayList<>();
                }
                mAreas.add(area);
                areasMap.put(area.firstChar, mAreas);
            }
        }

        String[] titles = ResourceUtils.getStringArray(R.array.phone_country_title);
        // Headings follow the title array's order and are added only for keys with at least one
        // country, so empty groups get no heading row.
        for (String title : titles) {
            List<Area> mAreas = areasMap.get(title);
            if (CheckUtils.isNotEmpty(mAreas)) {
                Area areaTitle = new Area();
                areaTitle.isTitle = true;
                areaTitle.firstChar = title;
                areas.add(areaTitle);
                areas.addAll(mAreas);
            }
        }

        adapter.setItems(areas);
    }

    /**
     * Trims the grouping key so stray spaces in the resources still match the title strings; blank
     * input is returned unchanged.
     */
    private String normalizeText(String first) {
        if (CheckUtils.isNotBlank(first)) {
            first = first.trim();
        }
        return first;
    }

    private void onAreaClick(View v) {
        // Rows carry their Area under R.id.info_tag; heading rows and views without a tag are
        // ignored and the screen stays open.
        Area area = (Area) v.getTag(R.id.info_tag);
        if (CheckUtils.isNotNull(area)) {
            if (!area.isTitle) {
                Intent intent = new Intent();
                intent.putExtra("tag", area);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    public abstract int getAreaType();
}
