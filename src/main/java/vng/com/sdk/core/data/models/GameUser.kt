/*
 * Holds a user's user, server and role ids and makes them Parcelable so they can be passed between
 * Android components. writeToParcel writes userID, serverID and roleID in that order. Creator
 * reads them back in the same order through the three-argument constructor, so the two must change
 * together. toOldGameUser converts to the gtsdk GameUser model by serialising this object to JSON
 * and parsing it back.
 */
package vng.com.sdk.core.data.models

import android.os.Parcel
import android.os.Parcelable

import vng.com.sdk.internal.core.data.models.ModelInfoImpl
import vng.com.sdk.internal.InstanceRegistry

open class GameUser : ModelInfoImpl {
  /**
   * ID user của bạn bao gồm Id guess và login
   */
  @JvmField
  var userID: String? = null

  /** server mà user đang chơi  */
  @JvmField
  var serverID: String? = null

  /** ID của role mà user đang chơi  */
  @JvmField
  var roleID: String? = null

  /**
   * Constructor
   */
  constructor()

  /**
   * Constructor
   *
   * @param userID   the userID
   * @param serverID the serverID
   * @param roleID   the roleID
   */
  constructor(userID: String?, serverID: String?, roleID: String?) {
    this.userID = userID
    this.serverID = serverID
    this.roleID = roleID
  }

  class Creator : Parcelable.Creator<GameUser> {
    override fun createFromParcel(`in`: Parcel): GameUser {
      return GameUser(`in`.readString(), `in`.readString(), `in`.readString())
    }

    /**
     * Returns an array of nulls of the requested size, as the Parcelable array contract expects.
     */
    override fun newArray(size: Int): Array<out GameUser?> {
      return arrayOfNulls<GameUser>(size)
    }

  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(userID)
    dest.writeString(serverID)
    dest.writeString(roleID)
  }

  companion object {
    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, and JvmField
     * exposes it as that field.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GameUser> = Creator()
  }

  internal fun toOldGameUser(): vng.com.gtsdk.core.model.GameUser? {
    // Only fields whose JSON names match in the target class are carried over, and the result is
    // nullable.
    return InstanceRegistry.instance.fromJson(InstanceRegistry.instance.toJson(this), vng.com.gtsdk.core.model.GameUser::class.java)
  }
}
