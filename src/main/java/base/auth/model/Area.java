package base.auth.model;

import java.io.Serializable;

/**
 * One row of the country list on the phone sign-in screens: a country with its calling code, or
 * a section title (isTitle) showing only firstChar. The picked row goes back as the "tag" extra.
 */
public class Area implements Serializable {

    public boolean isTitle;
    /**
     * Calling code without "+", e.g. "966".
     */
    public String code;
    /**
     * ISO country code, e.g. "SA".
     */
    public String countryCode;
    /**
     * Country name as shown.
     */
    public String country;
    /**
     * Section letter the country is listed under; the title text for a title row.
     */
    public String firstChar;

    @Override
    public String toString() {
        return "Area{" + (isTitle ? "title=" + firstChar : code + "," + countryCode + "," + country) + '}';
    }
}
