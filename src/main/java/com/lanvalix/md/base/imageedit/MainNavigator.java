/*
 * Opens the main screen either on a fixed tab or with a link action. The three tab helpers share
 * one private method that refreshes the feed before starting MDMainActivity with a "mainTag"
 * index. The link helpers instead put an "action" value taken from MainLinkType, plus optional
 * game or uid data. Only the tab path triggers the feed refresh.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;
import android.content.Intent;

import com.game.ui.MDMainActivity;
import com.lanvalix.data.feed.refresh.FeedRefresher;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.md.main.utils.MainLinkType;

public class MainNavigator extends ActivityLauncher {
    /**
     * Tab 0. The three public tab helpers differ only in this index: 0 for home, 1 for discover
     * and 2 for me.
     */
    public static void openMainHome(Activity activity) {
        openMainTab(activity, 0);
    }

    public static void openMainDiscover(Activity activity) {
        openMainTab(activity, 1);
    }

    public static void openMainMe(Activity activity) {
        openMainTab(activity, 2);
    }

    /**
     * Sends the link type's value() under "action" with no tab index. The main screen has to
     * handle this route without "mainTag".
     */
    public static void openMainLink(Activity activity, final MainLinkType mainLinkType) {
        startActivity(activity, MDMainActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("action", mainLinkType.value());
            }
        });
    }

    /**
     * Same action extra plus the game id under "mainLinkGameId".
     */
    public static void openMainLinkGame(Activity activity, final MainLinkType mainLinkType, final int gameId) {
        startActivity(activity, MDMainActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("action", mainLinkType.value());
                intent.putExtra("mainLinkGameId", gameId);
            }
        });
    }

    /**
     * Adds two longs next to the action, extendsInfo and mainLinkUid. No checks are made on them,
     * so zero values are sent as given.
     */
    public static void openMainLinkExtended(Activity activity, final MainLinkType mainLinkType, final long extendsInfo, final long mainLinkUid) {
        startActivity(activity, MDMainActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("action", mainLinkType.value());
                intent.putExtra("extendsInfo", extendsInfo);
                intent.putExtra("mainLinkUid", mainLinkUid);
            }
        });
    }


    /**
     * FeedRefresher.refresh() runs before the activity start, so the refresh is requested every
     * time a tab is opened through here.
     */
    private static void openMainTab(Activity activity, final int target) {
        FeedRefresher.refresh();
        startActivity(activity, MDMainActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("mainTag", target);
            }
        });
    }
}
