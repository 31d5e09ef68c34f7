package com.lanvalix.event.update;

import com.lanvalix.data.event.EventPoster;
import com.lanvalix.event.model.BlankEvent;

public class MDUpdateModelUtils {

    /**
     * Posts an event carrying no data; listeners react to the event alone.
     */
    public static void postDefaultEvent(){
        EventPoster.post(new BlankEvent());
    }
}
