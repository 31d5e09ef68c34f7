/*
 * Formats distances for display in kilometres or miles, based on a stored unit preference.
 * isMileUnit picks the unit, and formatDistance and getLocateShowType both follow it. Distances
 * below one unit become coarse "<" buckets; larger ones are formatted with a string resource.
 * LocateShowType maps the unit to int codes and back, and to the "km" or "mile" string the
 * preference also uses.
 */
package com.lanvalix.tools;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.db.R;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.dev.LangPref;

public class LocationHelper {

    public static String formatDistance(double distInMeter) {

        // Input is in metres; for example 1500 m gives distKM 1.5.
        double distKM = distInMeter/1000.0D;
        // This km text is built before the unit is known; it stays the result for 1 km and above
        // in km mode, and mile mode overwrites it.
        String formatedDistance = String.format(ResourceUtils.getStringSafe(R.string.locate_2f_km), distKM);

        if(isMileUnit()){
            // Holds the mile format template, which only the final else branch formats; the bucket
            // branches replace it with a literal.
            formatedDistance = ResourceUtils.getStringSafe(R.string.locate_2f_mi);
            // Converts km to miles with the factor 0.621; 1.5 km gives 0.9315 mi, which falls in
            // the "<1.0mi" bucket.
            double distMiles =  distKM * 0.621D;

            // Buckets of 0.1 mi each, with lower bound inclusive and upper exclusive, so exactly
            // 0.3 mi gives "<0.4mi".
            if(distMiles < 0.1)
            {
                formatedDistance =  "<0.1mi";
            }
            else if(distMiles >= 0.1 && distMiles < 0.2d)
            {
                formatedDistance = "<0.2mi";
            }
            else if(distMiles >= 0.2 && distMiles < 0.3d)
            {
                formatedDistance = "<0.3mi";
            }
            else if(distMiles >= 0.3 && distMiles < 0.4d)
            {
                formatedDistance =  "<0.4mi";
            }
            else if(distMiles >= 0.4 && distMiles < 0.5d)
            {
                formatedDistance =  "<0.5mi";
            }
            else if(distMiles >= 0.5 && distMiles < 0.6d)
            {
                formatedDistance =  "<0.6mi";
            }
            else if(distMiles >= 0.6 && distMiles < 0.7d)
            {
                formatedDistance = "<0.7mi";
            }
            else if(distMiles >= 0.7 && distMiles < 0.8d)
            {
                formatedDistance =  "<0.8mi";
            }
            else if(distMiles >= 0.8 && distMiles < 0.9d)
            {
                formatedDistance =  "<0.9mi";
            }
            else if(distMiles >= 0.9 && distMiles < 1.0d)
            {
                formatedDistance =  "<1.0mi";
            }
            else
            {
                // Reached only at 1.0 mi or more; 3 km gives 1.863 mi, formatted with the mile
                // template.
                formatedDistance = String.format(formatedDistance, new Object[] { distMiles });
            }
        }else if(distKM < 0.1){
            formatedDistance = "<100m";
        }
        else if (distKM >= 0.1 && distKM < 0.2)
        {
            formatedDistance =  "<200m";
        }
        else if (distKM >= 0.2 && distKM < 0.3)
        {
            formatedDistance =  "<300m";
        }
        else if (distKM >= 0.3 && distKM < 0.4)
        {
            formatedDistance =  "<400m";
        }
        else if (distKM >= 0.4 && distKM < 0.5)
        {
            formatedDistance =  "<500m";
        }
        else if (distKM >= 0.5 && distKM < 0.6)
        {
            formatedDistance =   "<600m";
        }
        else if (distKM >= 0.6 && distKM < 0.7)
        {
            formatedDistance =  "<700m";
        }
        else if (distKM >= 0.7 && distKM < 0.8)
        {
            formatedDistance =    "<800m";
        }
        else if (distKM >= 0.8 && distKM < 0.9)
        {
            formatedDistance =   "<900m";
        }
        else if (distKM >= 0.9 && distKM < 1.0)
        {
            formatedDistance =   "<1000m";
        }

        // From 1 km upward in km mode, no branch matches, so the km text from above is returned.
        return formatedDistance;
    }

    public static boolean isMileUnit(){

        // An explicit stored unit wins; blank means none is set.
        String distanceIn = DeviceInfoPref.getDistanceIn();
        if(CheckUtils.isBlank(distanceIn)){
            // With no stored unit, miles are used only when the current language is exactly "en".
            return ("en".equals(LangPref.getCurrentLanguage()));
        }

        // Any stored value other than "mile" means kilometres.
        return "mile".equals(distanceIn);
    }

    public static LocateShowType getLocateShowType(){

        return isMileUnit()? LocateShowType.MILE: LocateShowType.KM;
    }


    /**
     * Carries an int code for each unit, KM as 1 and MILE as 2, for converting to and from stored
     * numbers.
     */
    public enum LocateShowType {

        KM(1),
        MILE(2),


        ;

        private final int code;
        LocateShowType(int code) {
            this.code = code;
        }

        public int code() {
            return this.code;
        }


        /**
         * Unknown codes, including 0, fall back to KM instead of returning null.
         */
        public static LocateShowType which(int code) {
            for(LocateShowType type : LocateShowType.values()) {
                if(code == type.code) {
                    return type;
                }
            }
            return KM;
        }

        /**
         * Gives "mile" only for code 2; every other code yields "km", through the KM fallback in
         * which.
         */
        public static String whichCode(int code) {
            LocateShowType now = which(code);
            String locationType = "km";
            if(LocateShowType.MILE == now){
                locationType = "mile";
            }
            return locationType;
        }
    }


}
