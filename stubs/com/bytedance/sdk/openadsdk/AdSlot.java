/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): an ad request, built by its Builder.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only code id, size and count; orientation, deep-link and load-type arguments are dropped,
 * unlike the SDK.
 */
public class AdSlot {

    String codeId;
    float width;
    float height;
    int adCount = 1;

    public static class Builder {

        private final AdSlot adSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            adSlot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            adSlot.width = width;
            adSlot.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            adSlot.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
