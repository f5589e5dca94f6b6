package vng.com.sdk.internal

object TimeHelper {
    /** The current Unix time in seconds, as text. */
    fun timestamp(): String = (System.currentTimeMillis() / 1000).toString()
}
