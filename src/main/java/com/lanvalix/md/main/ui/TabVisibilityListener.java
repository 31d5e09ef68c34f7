/*
 * Callback for showing or hiding the main tabs, passing the page's scroll target view, which may
 * be null.
 */
package com.lanvalix.md.main.ui;

import android.view.View;

public interface TabVisibilityListener {

    void onTabVisibilityChanged(boolean visibility, View targetView);
}
