/*
 * A test activity that runs a Cocos game in the GameRoomBaseActivity shell. onCreate sets up Cocos
 * with a new CocosBizHandler, inflates the test layout and gives the GL surface view to the base
 * class. The game itself starts only once the base class reports that GameMessengerService is
 * ready. Incoming messenger messages are ignored.
 */
package com.game.test;

import android.app.Service;
import android.os.Bundle;
import android.os.Message;

import com.game.bridge.CocosBizHandler;
import com.game.ui.gameroom.GameMessengerService;
import com.game.ui.gameroom.GameRoomBaseActivity;
import com.lanvalix.R;

import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TestGameLoadActivity extends GameRoomBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cocos is set up before the layout is inflated and the surface view is found.
        CocosGameApi.initCocos(new CocosBizHandler());
        setContentView(R.layout.activity_test_game);
        setmGLSurfaceView((Cocos2dxGLSurfaceView) findViewById(R.id.cocos2dxGLSurfaceView));
    }

    @Override
    protected boolean hasLayout() {
        return true;
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }

    @Override
    protected void onServiceReady() {
        // getStringExtra returns null when the launching intent has no "path" extra, and the value
        // is passed on unchanged.
        final String path = getIntent().getStringExtra("path");
        startGamePath(path, "");
    }
}
