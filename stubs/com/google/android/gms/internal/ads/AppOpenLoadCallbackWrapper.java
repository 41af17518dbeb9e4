// Stand-in for the ads SDK's app-open load callback wrapper: it keeps the unit id and passes a
// loaded ad on to the app's load callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenLoadCallbackWrapper {
    private final AppOpenAd.AppOpenAdLoadCallback callback;
    private final String adUnitId;

    public AppOpenLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded(AppOpenAd ad) {
        callback.onAdLoaded(ad);
    }
}
