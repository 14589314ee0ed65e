// Part of no SDK: what the ad stand-ins share. A load completes a second later on the main looper,
// as a fetch over the network would; show() of a loaded ad uses it up and reports, on the main
// looper, what the SDK reports when the user watches it to the end and closes it; show() of an ad
// that is not loaded does nothing; after destroy() nothing is reported.
package standin;

import android.os.Handler;
import android.os.Looper;

public class LoadableAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean destroyed;

    public void load(Runnable reportLoaded) {
        if (destroyed) return;
        handler.postDelayed(() -> {
            loaded = true;
            reportLoaded.run();
        }, 1000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean show(Runnable reportWatched) {
        if (!loaded || destroyed) return false;
        loaded = false;
        handler.post(reportWatched);
        return true;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
