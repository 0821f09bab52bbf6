/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): constants.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
