/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): initialisation; init succeeds for a config with an app id.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {

    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (TextUtils.isEmpty(config.appId)) {
            callback.fail(4000, "app id is empty");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public interface InitCallback {

        void success();

        void fail(int code, String msg);
    }
}
