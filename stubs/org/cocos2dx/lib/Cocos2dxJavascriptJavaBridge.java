/*
 * Stand-in for the Cocos2d-x JavaScript bridge (the engine is not rebuilt here): it stands for the JS engine
 * by logging each script it is given, under the tag "evalString".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("evalString", script);
    }
}
