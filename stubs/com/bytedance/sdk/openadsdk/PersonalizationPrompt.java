/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): the entry that leads to the personalised-ads setting.
 */
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {

    private final String name;

    PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
