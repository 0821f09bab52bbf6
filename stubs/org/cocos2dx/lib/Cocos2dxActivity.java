/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): its content is a plain
 * view group standing for the game view, and as there is no GL thread, runOnGLThread runs the task on the
 * UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
