package vng.com.gtsdk.core.model

/** The older model of a user, with the same JSON names as the SDK's GameUser. */
class GameUser {
  @JvmField
  var userID: String? = null

  @JvmField
  var serverID: String? = null

  @JvmField
  var roleID: String? = null
}
