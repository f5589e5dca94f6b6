/*
 * Gives each rewarded-video callback its own value type that carries the callback's arguments, so
 * a receiver on the channel can tell the callbacks apart with one exhaustive when.
 */
package vng.com.sdk.internal

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement

/** The rewarded-video events sent under "init_iron_source". */
sealed class IronSourceAdEvents {
    data class Available(val adInfo: AdInfo?) : IronSourceAdEvents()
    data class Clicked(val placement: Placement?, val adInfo: AdInfo?) : IronSourceAdEvents()
    data class Closed(val adInfo: AdInfo?) : IronSourceAdEvents()
    data class Opened(val adInfo: AdInfo?) : IronSourceAdEvents()
    data class Rewarded(val placement: Placement?, val adInfo: AdInfo?) : IronSourceAdEvents()
    data class ShowFailed(val error: IronSourceError?, val adInfo: AdInfo?) : IronSourceAdEvents()
    /**
     * Callbacks without arguments become data objects: one shared value each, equal only to itself
     * and printed as its bare name.
     */
    data object Unavailable : IronSourceAdEvents()
    data object Failed : IronSourceAdEvents()
}
