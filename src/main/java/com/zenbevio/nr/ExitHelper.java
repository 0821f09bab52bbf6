/*
 * Provides a static prepare hook that takes a Context and does no work.
 */
package com.zenbevio.nr;

import android.content.Context;

public class ExitHelper {

    public static void prepare(Context context) {
    }
}
