/*
 * Reads and writes the user's list filters (gender, last-active time, age and picture) for each
 * page. Each filter is kept in SettingService as an int code string, under a key made from the
 * page's key plus a field constant. When nothing is stored, a default is used; for gender, time
 * and picture that default depends on the current user's gender from MeService. saveUserFilter
 * writes all four fields at once, and getUserFilter reads them back. Both do nothing for a null
 * page or for FilterPage.None.
 */
package com.lanvalix.model.service;

import base.common.util.CheckUtils;

import com.lanvalix.model.vo.filter.AgeFilter;
import com.lanvalix.model.vo.filter.NearbyFilter;
import com.lanvalix.model.vo.filter.PictureFilter;
import com.lanvalix.model.vo.filter.TimeFilter;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;

public class UserFilterService {

    /**
     * These four constants are the suffixes that getKey appends to a page key to name each stored
     * setting.
     */
    public static final String FILTER_GENDAR = "FILTER_GENDAR";
    public static final String FILTER_TIME = "FILTER_TIME";
    public static final String FILTER_AGE = "FILTER_AGE";
    public static final String FILTER_PICTURE = "FILTER_PICTURE";

    /**
     * Searches the enum in order by code; an unknown code such as 5 returns None, which
     * getUserFilter and saveUserFilter treat as no page.
     */
    public static FilterPage filterPage(int filterPage) {
        FilterPage[] filterPages = FilterPage.values();
        for (FilterPage page : filterPages) {
            if (page.getCode() == filterPage) {
                return page;
            }
        }

        return FilterPage.None;
    }

    /**
     * 获取用户筛选设置
     */
    public static NearbyFilter getUserFilter(FilterPage filterPage) {
        NearbyFilter filter = new NearbyFilter();
        // Returns the new NearbyFilter without reading any setting, so its fields keep whatever
        // values NearbyFilter starts with.
        if (!CheckUtils.isNotNull(filterPage)
                || filterPage == FilterPage.None) {
            return filter;
        }

        filter.gendar = getFilterGendar(filterPage);
        filter.timeFilter = getTimeFilter(filterPage);
        filter.ageFilter = getAgeFilter(filterPage);
        filter.pictureFilter = getPictureFilter(filterPage);

        return filter;
    }

    /**
     * 保存用户筛选设置
     */
    public static void saveUserFilter(FilterPage filterPage, NearbyFilter filter) {
        if (CheckUtils.isNull(filterPage)
                || filterPage == FilterPage.None
                || CheckUtils.isNull(filter)) {
            return;
        }

        // These fallbacks are fixed and ignore the user's gender. Saving a filter with a null
        // gender stores All, whereas reading with nothing stored gives a male user Female.
        Gendar gendar = filter.gendar;
        if (CheckUtils.isNull(gendar)) {
            gendar = Gendar.All;
        }

        AgeFilter ageFilter = filter.ageFilter;
        if (CheckUtils.isNull(ageFilter)) {
            ageFilter = AgeFilter.AGE_ALL;
        }

        TimeFilter timeFilter = filter.timeFilter;
        if (CheckUtils.isNull(timeFilter)) {
            timeFilter = TimeFilter.LESS_THAN_THREE_DAY;
        }

        PictureFilter pictureFilter = filter.pictureFilter;
        if (CheckUtils.isNull(pictureFilter)) {
            pictureFilter = PictureFilter.ALL;
        }

        setFilterGendar(filterPage, gendar);
        setTimeFilter(filterPage, timeFilter);
        setAgeFilter(filterPage, ageFilter);
        setPictureFilter(filterPage, pictureFilter);
    }


    /**
     * Home has an empty key, so it uses bare names like "FILTER_AGE", while NewUsers uses
     * "new_usersFILTER_AGE"; this keeps the two pages' settings apart.
     */
    private static String getKey(FilterPage specialFunction, String key) {
        return specialFunction.getKey() + key;
    }

