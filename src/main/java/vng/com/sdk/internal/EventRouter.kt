package vng.com.sdk.internal

import android.content.Context
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands events in-process, within one application, to the receivers registered on a channel.
 * Nothing is parcelled: the events hold ad-network objects.
 */
class EventRouter private constructor() {
    private val receivers = ConcurrentHashMap<String, CopyOnWriteArrayList<(EventWrapper) -> Unit>>()

    fun register(channel: String, receiver: (EventWrapper) -> Unit) {
        receivers.getOrPut(channel) { CopyOnWriteArrayList() }.add(receiver)
    }

    fun send(wrapper: EventWrapper, channel: String) {
        receivers[channel]?.forEach { it(wrapper) }
    }

    companion object {
        private val routers = WeakHashMap<Context, EventRouter>()

        @JvmStatic
        fun dispatch(context: Context): EventRouter = synchronized(routers) {
            routers.getOrPut(context.applicationContext) { EventRouter() }
        }
    }
}
