package vng.com.sdk.internal

import android.os.Handler

object TaskRunner {
    /** Posts the block to the main looper of the SDK's Context, so it runs later, in order. */
    fun runOnSDKContext(block: () -> Unit) {
        Handler(SdkHolder.contextSDK.mainLooper).post(block)
    }
}
