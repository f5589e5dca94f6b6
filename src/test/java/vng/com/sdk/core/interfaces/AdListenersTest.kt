/*
 * Drives the IronSource rewarded-video listener, its adapter and the three Meta Audience Network
 * listeners. For each callback it checks three things: the log line written at once, the hook or
 * game listener called at once, and the event that reaches its channel's receivers only after the
 * main looper runs. One list per channel collects the events, which also shows that no event
 * crosses channels. The last test sends each listener through a Parcel first.
 */
package vng.com.sdk.core.interfaces

import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.ExtraHints
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import vng.com.gtsdk.IronSourceRewardedVideoAdapter
import vng.com.gtsdk.ironsource.PinLevelPlayRewardedVideoListener
import vng.com.sdk.internal.EventRouter
import vng.com.sdk.internal.IronSourceAdEvents
import vng.com.sdk.internal.MetaAdEvents
import vng.com.sdk.internal.SdkHolder

@RunWith(RobolectricTestRunner::class)
class AdListenersTest {
    private val ironEvents = mutableListOf<Any>()
    private val metaEvents = mutableListOf<Any>()
    private val adInfo = AdInfo()
    private val placement = Placement(1, "Home", true, "coins", 5, null)
    private val showError = IronSourceError(509, "no fill")
    private val adError = AdError(1001, "No fill")
    /**
     * Only getPlacementId returns a value the tests use: onError is expected to log the ad's
     * placement id, where the other Meta callbacks log the ad itself.
     */
    private val ad = object : Ad {
        override fun loadAd() {}
        override fun loadAdFromBid(bid: String?) {}
        override fun isAdInvalidated() = false
        override fun destroy() {}
        override fun getPlacementId() = "placement-7"
        override fun setExtraHints(hints: ExtraHints?) {}
    }

    @Before
    fun startAsTheGame() {
        val app = RuntimeEnvironment.getApplication()
        // Set before any callback fires, since the SDK's helpers read SdkHolder.contextSDK. The
        // receivers go on the router that EventRouter.dispatch keeps for app's application
        // context.
        SdkHolder.contextSDK = app
        // Each receiver keeps only the wrapped event, so the lists compare directly against
        // IronSourceAdEvents and MetaAdEvents values.
        EventRouter.dispatch(app).register("init_iron_source") { ironEvents += it.event }
        EventRouter.dispatch(app).register("meta_audience_network") { metaEvents += it.event }
    }

    /**
     * The messages logged under tag so far in this test, in logging order.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    private fun runMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fires one callback for each IronSourceAdEvents case, in declaration order, with adInfo,
     * placement and showError as arguments.
     */
    private fun fireRewardedVideo(listener: PassLevelPlayRewardedVideoListener) {
        listener.onAdAvailable(adInfo)
        listener.onAdClicked(placement, adInfo)
        listener.onAdClosed(adInfo)
        listener.onAdOpened(adInfo)
        listener.onAdRewarded(placement, adInfo)
        listener.onAdShowFailed(showError, adInfo)
        listener.onAdUnavailable()
        listener.onFailed()
    }

    @Test
    fun rewardedVideoCallbacksLogAndSendTheirEvents() {
        fireRewardedVideo(PassLevelPlayRewardedVideoListener())
        assertEquals(
            listOf(
                "onAdAvailable, addInfo: $adInfo",
                "onAdClicked, placement: $placement addInfo: $adInfo",
                "onAdClosed, addInfo: $adInfo",
                "onAdOpened, addInfo: $adInfo",
                "onAdRewarded, placement: $placement addInfo: $adInfo",
                "onAdShowFailed, ironSourceError: $showError addInfo: $adInfo",
                "onAdUnavailable, ",
                "onFailed, ",
            ),
            logs("IronSource-RewardListener")
        )
        // The log lines are written during each call, but no event has arrived yet, because
        // sending waits for the main looper.
        assertTrue(ironEvents.isEmpty())

        runMainLooper()
        assertEquals(
            listOf(
                IronSourceAdEvents.Available(adInfo),
                IronSourceAdEvents.Clicked(placement, adInfo),
                IronSourceAdEvents.Closed(adInfo),
                IronSourceAdEvents.Opened(adInfo),
                IronSourceAdEvents.Rewarded(placement, adInfo),
                IronSourceAdEvents.ShowFailed(showError, adInfo),
                IronSourceAdEvents.Unavailable,
                IronSourceAdEvents.Failed,
            ),
            ironEvents
        )
        // The event holds the very IronSourceError passed to onAdShowFailed.
        assertSame(showError, (ironEvents[5] as IronSourceAdEvents.ShowFailed).error)
        // No IronSource event reached the Meta channel.
        assertTrue(metaEvents.isEmpty())
    }

