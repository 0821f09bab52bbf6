/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): the SDK's configuration; only the app id is checked.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only the app id; every other builder setting is dropped here, unlike the SDK's config.
 */
public class TTAdConfig {

    String appId;

    public static class Builder {

        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder asyncInit(boolean asyncInit) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
