/*
 * Gson fills gameID from the JSON field of that name. load() parses GameInfoInitializer's string
 * anew on every call and throws if Gson returns null.
 */
package vng.com.sdk.internal.core.data.models

import vng.com.sdk.internal.InstanceRegistry

/** The game's configuration, read from GameInfoInitializer's JSON. */
class GameInfo(private val gameID: String) {
    fun gameId(): String = gameID

    companion object {
        fun load(): GameInfo = InstanceRegistry.instance.fromJson(
            GameInfoInitializer.getGameInfoString(), GameInfo::class.java
        )!!
    }
}
