/*
 * Bridges rewarded-video callbacks from the IronSource LevelPlay SDK into the app's event system
 * and then to subclasses. Each final callback logs its arguments through printLog. It then wraps a
 * matching IronSourceAdEvents value in an EventWrapper, sends it on the "init_iron_source" channel
 * inside TaskRunner.runOnSDKContext, and calls an open no-op hook that subclasses override
 * instead. Because the callbacks are final, a subclass cannot skip the logging or the dispatch.
 * The Parcelable part carries no state: a marker int is written and read, and a fresh base
 * instance is rebuilt.
 */
package vng.com.sdk.core.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import vng.com.sdk.internal.EventRouter
import vng.com.sdk.internal.EventWrapper
import vng.com.sdk.internal.IronSourceAdEvents
import vng.com.sdk.internal.LogHelper
import vng.com.sdk.internal.SdkHolder
import vng.com.sdk.internal.TaskRunner

open class PassLevelPlayRewardedVideoListener : LevelPlayRewardedVideoListener,
    Parcelable {
    private val TAG: String = "IronSource-RewardListener"

    override fun describeContents(): Int {
        return 0
    }

    // Logs the params prefixed with the name of the calling method.
    private fun printLog(vararg params: Any) {
        // Index 0 is printLog itself, where the Throwable is built, so index 1 is the callback
        // that called it; for example onAdClicked(p, a) logs "onAdClicked, placement: p addInfo:
        // a".
        val element = Throwable().stackTrace[1]
        val message = "${element.methodName}, ${params.joinToString()}"
        LogHelper.logger.log(TAG, message)
    }

    final override fun onAdAvailable(adInfo: AdInfo?) {
        printLog("addInfo: $adInfo")
        // The dispatch is handed to TaskRunner.runOnSDKContext, and the subclass hook below is
        // called after that call returns; every callback in this class keeps this log, dispatch,
        // hook order.
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    IronSourceAdEvents.Available(adInfo)
                ), "init_iron_source"
            )
        }
        adAvailable(adInfo)
    }

    open fun adAvailable(adInfo: AdInfo?) {}

    final override fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {
        printLog("placement: $placement addInfo: $adInfo")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    IronSourceAdEvents.Clicked(placement, adInfo)
                ), "init_iron_source"
            )
        }
        adClicked(placement, adInfo)
    }

    open fun adClicked(placement: Placement?, adInfo: AdInfo?) {}

    final override fun onAdClosed(adInfo: AdInfo?) {
        printLog("addInfo: $adInfo")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    IronSourceAdEvents.Closed(adInfo)
                ), "init_iron_source"
            )
        }
        adClosed(adInfo)
    }

    open fun adClosed(adInfo: AdInfo?) {}

    final override fun onAdOpened(adInfo: AdInfo?) {
        printLog("addInfo: $adInfo")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    IronSourceAdEvents.Opened(adInfo)
                ), "init_iron_source"
            )
        }
        adOpened(adInfo)
    }

    open fun adOpened(adInfo: AdInfo?) {}

    final override fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {
        printLog("placement: $placement addInfo: $adInfo")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    IronSourceAdEvents.Rewarded(placement, adInfo)
                ), "init_iron_source"
            )
        }
        adRewarded(placement, adInfo)
    }

    open fun adRewarded(placement: Placement?, adInfo: AdInfo?) {}

    final override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
        printLog("ironSourceError: $ironSourceError addInfo: $adInfo")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    IronSourceAdEvents.ShowFailed(ironSourceError, adInfo)
                ), "init_iron_source"
            )
        }
        adShowFailed(ironSourceError, adInfo)
    }

    open fun adShowFailed(error: IronSourceError?, adInfo: AdInfo?) {}

    final override fun onAdUnavailable() {
        printLog()
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    IronSourceAdEvents.Unavailable
                ), "init_iron_source"
            )
        }
        adUnavailable()
    }

    open fun adUnavailable() {}

    /**
     * Not part of the LevelPlay interface and not open, so it runs only when other code calls it
     * directly; it follows the same log, dispatch, hook sequence and ends in failed().
     */
    fun onFailed() {
        printLog()
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    IronSourceAdEvents.Failed
                ), "init_iron_source"
            )
        }
        failed()
    }

    open fun failed() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one placeholder int that createFromParcel must read back, keeping writes and
        // reads paired so the parcel position stays in step.
        dest.writeInt(1)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<PassLevelPlayRewardedVideoListener> {
        override fun createFromParcel(parcel: Parcel): PassLevelPlayRewardedVideoListener {
            parcel.readInt()
            // Always builds a base instance, so a subclass sent through a Parcel comes back
            // without its overridden hooks.
            return PassLevelPlayRewardedVideoListener()
        }

        override fun newArray(size: Int): Array<PassLevelPlayRewardedVideoListener?> {
            return arrayOfNulls(size)
        }
    }
}
