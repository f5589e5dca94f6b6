/*
 * current() wraps SdkHolder.contextSDK as it stands at that call, so contextSDK must be set first.
 */
package vng.com.sdk.internal

import android.content.Context

class ContextKeys private constructor() {
    fun current(): Key = Key(SdkHolder.contextSDK)

    class Key(private val context: Context) {
        fun context(): Context = context
    }

    companion object {
        val instance = ContextKeys()
    }
}
