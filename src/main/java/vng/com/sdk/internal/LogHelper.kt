/*
 * Sends each message to Logcat at debug level under the given tag.
 */
package vng.com.sdk.internal

import android.util.Log

object LogHelper {
    @JvmField
    val logger = Logger()

    class Logger {
        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
