/*
 * Static wrappers that pass asset JSON reads and key-value string storage to the shared
 * StorageHelper instance.
 */
package vng.com.gtsdk.core.helper

import kotlin.jvm.JvmStatic

import vng.com.sdk.internal.StorageHelper

@Deprecated("Utils will be remove")
object Utils {
  @JvmStatic
  fun assetReadJson(filename: String): String {
    return StorageHelper.instance.readAssetJson(filename)
  }


  /**
   * Takes the value before the key, and the call reorders them to key first.
   */
  @JvmStatic
  fun saveString(value: String, key: String) = StorageHelper.instance.putString(key, value)
  @JvmStatic
  fun loadString(key: String) = StorageHelper.instance.getString(key)
}
