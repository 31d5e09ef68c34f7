package com.lanvalix.constants;

import com.lanvalix.model.pref.basic.MicoApiPref;

/**
 * 外部接口api地址
 */
public class ExternalApiConstants extends MicoApiPref {

    /**
     * tenor.com
     */
    public static String tenorApiUrl = "https://api.tenor.co";

    /**
     * instagram.com
     */
    public static String instagramApiUrl = "https://api.instagram.com";

}
