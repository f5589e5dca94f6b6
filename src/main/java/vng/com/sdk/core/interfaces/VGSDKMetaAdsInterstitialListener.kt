/*
 * Adds Meta Audience Network interstitial callbacks on top of VGSDKMetaAdsListener, which already
 * covers click, load, error and impression. Each of the two final callbacks logs through the
 * inherited printLog and sends a MetaAdEvents value on the "meta_audience_network" channel through
 * TaskRunner.runOnSDKContext. It then calls an open hook for subclasses.
 */
package vng.com.sdk.core.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import vng.com.sdk.internal.EventRouter
import vng.com.sdk.internal.EventWrapper
import vng.com.sdk.internal.MetaAdEvents
import vng.com.sdk.internal.SdkHolder
import vng.com.sdk.internal.TaskRunner

open class VGSDKMetaAdsInterstitialListener : VGSDKMetaAdsListener(),
    InterstitialAdListener {

    override fun describeContents(): Int {
        return 0
    }

    final override fun onInterstitialDismissed(ad: Ad?) {
        printLog("addInfo: $ad")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    MetaAdEvents.InterstitialDismissed(ad)
                ), "meta_audience_network"
            )
        }
        interstitialDismissed(ad)
    }

    open fun interstitialDismissed(ad: Ad?) {}

    final override fun onInterstitialDisplayed(ad: Ad?) {
        printLog("addInfo: $ad")
        TaskRunner.runOnSDKContext {
            EventRouter.dispatch(SdkHolder.contextSDK).send(
                EventWrapper(
                    MetaAdEvents.InterstitialDisplayed(ad)
                ), "meta_audience_network"
            )
        }
        interstitialDisplayed(ad)
    }

    open fun interstitialDisplayed(ad: Ad?) {}

    /**
     * Supplies the Parcelable members that the abstract base leaves open; only one placeholder int
     * is written, and createFromParcel reads it back and returns a new base instance, so no
     * subclass state or overrides survive parceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<VGSDKMetaAdsInterstitialListener> {
        override fun createFromParcel(parcel: Parcel): VGSDKMetaAdsInterstitialListener {
            parcel.readInt()
            return VGSDKMetaAdsInterstitialListener()
        }

        override fun newArray(size: Int): Array<VGSDKMetaAdsInterstitialListener?> {
            return arrayOfNulls(size)
        }
    }
}
