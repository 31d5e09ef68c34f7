/*
 * Holds four public filter choices; a new instance starts at Gendar.All, AgeFilter.AGE_ALL,
 * TimeFilter.LESS_THAN_THREE_DAY and PictureFilter.ALL.
 */
package com.lanvalix.model.vo.filter;

import com.lanvalix.model.vo.user.Gendar;

public class NearbyFilter {
    public Gendar gendar;
    public AgeFilter ageFilter;
    public TimeFilter timeFilter;
    public PictureFilter pictureFilter;


    public NearbyFilter(){
        gendar = Gendar.All;
        ageFilter = AgeFilter.AGE_ALL;
        timeFilter = TimeFilter.LESS_THAN_THREE_DAY;
        pictureFilter = PictureFilter.ALL;
    }
}
