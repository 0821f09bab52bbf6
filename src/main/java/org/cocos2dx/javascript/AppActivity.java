/*
 * Cocos2d-x game activity that, on creation, hands itself and its content view to static fields of
 * SdkManager and PlatformManager. It then records the screen size, runs both SDK setups and starts
 * SplashActivity over the game.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_gdt_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        PlatformManager.activity = this;
        PlatformManager.viewGroup = findViewById(android.R.id.content);
        HeightAndWidthUtil.getScreenHeightAndWidth(this);
        SdkManager.initDanJiSDK(getApplication());
        SdkManager.initSdk(true);
        startActivity(new Intent(this, SplashActivity.class));
    }
}
