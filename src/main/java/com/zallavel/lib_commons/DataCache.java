/*
 * Stores strings in the private SharedPreferences file "data_cache" through one lazily created,
 * synchronized shared instance, so values outlive a restart. initSdk must run first, because
 * preferences stays null until then.
 */
package com.zallavel.lib_commons;

import android.content.Context;
import android.content.SharedPreferences;

/*
* 本地数据缓存，重启后仍保留
* */
public class DataCache {

    private static DataCache instance;

    private SharedPreferences preferences;

    public static synchronized DataCache getInstance() {
        if (instance == null) {
            instance = new DataCache();
        }
        return instance;
    }

    public void initSdk(Context context) {
        preferences = context.getSharedPreferences("data_cache", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        preferences.edit().putString(key, value).apply();
    }
}
