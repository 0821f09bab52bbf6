/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): how an ad is loaded.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
