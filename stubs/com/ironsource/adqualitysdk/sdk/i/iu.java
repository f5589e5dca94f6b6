/*
 * Stand-in for the ad-quality library's task base, which ab$2 and ab$2$4 extend: ﻐ() is the
 * work, and run() runs it.
 */
package com.ironsource.adqualitysdk.sdk.i;

abstract class iu implements Runnable {
    public abstract void ﻐ();

    @Override
    public final void run() {
        ﻐ();
    }
}
