// Stand-in for Facebook Audience Network, an ad service whose SDK can't run on the JVM (see
// standin.LoadableAd).
package com.facebook.ads;

import android.content.Context;

import standin.LoadableAd;

public class RewardedVideoAd implements Ad {
    private final LoadableAd ad = new LoadableAd();
    private RewardedVideoAdListener listener;

    /**
     * The placement ID is ignored here; the real SDK requests ads for that placement.
     */
    public RewardedVideoAd(Context context, String placementId) {}

    public void setAdListener(RewardedVideoAdListener listener) {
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
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
    }

    public void destroy() {
        ad.destroy();
    }
}
