// Stand-in for Google Mobile Ads, an ad service not served here (see standin.LoadableAd).
package com.google.android.gms.ads;

import android.content.Context;

import standin.LoadableAd;

public class InterstitialAd {
    private final LoadableAd ad = new LoadableAd();
    private AdListener listener;

    public InterstitialAd(Context context) {}

    /**
     * This does nothing here; the real SDK loads ads for this unit ID.
     */
    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        ad.load(() -> listener.onAdLoaded());
    }

    public boolean isLoaded() {
        return ad.isLoaded();
    }

    public void show() {
        ad.show(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
