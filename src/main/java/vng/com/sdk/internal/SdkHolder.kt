package vng.com.sdk.internal

import android.content.Context

/** The Context the SDK works with; the app sets it once before it uses the SDK. */
object SdkHolder {
    lateinit var contextSDK: Context
}
