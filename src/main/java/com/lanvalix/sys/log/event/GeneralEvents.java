/*
 * Subclass of UMengEvents that adds no members of its own.
 */
package com.lanvalix.sys.log.event;

import com.lanvalix.tools.UMengEvents;

public class GeneralEvents extends UMengEvents {
}
