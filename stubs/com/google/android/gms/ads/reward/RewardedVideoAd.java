// Stand-in for Google Mobile Ads, an ad service not served here (see standin.LoadableAd).
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import standin.LoadableAd;

public class RewardedVideoAd {
    private final LoadableAd ad = new LoadableAd();
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The ad unit ID and request are ignored and loads never fail here, unlike the real SDK.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        ad.load(() -> listener.onRewardedVideoAdLoaded());
    }

    public boolean isLoaded() {
        return ad.isLoaded();
    }

    public void show() {
        ad.show(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem() {});
            listener.onRewardedVideoAdClosed();
        });
    }

    public void destroy(Context context) {
        ad.destroy();
        listener = null;
    }
}
