package com.velreren.bombman

import android.app.Activity
import android.os.Looper
import com.facebook.ads.AdError
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.unity3d.player.UnityPlayer
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import vng.com.gtsdk.IronSourceRewardedVideoAdapter
import vng.com.gtsdk.ironsource.PinLevelPlayRewardedVideoListener
import vng.com.sdk.core.data.models.CustomerSupportInfo
import vng.com.sdk.core.data.models.buildSupportLink
import vng.com.sdk.core.interfaces.VGSDKMetaAdsInterstitialListener
import vng.com.sdk.internal.EventRouter
import vng.com.sdk.internal.SdkHolder
import vng.com.sdk.internal.SessionScope
import vng.com.sdk.internal.core.data.models.GameInfo

/**
 * The README's example, outside the default test run: it plays Unity, the game and the ad
 * networks around the project's code, under Robolectric, and prints what comes back.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        ShadowLog.stream = System.out

        // Unity: the activity that hosts the game, then the plug-in's static calls.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        println("Android version: ${AndroidUtil.GetAndroidVersion()}")
        println("Device: ${AndroidUtil.GetDeviceName()}, CPU: ${AndroidUtil.GetCPUName()}, country: ${AndroidUtil.GetCountry()}")
        println("Device UUID: ${AndroidUtil.GetDeviceUuid()}")
        println("Install id: ${AndroidUtil.GetInstallId()}")

        // The game: the SDK's Context, a receiver on both channels, and its own listener.
        val app = UnityPlayer.currentActivity.application
        SdkHolder.contextSDK = app
        for (channel in listOf("init_iron_source", "meta_audience_network")) {
            EventRouter.dispatch(app).register(channel) { println("Event on $channel: ${it.event}") }
        }
        val game = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(PinLevelPlayRewardedVideoListener::class.java)
        ) { _, method, args ->
            println("Game listener heard ${method.name}${args.orEmpty().toList()}")
            null
        } as PinLevelPlayRewardedVideoListener
        val adapter = IronSourceRewardedVideoAdapter(game)

        // The ad networks: a few rewarded-video callbacks and one Meta callback.
        val adInfo = AdInfo()
        adapter.onAdAvailable(adInfo)
        adapter.onAdOpened(adInfo)
        adapter.onAdRewarded(Placement(1, "DefaultRewardedVideo", true, "coins", 10, null), adInfo)
        adapter.onAdShowFailed(IronSourceError(509, "no fill"), adInfo)
        adapter.onAdClosed(adInfo)
        VGSDKMetaAdsInterstitialListener().onError(null, AdError(1001, "No fill"))
        shadowOf(Looper.getMainLooper()).idle()

        // The game asks for a customer-support link for its session.
        val session = SessionScope("session-token", SessionScope.IpInfo("VN"))
        val support = CustomerSupportInfo("Hero", "12", "Wolves", "Lost-item", "s1")
        suspend { session.buildSupportLink("1001", "guest", GameInfo.load(), support) { println("Support link: $it") } }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}
