/*
 * Sends a sticker pack click event with the result and the origin tag added to the basic info map
 * as given.
 */
package base.sys.analytics;

import com.lanvalix.tools.UMengEvents;

import java.util.HashMap;

public class StickerTracker extends UMengEvents {

    public static void trackStickerPackClick(String result,String fromTag) {
        HashMap<String,String> map=getBasicInfo();
        map.put("result",result);
        map.put("FROM_TAG",fromTag);
        trackEventWithMap("STICKER_PACK_CLICK",map);
    }
}
