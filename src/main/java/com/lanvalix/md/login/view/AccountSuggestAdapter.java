/*
 * Offers email-address completions for a login account field: as the user types, the Filter splits
 * the text at its first '@', picks candidate domains from two JSON tables read from assets in the
 * constructor, and publishes them into suggestions. Filtering builds the list off the UI thread,
 * then publishResults swaps it in and notifies the view. The name part before '@' is kept in
 * prefix and put in front of each domain by both getItem and getView, so the shown row and the
 * inserted text match. Both tables must be loaded, and not yet dropped by clearDomains, whenever
 * filtering runs.
 */
package com.lanvalix.md.login.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import base.common.file.FileIo;
import base.common.logger.TagLogger;

import com.lanvalix.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class AccountSuggestAdapter extends BaseAdapter implements Filterable {
    private Filter filter;

    private List<String> suggestions;

    private LayoutInflater inflater;

    /**
     * Maps a single character, the first letter after '@', to an array of domain strings;
     * usualDomains is the list offered when nothing follows '@'.
     */
    private JSONObject emailDomains;
    private JSONArray usualDomains;

    /**
     * Name part of the current input, set only in publishResults; empty when the text has no '@'.
     */
    private String prefix = "";

    public AccountSuggestAdapter(Context context) {
        suggestions = new ArrayList<>();

        filter = new Filter() {
            private FilterResults results = new FilterResults();

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The single FilterResults object is reused. On a JSONException it is returned
                // with an empty list, which clears the suggestions.
                // Local name part only; the field is set on the UI thread in publishResults.
                String prefix = "";
                try {
                    String content = String.valueOf(constraint);
                    List<String> values = new ArrayList<>();
                    int atIndex;
                    String domainTag;
                    JSONArray domains;
                    if (null != content) {
                        // Text without '@' yields no suggestions, since values stays empty.
                        if (content.contains("@")) {
                            atIndex = content.indexOf("@");
                            prefix = content.substring(0, atIndex);

                            // Example: "bob@" gives prefix "bob" and every entry of usualDomains.
                            if (content.endsWith("@")) {
                                for (int i = 0, count = usualDomains.length(); i < count; i++)
                                    values.add(usualDomains.getString(i));

                            } else {
                                // Example: "bob@gm" takes tag "g" and keeps only those entries of
                                // the "g" array that contain "@gm", the '@' included; a tag
                                // missing from the table makes getJSONArray throw JSONException,
                                // which empties the list.
                                domainTag = content.substring(atIndex + 1, atIndex + 2);
                                domains = emailDomains.getJSONArray(domainTag);

                                content = content.substring(atIndex);

                                for (int i = 0, count = domains.length(); i < count; i++) {
                                    String item = domains.getString(i);
                                    if (item.contains(content)) {
                                        values.add(item);
                                    }
                                }
                            }
                        } else {
                            prefix = "";
                        }
                    } else {
                        prefix = "";
                    }

                    results.count = values.size();
                    results.values = values;
                } catch (JSONException e) {
                    prefix = "";
                    results.count = 0;
                    results.values = new ArrayList<String>();
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    String text = String.valueOf(constraint);
                    int at = text.indexOf("@");
                    // Recomputes the name part from the same constraint because the local in
                    // performFiltering never reaches this thread.
                    prefix = at >= 0 ? text.substring(0, at) : "";
                    suggestions.clear();
                    suggestions.addAll((List<String>) results.values);
                    notifyDataSetChanged();
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        };

        inflater = LayoutInflater.from(context);

        try {
            emailDomains = new JSONObject(FileIo.readAssetText(context, "email_all_domain.json"));
            usualDomains = new JSONArray(FileIo.readAssetText(context, "email_usual_domain.json"));
        } catch (JSONException e) {
            TagLogger.logThrowable(e);
        }
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the full text to insert, prefix plus the stored domain, matching the row label.
        return prefix + suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuggestionHolder holder;

        if (null == convertView) {
            holder = new SuggestionHolder();
            // Rows are reused through the tag holder; the label is expected to be the first child
            // of the layout's root ViewGroup.
            convertView = inflater.inflate(R.layout.item_login_account_auto, null);
            ViewGroup layout = (ViewGroup) convertView;

            holder.label = (TextView) layout.getChildAt(0);

            convertView.setTag(holder);
        } else {
            holder = (SuggestionHolder) convertView.getTag();
        }

        holder.label.setText(prefix + suggestions.get(position));

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Drops both tables; filtering afterwards has nothing to read, so call this only once no more
     * suggestions are needed.
     */
    public void clearDomains() {
        emailDomains = null;
        usualDomains = null;
    }

    class SuggestionHolder {
        TextView label;
    }
}
