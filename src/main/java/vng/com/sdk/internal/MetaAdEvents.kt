/*
 * Gives one value type to each Audience Network callback of the interstitial and both rewarded
 * listeners, keeping the ad and error as passed, so a receiver can match them in one exhaustive
 * when.
 */
package vng.com.sdk.internal

import com.facebook.ads.Ad
import com.facebook.ads.AdError

/** The Audience Network events sent under "meta_audience_network". */
sealed class MetaAdEvents {
    data class Clicked(val ad: Ad?) : MetaAdEvents()
    data class Loaded(val ad: Ad?) : MetaAdEvents()
    data class Error(val ad: Ad?, val adError: AdError?) : MetaAdEvents()
    data class LoggingImpression(val ad: Ad?) : MetaAdEvents()
    data class InterstitialDismissed(val ad: Ad?) : MetaAdEvents()
    data class InterstitialDisplayed(val ad: Ad?) : MetaAdEvents()
    /**
     * Data objects carry only their kind, and their toString is the bare name, which
     * AdListenersTest turns into callback names.
     */
    data object RewardServerFailed : MetaAdEvents()
    data object RewardServerSuccess : MetaAdEvents()
    data object RewardedVideoActivityDestroyed : MetaAdEvents()
    data object RewardedVideoClosed : MetaAdEvents()
    data object RewardedVideoCompleted : MetaAdEvents()
    data object RewardedInterstitialClosed : MetaAdEvents()
    data object RewardedInterstitialCompleted : MetaAdEvents()
}
