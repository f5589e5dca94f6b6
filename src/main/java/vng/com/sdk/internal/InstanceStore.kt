package vng.com.sdk.internal

import java.util.concurrent.ConcurrentHashMap

/** Instances kept for InstanceFactory, keyed by the factory's instance class and its counter. */
object InstanceStore {
    private val instances = ConcurrentHashMap<String, Any>()

    fun getKey(factory: InstanceFactory<*>): String =
        "${factory.instanceClass.name}#${factory.counter}"

    fun <T> getInstance(key: String, type: Class<T>): T? = instances[key]?.let(type::cast)

    fun putInstance(key: String, instance: Any) {
        instances[key] = instance
    }
}
