/*
 * Link span that, on tap, reads "yhxy.txt" from assets once and shows it in a dialog. The static
 * activity must be set first.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

/*
* 《用户协议》的点击
* */
public class TextClick2 extends ClickableSpan {

    public static Activity activity;

    @Override
    public void onClick(View widget) {
        UserUtils.initAssets(activity, "yhxy.txt");
        UserUtils.showUserPrivate(activity, "yhxy.txt", "用户协议");
    }
}
