/*
 * Ad platforms to choose from; the leading underscores make the digit names legal.
 */
package com.zallavel.lib_commons;

/*
* 广告平台
* */
public enum Platform {
    _233,
    _4399,
    XIAOMI,
    VIVO,
    OPPO,
    BYTEDANCE,
    GOOGLE,
    OHAYOO
}