    private static void setPictureFilter(FilterPage specialFunction, PictureFilter pictureFilter) {
        SettingService.setSetting(getKey(specialFunction, FILTER_PICTURE), String.valueOf(pictureFilter.value()));
    }

    private static PictureFilter getPictureFilter(FilterPage specialFunction) {
        String value = SettingService.getSetting(getKey(specialFunction, FILTER_PICTURE));
        if (!CheckUtils.isBlank(value)) {
            // A stored value that is not a decimal integer makes Integer.parseInt throw
            // NumberFormatException, and nothing here catches it; the same holds for the other
            // getters.
            return PictureFilter.valueOf(Integer.parseInt(value));
        }

        // This is reached only when nothing is stored. Female users default to FACE; everyone
        // else, including the case with no current user, gets ALL.
        UserInfo user = MeService.getThisUser();
        if (CheckUtils.allNotNull(user)) {
            if (Gendar.Female == user.getGendar()) {
                return PictureFilter.FACE;
            }
        }

        return PictureFilter.ALL;
    }

    private static Gendar getFilterGendar(FilterPage specialFunction) {
        String gendar = SettingService.getSetting(getKey(specialFunction, FILTER_GENDAR));
        if (!CheckUtils.isBlank(gendar)) {
            return Gendar.valueOf(Integer.parseInt(gendar));
        }

        // 默认设置
        UserInfo user = MeService.getThisUser();
        if (CheckUtils.allNotNull(user)) {
            // Defaults to the opposite gender; a user who is neither Male nor Female, or no user
            // at all, gets All.
            if (Gendar.Male == user.getGendar()) {
                // 默认筛选异性
                return Gendar.Female;
            } else if (Gendar.Female == user.getGendar()) {
                return Gendar.Male;
            }
        }

        return Gendar.All;
    }

    private static void setFilterGendar(FilterPage specialFunction, Gendar gendar) {
        SettingService.setSetting(getKey(specialFunction, FILTER_GENDAR), Integer.toString(gendar.value()));
    }

    private static TimeFilter getTimeFilter(FilterPage specialFunction) {
        String setting = SettingService.getSetting(getKey(specialFunction, FILTER_TIME));
        if (!CheckUtils.isBlank(setting)) {
            return TimeFilter.valueOf(Integer.parseInt(setting));
        }

        UserInfo user = MeService.getThisUser();
        if (CheckUtils.allNotNull(user)) {
            // Female users default to the last day; everyone else gets the last three days.
            if (Gendar.Female == user.getGendar()) {
                //默认最近一天
                return TimeFilter.LESS_THAN_ONE_DAY;
            }
        }

        return TimeFilter.LESS_THAN_THREE_DAY;
    }

    private static void setTimeFilter(FilterPage specialFunction, TimeFilter timeFilter) {
        SettingService.setSetting(getKey(specialFunction, FILTER_TIME), Integer.toString(timeFilter.value()));
    }

    private static AgeFilter getAgeFilter(FilterPage specialFunction) {
        String value = SettingService.getSetting(getKey(specialFunction, FILTER_AGE));
        // Age has no user-based default: when nothing is stored, the result is AGE_ALL.
        if (CheckUtils.isBlank(value)) {
            return AgeFilter.AGE_ALL;
        }
        return AgeFilter.valueOf(Integer.parseInt(value));
    }

    private static void setAgeFilter(FilterPage specialFunction, AgeFilter ageFilter) {
        SettingService.setSetting(getKey(specialFunction, FILTER_AGE), Integer.toString(ageFilter.value()));
    }

    /**
     * The pages whose filters are stored separately. code is the int that filterPage(int) maps
     * back to a page, and key is the prefix for setting names.
     */
    public enum FilterPage {
        Home("", 1),
        NewUsers("new_users", 2),
        None("", 0),
        ;

        private final String key;
        private final int code;

        FilterPage(String key, int code) {
            this.key = key;
            this.code = code;
        }

        public String getKey() {
            return key;
        }

        public int getCode() {
            return code;
        }
    }
}
