// Stand-in for AppsFlyer's attribution SDK, which is not served here: the launch is logged under tag
// "AppsFlyer", and as no attribution server can be reached, the listener hears of that failure.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private String devKey;
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void startTracking(Application application) {
        Log.i("AppsFlyer", "launch of " + application.getPackageName() + " with key " + devKey);
        listener.onInstallConversionFailure("no attribution server can be reached");
    }
}
