/*
 * Serializable page data; WebViewActivity stores and matches each instance by its url field.
 */
package base.sys.web;

import java.io.Serializable;

public class MicoHtmlModel implements Serializable {
    public String body;
    public String url;
    public String micoSubTitle;
    public String micoSubImgUrl;
    public String micoSubshortFid = "484517704785387528";
}
