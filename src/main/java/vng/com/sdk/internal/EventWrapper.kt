package vng.com.sdk.internal

/** Carries one event to the receivers of a channel. */
data class EventWrapper(val event: Any)
