/*
 * Mirrors the rewarded-video callbacks one for one, with the same arguments and every parameter
 * nullable. AdListenersTest expects the adapter to call each method only after its own log line is
 * written.
 */
package vng.com.gtsdk.ironsource

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement

/** The game's own rewarded-video listener, which IronSourceRewardedVideoAdapter forwards to. */
interface PinLevelPlayRewardedVideoListener {
  fun adAvailable(adInfo: AdInfo?)

  fun adClicked(placement: Placement?, adInfo: AdInfo?)

  fun adClosed(adInfo: AdInfo?)

  fun adOpened(adInfo: AdInfo?)

  fun adRewarded(placement: Placement?, adInfo: AdInfo?)

  fun adShowFailed(error: IronSourceError?, adInfo: AdInfo?)

  fun adUnavailable()

  fun failed()
}
