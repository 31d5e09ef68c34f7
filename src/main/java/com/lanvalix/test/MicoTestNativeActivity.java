/*
 * Lists internal test entries on a BaseTestActivity. setupItems registers items that open a local
 * link, launch the sibling test pages and clear the log, plus one Cocos2d-x load test for each
 * .zip file found at the asset root. getGameZipNames scans the assets while the items are being
 * set up. Each zip entry extracts its archive through GameZipHelper only when it is clicked, then
 * passes the resulting directory to TestGameLoadActivity as the path extra.
 */
package com.lanvalix.test;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import base.common.logger.MicoLogger;
import base.sys.activity.BaseActivity;
import base.sys.link.LinkOpener;
import base.sys.test.BaseTestActivity;

import com.game.bridge.GameZipHelper;
import com.game.test.TestGameLoadActivity;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MicoTestNativeActivity extends BaseTestActivity {

    @Override
    protected String getTitleText() {
        return "App内部测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {

        // 本地链接测试
        addTestItem("本地链接测试", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                String linkUrl = "http://www.site.example/tr/mobile/operation/item/25?preview=1";
                // LinkOpener resolves the preview URL in-app, with the clicked activity as
                // context.
                LinkOpener.openLink(activity, linkUrl);
            }
        });


        // One item per zip name; if the scan fails or finds no zip, no game items are added and
        // the rest of the list is unaffected.
        List<String> gameZipNames = getGameZipNames();
        for (final String zipName : gameZipNames) {
            addTestItem("测试Cocos2dx集成:" + zipName, new TestItemAction() {
                @Override
                public void onItemClick(BaseActivity activity, View view) {
                    Intent testGameLoadIntent = new Intent(activity, TestGameLoadActivity.class);
                    // Extraction runs on click, so only the chosen archive is unpacked; the true
                    // argument's meaning is defined by GameZipHelper.
                    testGameLoadIntent.putExtra("path", GameZipHelper.extractAndGetDir(zipName, true));
                    startActivity(testGameLoadIntent);
                }
            });
        }

        addTestItem("本地特殊页的聚合页", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, MicoTestPageActivity.class);
            }
        });

        addTestItem("本地文案测试", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, MicoTestStringActivity.class);
            }
        });

        addTestItem("本地通知测试", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, MicoTestNotifyActivity.class);
            }
        });

        addTestItem("SnackBar测试页面", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                ActivityLauncher.startActivity(activity, MicoTestSnackActivity.class);
            }
        });

        addTestItem("清理日志", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                MicoLogger.clearLog();
            }
        });
    }

    // Names of the .zip assets, without the extension
    private List<String> getGameZipNames() {
        List<String> result = new ArrayList<>();
        try {
            AssetManager assets = getAssets();
            // list("") returns only the top-level asset entries. endsWith is case-sensitive, so
            // "chess.zip" becomes the name "chess" while a file named "CHESS.ZIP" is skipped.
            List<String> strings = Arrays.asList(assets.list(""));
            for (String string : strings) {
                if(string.endsWith(".zip")){
                    result.add(string.substring(0, string.length() - ".zip".length()));
                }
            }
        } catch (Throwable e) {
            // Any failure, including an IOException from list, is printed, and the names collected
            // up to that point are still returned.
            e.printStackTrace();
        }
        Log.d("getGameZipName", "getGameZipName:" + result);
        return result;
    }
}
