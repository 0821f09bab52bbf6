/*
 * Application subclass that stores itself in SdkManager.context and builds the shared ad
 * configuration in onCreate: platform, app id, banner and splash slot ids, app name, and debug
 * off. The same config object is then assigned to SplashActivity, so changes made through either
 * reference are seen by both.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_gdt_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

public class SfApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        SdkManager.context = this;
        PlatformManager.sfAdConfig = new SfAdConfig();
        PlatformManager.sfAdConfig.currentPlatform = Platform.BYTEDANCE;
        PlatformManager.sfAdConfig.appId = "YOUR_APP_ID";
        PlatformManager.sfAdConfig.bannerId = "YOUR_AD_SLOT_ID";
        PlatformManager.sfAdConfig.isDebug = false;
        PlatformManager.sfAdConfig.splashId = "YOUR_SPLASH_SLOT_ID";
        PlatformManager.sfAdConfig.appName = "入侵异世界";
        SplashActivity.sfAdConfig = PlatformManager.sfAdConfig;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext, so classes in secondary dex files
        // can load on Android versions without native multidex.
        MultiDex.install(this);
    }


}
