/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): the dislike of an ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {

        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }
}
