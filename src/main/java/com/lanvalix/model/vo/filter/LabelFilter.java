package com.lanvalix.model.vo.filter;

import com.lanvalix.model.vo.user.Gendar;

/**
 * Filter of the label screen: the gender of the users it shows.
 */
public class LabelFilter {
    public Gendar gendar;
}
