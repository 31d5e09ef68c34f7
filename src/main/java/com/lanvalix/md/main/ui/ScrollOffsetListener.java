package com.lanvalix.md.main.ui;

/**
 * Told how far a page was scrolled: offset > 0 the tab bar should show, offset < 0 hide.
 */
public interface ScrollOffsetListener {
    void onScrollOffset(int offset);
}
