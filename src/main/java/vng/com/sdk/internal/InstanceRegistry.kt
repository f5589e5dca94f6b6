package vng.com.sdk.internal

import com.google.gson.Gson

/** Turns the SDK's models into JSON and back, through Gson. */
class InstanceRegistry private constructor() {
    private val gson = Gson()

    fun toJson(obj: Any): String = gson.toJson(obj)

    fun <T> fromJson(json: String, type: Class<T>): T? = gson.fromJson(json, type)

    companion object {
        val instance = InstanceRegistry()
    }
}