    @Test
    fun adapterForwardsEachCallbackToTheGameAfterTheBaseHandling() {
        val calls = mutableListOf<List<Any?>>()
        // The game's listener is a Proxy that records, for each call, the method name, how many
        // log lines existed at that point, and the arguments. args is null for the two methods
        // without parameters, hence orEmpty.
        val game = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(PinLevelPlayRewardedVideoListener::class.java)
        ) { _, method, args ->
            calls += listOf(method.name, logs("IronSource-RewardListener").size) + args.orEmpty()
            // Every listener method returns Unit, so returning null from the handler is accepted.
            null
        } as PinLevelPlayRewardedVideoListener

        fireRewardedVideo(IronSourceRewardedVideoAdapter(game))
        // Each count equals the call's place in the sequence, for example 6 for adShowFailed, so
        // the adapter writes its log line before it forwards each call.
        assertEquals(
            listOf(
                listOf("adAvailable", 1, adInfo),
                listOf("adClicked", 2, placement, adInfo),
                listOf("adClosed", 3, adInfo),
                listOf("adOpened", 4, adInfo),
                listOf("adRewarded", 5, placement, adInfo),
                listOf("adShowFailed", 6, showError, adInfo),
                listOf("adUnavailable", 7),
                listOf("failed", 8),
            ),
            calls
        )
        runMainLooper()
        // The adapter still sends all eight events as well as forwarding them.
        assertEquals(8, ironEvents.size)
    }

    @Test
    fun interstitialCallbacksLogSendAndReachTheHooks() {
        val hooks = mutableListOf<String>()
        val listener = object : VGSDKMetaAdsInterstitialListener() {
            override fun adClicked(ad: Ad?) { hooks += "adClicked" }
            override fun adLoaded(ad: Ad?) { hooks += "adLoaded" }
            override fun error(ad: Ad?, adError: AdError?) { hooks += "error" }
            override fun loggingImpression(ad: Ad?) { hooks += "loggingImpression" }
            override fun interstitialDisplayed(ad: Ad?) { hooks += "interstitialDisplayed" }
            override fun interstitialDismissed(ad: Ad?) { hooks += "interstitialDismissed" }
        }
        listener.onAdLoaded(ad)
        listener.onInterstitialDisplayed(ad)
        listener.onLoggingImpression(ad)
        listener.onAdClicked(ad)
        listener.onInterstitialDismissed(ad)
        listener.onError(ad, adError)
        // With both arguments null, the log line, the hook and the event must still come through.
        listener.onError(null, null)

        // onError logs the ad's placement id and the error's code and message, giving "null
        // adError: null null" when both are null. The other callbacks log the ad itself.
        assertEquals(
            listOf(
                "onAdLoaded, addInfo: $ad",
                "onInterstitialDisplayed, addInfo: $ad",
                "onLoggingImpression, addInfo: $ad",
                "onAdClicked, addInfo: $ad",
                "onInterstitialDismissed, addInfo: $ad",
                "onError, addInfo: placement-7 adError: 1001 No fill",
                "onError, addInfo: null adError: null null",
            ),
            logs("VGSDKMetaAdsListener")
        )
        assertEquals(
            listOf(
                "adLoaded", "interstitialDisplayed", "loggingImpression", "adClicked",
                "interstitialDismissed", "error", "error",
            ),
            hooks
        )
        // The seven events arrive in call order, the two errors as separate Error values compared
        // field by field.
        runMainLooper()
        assertEquals(
            listOf(
                MetaAdEvents.Loaded(ad),
                MetaAdEvents.InterstitialDisplayed(ad),
                MetaAdEvents.LoggingImpression(ad),
                MetaAdEvents.Clicked(ad),
                MetaAdEvents.InterstitialDismissed(ad),
                MetaAdEvents.Error(ad, adError),
                MetaAdEvents.Error(null, null),
            ),
            metaEvents
        )
        assertTrue(ironEvents.isEmpty())
    }

    // Fires the no-argument callbacks named by their hooks, in order, and checks what each did.
    private fun fireNoArgCallbacks(listener: VGSDKMetaAdsListener, hooks: List<String>, events: List<MetaAdEvents>) {
        // A data object's toString is its simple name, so RewardServerFailed yields the hook name
        // rewardServerFailed and, by reflection, the public no-argument method
        // onRewardServerFailed.
        val fired = events.map { it.toString().replaceFirstChar(Char::lowercase) }
        fired.forEach { listener.javaClass.getMethod("on${it.replaceFirstChar(Char::uppercase)}").invoke(listener) }
        // Each of these callbacks logs its name followed by ", " and nothing else.
        assertEquals(fired.map { "on${it.replaceFirstChar(Char::uppercase)}, " }, logs("VGSDKMetaAdsListener"))
        assertEquals(fired, hooks)
        runMainLooper()
        // Events arrive in firing order, which differs from their order of declaration in
        // MetaAdEvents.
        assertEquals(events, metaEvents)
        assertTrue(ironEvents.isEmpty())
    }

    @Test
    fun rewardedVideoMetaCallbacksLogSendAndReachTheHooks() {
        val hooks = mutableListOf<String>()
        val listener = object : VGSDKMetaAdsRewardedVideoListener() {
            override fun rewardServerFailed() { hooks += "rewardServerFailed" }
            override fun rewardServerSuccess() { hooks += "rewardServerSuccess" }
            override fun rewardedVideoActivityDestroyed() { hooks += "rewardedVideoActivityDestroyed" }
            override fun rewardedVideoClosed() { hooks += "rewardedVideoClosed" }
            override fun rewardedVideoCompleted() { hooks += "rewardedVideoCompleted" }
        }
        // Five events: the three rewarded-video ones, plus the two reward-server ones that the
        // rewarded-interstitial listener fires as well.
        fireNoArgCallbacks(listener, hooks, listOf(
            MetaAdEvents.RewardedVideoCompleted, MetaAdEvents.RewardServerSuccess, MetaAdEvents.RewardServerFailed,
            MetaAdEvents.RewardedVideoClosed, MetaAdEvents.RewardedVideoActivityDestroyed,
        ))
    }

    @Test
    fun rewardedInterstitialCallbacksLogSendAndReachTheHooks() {
        val hooks = mutableListOf<String>()
        val listener = object : VGSDKMetaAdsRewardedInterstitialListener() {
            override fun rewardServerFailed() { hooks += "rewardServerFailed" }
            override fun rewardServerSuccess() { hooks += "rewardServerSuccess" }
            override fun rewardedInterstitialClosed() { hooks += "rewardedInterstitialClosed" }
            override fun rewardedInterstitialCompleted() { hooks += "rewardedInterstitialCompleted" }
        }
        fireNoArgCallbacks(listener, hooks, listOf(
            MetaAdEvents.RewardedInterstitialCompleted, MetaAdEvents.RewardServerSuccess,
            MetaAdEvents.RewardServerFailed, MetaAdEvents.RewardedInterstitialClosed,
        ))
    }

    /**
     * Writes the listener with writeParcelable, reads a new object of the same class back and
     * recycles the Parcel. The read-back object is returned, not the one passed in.
     */
    private fun <T : Parcelable> throughParcel(listener: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(listener, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable(javaClass.classLoader, listener.javaClass)!!
        parcel.recycle()
        assertSame(listener.javaClass, back.javaClass)
        return back
    }

    @Test
    fun listenersReadBackFromAParcelStillWork() {
        // Each read-back listener fires one callback. One IronSource event and three Meta events,
        // in call order, show that the rebuilt objects still log and send.
        throughParcel(PassLevelPlayRewardedVideoListener()).onAdAvailable(adInfo)
        throughParcel(VGSDKMetaAdsInterstitialListener()).onInterstitialDisplayed(ad)
        throughParcel(VGSDKMetaAdsRewardedVideoListener()).onRewardedVideoClosed()
        throughParcel(VGSDKMetaAdsRewardedInterstitialListener()).onRewardedInterstitialClosed()
        runMainLooper()
        assertEquals(listOf(IronSourceAdEvents.Available(adInfo)), ironEvents)
        assertEquals(
            listOf(
                MetaAdEvents.InterstitialDisplayed(ad),
                MetaAdEvents.RewardedVideoClosed,
                MetaAdEvents.RewardedInterstitialClosed,
            ),
            metaEvents
        )
    }
}
