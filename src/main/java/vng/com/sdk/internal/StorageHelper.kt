package vng.com.sdk.internal

import android.content.Context

/** Reads the app's assets and keeps strings by key, both through the SDK's Context. */
class StorageHelper private constructor() {
    private val preferences
        get() = SdkHolder.contextSDK.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun readAssetJson(name: String): String =
        SdkHolder.contextSDK.assets.open(name).bufferedReader().use { it.readText() }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    companion object {
        const val PREFERENCES_NAME = "vng_sdk_storage"
        val instance = StorageHelper()
    }
}
