/*
 * Empty subclass of UMengEvents; RichNativeAd calls trackEventWithResult through it.
 */
package com.lanvalix.md.ad.cache;

import com.lanvalix.tools.UMengEvents;

public class AdHelper extends UMengEvents {

}
