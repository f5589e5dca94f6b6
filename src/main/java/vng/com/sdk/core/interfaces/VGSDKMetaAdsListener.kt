/*
 * Shared base for the Meta Audience Network listeners, handling the four AdListener callbacks
 * common to every ad format. Each callback logs, dispatches a MetaAdEvents value wrapped in an
 * EventWrapper on the "meta_audience_network" channel via TaskRunner.runOnSDKContext, then calls
 * an open hook. The class declares Parcelable but does not implement writeToParcel,
 * describeContents or a CREATOR, so each concrete subclass supplies those.
 */
package vng.com.sdk.core.interfaces

import android.os.Parcelable
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import vng.com.sdk.internal.EventRouter
import vng.com.sdk.internal.EventWrapper
import vng.com.sdk.internal.LogHelper
import vng.com.sdk.internal.MetaAdEvents
import vng.com.sdk.internal.SdkHolder
import vng.com.sdk.internal.TaskRunner

abstract class VGSDKMetaAdsListener : AdListener, Parcelable {
    private val TAG: String = "VGSDKMetaAdsListener"

    // Logs the params prefixed with the name of the calling method.
    internal fun printLog(vararg params: Any?) {
        val element = Throwable().stackTrace[1]
        val message = "${element.methodName}, ${params.joinToString()}"
        LogHelper.logger.log(TAG, message)
    }

    final override fun onAdClicked(ad: Ad?) {
        printLog("addInfo: $ad")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(MetaAdEvents.Clicked(ad)), "meta_audience_network"
            )
        }
        adClicked(ad)
    }

    open fun adClicked(ad: Ad?) {}

    /**
     * Unlike the other callbacks this one is not final, so a subclass may override onAdLoaded
     * itself and must call super to keep the log and dispatch.
     */
    override fun onAdLoaded(ad: Ad?) {
        printLog("addInfo: $ad")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(MetaAdEvents.Loaded(ad)), "meta_audience_network"
            )
        }
        adLoaded(ad)
    }

    open fun adLoaded(ad: Ad?) {}

    final override fun onError(ad: Ad?, adError: AdError?) {
        // Only the placement id, error code and message are logged, while the dispatched event
        // carries the full ad and adError; if either is null, those log fields print as null.
        val placementId = ad?.placementId
        val errorCode = adError?.errorCode
        val errorMessage = adError?.errorMessage
        printLog("addInfo: $placementId adError: $errorCode $errorMessage")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(MetaAdEvents.Error(ad, adError)), "meta_audience_network"
            )
        }
        error(ad, adError)
    }

    open fun error(ad: Ad?, adError: AdError?) {}

    final override fun onLoggingImpression(ad: Ad?) {
        printLog("addInfo: $ad")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(MetaAdEvents.LoggingImpression(ad)), "meta_audience_network"
            )
        }
        loggingImpression(ad)
    }

    open fun loggingImpression(ad: Ad?) {}

}
