/*
 * Keeps its own copies of the full language list and the chosen subset, shows each code under its
 * native name and marks chosen rows with a check icon. A click listener can read a row's position
 * from the tag and map it back with getLanguageAt. setSelectedLanguages replaces the chosen subset
 * and refreshes every row.
 */
package com.lanvalix.md.user.edit.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import base.common.util.CheckUtils;

import com.lanvalix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The languages a user can list on the profile, by language code; the chosen ones are checked.
 * Every row goes to the one click listener and carries its position under R.id.info_tag.
 */
public class MDUserLanguageAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<String> languages = new ArrayList<>();
    private final List<String> selectedLanguages = new ArrayList<>();
    private final View.OnClickListener itemClickListener;

    public MDUserLanguageAdapter(Context context, List<String> languages, List<String> selectedLanguages,
                                 View.OnClickListener itemClickListener) {
        this.inflater = LayoutInflater.from(context);
        // Both lists are copied, so later changes to the caller's lists do not reach the adapter;
        // null or empty input leaves the copy empty.
        if (!CheckUtils.isEmpty(languages)) {
            this.languages.addAll(languages);
        }
        if (!CheckUtils.isEmpty(selectedLanguages)) {
            this.selectedLanguages.addAll(selectedLanguages);
        }
        this.itemClickListener = itemClickListener;
    }

    public String getLanguageAt(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount minus 1.
        return languages.get(position);
    }

    public void setSelectedLanguages(List<String> selectedLanguages) {
        // The old choice is cleared even when the new list is null or empty, so passing null
        // unchecks every row.
        this.selectedLanguages.clear();
        if (!CheckUtils.isEmpty(selectedLanguages)) {
            this.selectedLanguages.addAll(selectedLanguages);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return getLanguageAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Rows are recycled, so the name, check icon state, tag and listener are all set on every
        // call and nothing carries over from the position a reused row showed before.
        if (view == null) {
            view = inflater.inflate(R.layout.md_item_user_language, parent, false);
        }
        String code = getLanguageAt(position);
        TextView nameTv = (TextView) view.findViewById(R.id.id_language_name_tv);
        TextViewUtils.setText(nameTv, getDisplayName(code));
        // The check uses an exact string match: a code must appear in the chosen list in the same
        // form as in the full list, so "es" does not match "ES".
        ViewVisibleUtils.setVisibleInVisible(view.findViewById(R.id.id_language_check_iv), selectedLanguages.contains(code));
        view.setTag(R.id.info_tag, position);
        view.setOnClickListener(itemClickListener);
        return view;
    }

    /**
     * The language's own name, e.g. "es" shows "español"; an unknown code shows as it is.
     */
    private static String getDisplayName(String code) {
        // A blank code returns an empty name without building a Locale.
        if (CheckUtils.isBlank(code)) {
            return "";
        }
        Locale locale = new Locale(code);
        // Using the same locale as the display locale gives the language's name in that language
        // rather than in the device language.
        String name = locale.getDisplayLanguage(locale);
        return CheckUtils.isBlank(name) ? code : name;
    }
}
