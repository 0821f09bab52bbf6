/*
 * Link span that, on tap, reads "yszc.txt" from assets once and shows it in a dialog. The static
 * activity must be set first.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

/*
* 《隐私政策》的点击
* */
public class TextClick extends ClickableSpan {

    public static Activity activity;

    @Override
    public void onClick(View widget) {
        UserUtils.initAssets(activity, "yszc.txt");
        UserUtils.showUserPrivate(activity, "yszc.txt", "隐私政策");
    }
}
