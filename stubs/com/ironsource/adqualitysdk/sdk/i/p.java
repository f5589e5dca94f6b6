/*
 * Stand-in for the ad-quality library's scheduler: ｋ(task) runs the task later, on the main
 * looper.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.os.Handler;
import android.os.Looper;

final class p {
    private p() {}

    static void ｋ(iu task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
