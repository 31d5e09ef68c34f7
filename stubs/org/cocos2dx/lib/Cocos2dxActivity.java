/*
 * Stand-in for the Cocos2d-x engine's Java glue (org.cocos2dx.lib.Cocos2dxActivity). There is no engine
 * and no renderer here: no native library is loaded and no game runs. The activity is what the game
 * side talks to (getContext), its GL surface view is a plain placeholder view, and work queued for the
 * GL thread runs on the main thread, in order. Without a layout of its own (hasLayout false), the
 * activity shows just the placeholder view.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends AppCompatActivity {

    private static final String TAG = "Cocos2dxActivity";

    private static Cocos2dxActivity sContext;

    private final Handler glHandler = new Handler(Looper.getMainLooper());
    private Cocos2dxGLSurfaceView mGLSurfaceView;

    /** The activity that runs the game, for the game side's calls into Java. */
    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        Log.d(TAG, "no Cocos2d-x engine: library " + getCocosLibToJs() + " is not loaded");
        if (!hasLayout()) {
            FrameLayout frame = new FrameLayout(this);
            Cocos2dxGLSurfaceView surfaceView = new Cocos2dxGLSurfaceView(this);
            frame.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(frame);
            setmGLSurfaceView(surfaceView);
        }
    }

    /** The name of the engine's native library. */
    protected String getCocosLibToJs() {
        return null;
    }

    /** True when the subclass sets its own layout holding the GL surface view. */
    protected boolean hasLayout() {
        return false;
    }

    public void setmGLSurfaceView(Cocos2dxGLSurfaceView surfaceView) {
        mGLSurfaceView = surfaceView;
    }

    /** Queues the runnable for the GL thread; the stand-in runs it on the main thread. */
    public void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Cocos2dxHelper.onResume();
    }

    @Override
    protected void onPause() {
        Cocos2dxHelper.onPause();
        super.onPause();
    }
}
