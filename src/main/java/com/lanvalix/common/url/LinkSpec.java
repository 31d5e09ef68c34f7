package com.lanvalix.common.url;

/**
 * A link found in a text (UrlUtils.gatherLinks): the full URL and where it stands in the text,
 * start inclusive, end exclusive.
 */
public class LinkSpec {
    public String url;
    public int start;
    public int end;

    @Override
    public String toString() {
        return "LinkSpec{" + url + " [" + start + "," + end + ")}";
    }
}
