/*
 * Posts an empty BlankEvent on the shared EventBus, a signal that carries no data.
 */
package com.lanvalix.event.update;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.event.model.BlankEvent;

public class MDUpdateModelUtils {

    public static void postDefaultEvent(){
        EventBus.post(new BlankEvent());
    }
}
