/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): the manager that gives the ad loader.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
        // the stand-in needs no device permission
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
