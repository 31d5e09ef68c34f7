/*
 * Base activity for Cocos games that names the JS library to load and points the engine at a
 * game's resource path and version.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.utils.CocosLog;

public abstract class CocosLoadActivity extends Cocos2dxActivity {

    @Override
    protected String getCocosLibToJs() {
        return "cocos2djs";
    }

    //设置游戏资源加载路径
    protected void startGamePath(String gamePath, final String version) {
        // Passes both values to Cocos2dxHelper as given, with no checks on the path or version.
        CocosLog.d("startAssertZipGame:" + gamePath);
        Cocos2dxHelper.setAssetPath(this, gamePath);
        Cocos2dxHelper.setGameVersion(version);
    }
}
