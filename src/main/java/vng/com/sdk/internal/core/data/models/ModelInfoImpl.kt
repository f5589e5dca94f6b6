package vng.com.sdk.internal.core.data.models

import android.os.Parcelable

/** The base of the SDK's models: each is Parcelable and writes its own fields. */
abstract class ModelInfoImpl : Parcelable
