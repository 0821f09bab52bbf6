/*
 * Reads asset text files into a static map keyed by file name, and shows a cached text in a dialog
 * with one confirm button. initAssets must run for a name before showUserPrivate, or the dialog's
 * message is null.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/*
* 用户协议、隐私政策等文本的读取与展示
* */
public class UserUtils {

    private static final Map<String, String> texts = new HashMap<>();

    /**
     * 读取assets中的文本
     */
    public static void initAssets(Activity activity, String fileName) {
        // A name is read at most once. A failed read stores nothing, so the next call tries again.
        if (texts.containsKey(fileName)) {
            return;
        }
        try (InputStream in = activity.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding only after the whole file is read keeps multi-byte UTF-8 characters intact
            // when they span two 4096-byte chunks.
            texts.put(fileName, out.toString("UTF-8"));
        } catch (IOException e) {
            Log.e("UserUtils", "--------read " + fileName + " failed--------" + e.getMessage());
        }
    }

    /**
     * 以对话框展示已读取的文本
     */
    public static void showUserPrivate(Activity activity, String fileName, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(texts.get(fileName))
                .setPositiveButton("确定", null)
                .show();
    }
}
