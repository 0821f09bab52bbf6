package org.cocos2dx.javascript;

import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class SdkManagerClosure8 implements Runnable {
    final String funName;

    SdkManagerClosure8(final String funName) {
        this.funName = funName;
    }
    @Override
    public void run() {
        Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
        SdkManager.appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
            }
        });
    }
}
