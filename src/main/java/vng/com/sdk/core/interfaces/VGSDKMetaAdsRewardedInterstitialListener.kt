/*
 * Handles Meta Audience Network server-to-server rewarded-interstitial callbacks, extending the
 * shared VGSDKMetaAdsListener. The four final callbacks take no arguments, so each one logs only
 * its own method name and dispatches an argument-free MetaAdEvents object on the
 * "meta_audience_network" channel through TaskRunner.runOnSDKContext. Each then calls its open
 * hook. Parceling stores nothing but a marker int.
 */
package vng.com.sdk.core.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.facebook.ads.S2SRewardedInterstitialAdListener
import vng.com.sdk.internal.EventRouter
import vng.com.sdk.internal.EventWrapper
import vng.com.sdk.internal.MetaAdEvents
import vng.com.sdk.internal.SdkHolder
import vng.com.sdk.internal.TaskRunner

open class VGSDKMetaAdsRewardedInterstitialListener : VGSDKMetaAdsListener(),
    S2SRewardedInterstitialAdListener {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * RewardServerFailed and RewardServerSuccess are the same events the rewarded-video listener
     * sends, so a receiver cannot tell from the event alone which ad format produced it.
     */
    final override fun onRewardServerFailed() {
        // With no params, the logged message is just the method name followed by a comma and a
        // space, for example "onRewardServerFailed, ".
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

    final override fun onRewardedInterstitialClosed() {
        printLog()
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    MetaAdEvents.RewardedInterstitialClosed
                ), "meta_audience_network"
            )
        }
        rewardedInterstitialClosed()
    }

    open fun rewardedInterstitialClosed() {}

    final override fun onRewardedInterstitialCompleted() {
        printLog()
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    MetaAdEvents.RewardedInterstitialCompleted
                ), "meta_audience_network"
            )
        }
        rewardedInterstitialCompleted()
    }

    open fun rewardedInterstitialCompleted() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<VGSDKMetaAdsRewardedInterstitialListener> {
        override fun createFromParcel(parcel: Parcel): VGSDKMetaAdsRewardedInterstitialListener {
            parcel.readInt()
            // Returns a plain base instance no matter what was parceled, so overridden hooks are
            // dropped.
            return VGSDKMetaAdsRewardedInterstitialListener()
        }

        override fun newArray(size: Int): Array<VGSDKMetaAdsRewardedInterstitialListener?> {
            return arrayOfNulls(size)
        }
    }
}
