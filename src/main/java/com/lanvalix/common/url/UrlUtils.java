/*
 * Finds web URLs in text and turns each one into a LinkSpec holding a url and the start and end
 * offsets of the match. getUrl runs gatherLinks with the platform WEB_URL pattern, the http and
 * https schemes and Linkify's URL match filter. gatherLinks walks every match, drops those the
 * filter rejects, and asks makeUrl for the url text. A null input yields an empty list.
 */
package com.lanvalix.common.url;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.Patterns;

import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {
    
    public static List<LinkSpec> getUrl(SpannableString s) {
        ArrayList<LinkSpec> linkList;
        if (!CheckUtils.isNull(s)) {
            linkList = new ArrayList<>();
            gatherLinks(linkList, s, Patterns.WEB_URL, new String[]{"http://", "https://"}, Linkify.sUrlMatchFilter, null);
        } else {
            linkList = new ArrayList<>();
        }
        
        return linkList;
    }
    
    public static String makeUrl(String url, String[] prefixes,Matcher matcher, Linkify.TransformFilter filter) {
        String rtn;
        if (filter != null) {
            rtn = filter.transformUrl(matcher, url);
        } else {
            rtn = url;
        }

        boolean hasPrefix = false;
        for (int i = 0; i < prefixes.length; i++) {
            if (rtn.regionMatches(true, 0, prefixes[i], 0, prefixes[i].length())) {
                hasPrefix = true;
                if (!rtn.regionMatches(false, 0, prefixes[i], 0, prefixes[i].length())) {
                    rtn = prefixes[i] + rtn.substring(prefixes[i].length());
                }
                break;
            }
        }
        if (!hasPrefix) {
            rtn = prefixes[0] + rtn;
        }
        return rtn;
    }
    
    public static void gatherLinks(ArrayList<LinkSpec> links, Spannable s, Pattern p, String[] schemes, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        Matcher m = p.matcher(s);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            if (matchFilter == null || matchFilter.acceptMatch(s, start, end)) {
                LinkSpec spec = new LinkSpec();
                spec.url = makeUrl(m.group(0), schemes, m, transformFilter);
                spec.start = start;
                spec.end = end;
                links.add(spec);
            }
        }
    }

}
