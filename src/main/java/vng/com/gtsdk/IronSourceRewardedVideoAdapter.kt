/*
 * Forwards every rewarded-video callback to a wrapped PinLevelPlayRewardedVideoListener after
 * first running the base PassLevelPlayRewardedVideoListener handling for the same event. Each
 * override keeps this order, superclass first, then the wrapped listener, with the arguments
 * passed through unchanged.
 */
package vng.com.gtsdk

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement

import vng.com.gtsdk.ironsource.PinLevelPlayRewardedVideoListener
import vng.com.sdk.core.interfaces.PassLevelPlayRewardedVideoListener

class IronSourceRewardedVideoAdapter(
  private val listener: PinLevelPlayRewardedVideoListener
) : PassLevelPlayRewardedVideoListener() {

  override fun adAvailable(adInfo: AdInfo?) {
    super.adAvailable(adInfo)
    listener.adAvailable(adInfo)
  }

  override fun adClicked(placement: Placement?, adInfo: AdInfo?) {
    super.adClicked(placement, adInfo)
    listener.adClicked(placement, adInfo)
  }

  override fun adClosed(adInfo: AdInfo?) {
    super.adClosed(adInfo)
    listener.adClosed(adInfo)
  }

  override fun adOpened(adInfo: AdInfo?) {
    super.adOpened(adInfo)
    listener.adOpened(adInfo)
  }

  override fun adRewarded(placement: Placement?, adInfo: AdInfo?) {
    super.adRewarded(placement, adInfo)
    listener.adRewarded(placement, adInfo)
  }

  override fun adShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
    super.adShowFailed(error, adInfo)
    listener.adShowFailed(error, adInfo)
  }

  override fun adUnavailable() {
    super.adUnavailable()
    listener.adUnavailable()
  }

  /**
   * failed and adUnavailable carry no arguments, so the wrapped listener gets no ad or error
   * detail for these events.
   */
  override fun failed() {
    super.failed()
    listener.failed()
  }
}
