/*
 * Plain mutable ad settings; SplashActivity reads splashId from a shared instance.
 */
package com.zallavel.lib_commons;

/*
* 广告配置
* */
public class SfAdConfig {

    public Platform currentPlatform;

    public String appId;

    public String bannerId;

    public boolean isDebug;

    public String splashId;

    public String appName;
}
