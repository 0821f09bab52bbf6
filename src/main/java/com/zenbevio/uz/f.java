/*
 * Forwards the given context to ExitHelper.prepare and does nothing else.
 */
package com.zenbevio.uz;

import android.content.Context;

import com.zenbevio.nr.ExitHelper;

public class f {

    public static void r(Context context) {
        ExitHelper.prepare(context);
    }
}
