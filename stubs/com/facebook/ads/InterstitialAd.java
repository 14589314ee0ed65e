// Stand-in for Facebook Audience Network, an ad service whose SDK can't run on the JVM (see
// standin.LoadableAd).
package com.facebook.ads;

import android.content.Context;

import standin.LoadableAd;

public class InterstitialAd implements Ad {
    private final LoadableAd ad = new LoadableAd();
    private InterstitialAdListener listener;

    /**
     * The placement ID is ignored here; the real SDK requests ads for that placement.
     */
    public InterstitialAd(Context context, String placementId) {}

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(() -> listener.onAdLoaded(this));
    }

    public boolean isAdLoaded() {
        return ad.isLoaded();
    }

    public boolean show() {
        return ad.show(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
    }

    public void destroy() {
        ad.destroy();
    }
}
