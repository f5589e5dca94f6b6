/*
 * Handles Meta Audience Network server-to-server rewarded-video callbacks, including the
 * activity-destroyed callback, on top of VGSDKMetaAdsListener. Each of the five final callbacks
 * logs its method name and sends an argument-free MetaAdEvents object on the
 * "meta_audience_network" channel through TaskRunner.runOnSDKContext. It then calls an open hook
 * meant for subclasses. The Parcelable part writes and reads only a marker int.
 */
package vng.com.sdk.core.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.facebook.ads.S2SRewardedVideoAdExtendedListener
import vng.com.sdk.internal.EventRouter
import vng.com.sdk.internal.EventWrapper
import vng.com.sdk.internal.MetaAdEvents
import vng.com.sdk.internal.SdkHolder
import vng.com.sdk.internal.TaskRunner

open class VGSDKMetaAdsRewardedVideoListener : VGSDKMetaAdsListener(),
    S2SRewardedVideoAdExtendedListener {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sends the same RewardServerFailed object as the rewarded-interstitial listener, so the event
     * alone does not reveal the ad format.
     */
    final override fun onRewardServerFailed() {
        printLog()
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    MetaAdEvents.RewardServerFailed
                ), "meta_audience_network"
            )
        }
        rewardServerFailed()
    }

    open fun rewardServerFailed() {}

    final override fun onRewardServerSuccess() {
        printLog()
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    MetaAdEvents.RewardServerSuccess
                ), "meta_audience_network"
            )
        }
        rewardServerSuccess()
    }

    open fun rewardServerSuccess() {}

    /**
     * Dispatched as its own event, separate from RewardedVideoClosed, so receivers see the
     * activity being destroyed apart from a normal close.
     */
    final override fun onRewardedVideoActivityDestroyed() {
        printLog()
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    MetaAdEvents.RewardedVideoActivityDestroyed
                ), "meta_audience_network"
            )
        }
        rewardedVideoActivityDestroyed()
    }

    open fun rewardedVideoActivityDestroyed() {}

    final override fun onRewardedVideoClosed() {
        printLog()
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    MetaAdEvents.RewardedVideoClosed
                ), "meta_audience_network"
            )
        }
        rewardedVideoClosed()
    }

    open fun rewardedVideoClosed() {}

    final override fun onRewardedVideoCompleted() {
        printLog()
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    MetaAdEvents.RewardedVideoCompleted
                ), "meta_audience_network"
            )
        }
        rewardedVideoCompleted()
    }

    open fun rewardedVideoCompleted() {}

    /**
     * The int written here is the only thing createFromParcel consumes; any added field must be
     * written here and read there in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<VGSDKMetaAdsRewardedVideoListener> {
        override fun createFromParcel(parcel: Parcel): VGSDKMetaAdsRewardedVideoListener {
            parcel.readInt()
            return VGSDKMetaAdsRewardedVideoListener()
        }

        override fun newArray(size: Int): Array<VGSDKMetaAdsRewardedVideoListener?> {
            return arrayOfNulls(size)
        }
    }
}
