/*
 * Stand-in for the Audience Network listener of rewarded interstitials with server-side rewards,
 * which the only release on Maven Central (5.8.0) lacks: the four callbacks that
 * VGSDKMetaAdsRewardedInterstitialListener overrides, beside AdListener's.
 */
package com.facebook.ads;

public interface S2SRewardedInterstitialAdListener extends AdListener {
    void onRewardServerFailed();

    void onRewardServerSuccess();

    void onRewardedInterstitialClosed();

    void onRewardedInterstitialCompleted();
}
