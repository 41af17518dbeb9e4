// Stand-in for the ads SDK's background app-open loader: when run, it loads the same way the main
// path does.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.internal.client.AdManager;
import com.google.android.gms.ads.internal.client.AdManagerCreator;
import com.google.android.gms.ads.internal.client.AdRequestMapper;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.AppOpenOrientationParcel;
import com.google.android.gms.ads.internal.client.ClientApiHolder;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AppOpenLoadCallbackWrapper;

public class BackgroundAppOpenLoader implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdManagerAdRequest request;
    private final int orientation;
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public BackgroundAppOpenLoader(Context context, String adUnitId, AdManagerAdRequest request, int orientation,
            AppOpenAd.AppOpenAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        try {
            AdManager adManager = (AdManager) new AdManagerCreator(ClientApiHolder.INSTANCE.clientApi, context,
                    AdSizeParcel.appOpen(), adUnitId, new AdapterCreator()).create(context, false);
            if (adManager != null) {
                adManager.setOrientation(new AppOpenOrientationParcel(orientation));
                adManager.setLoadCallback(new AppOpenLoadCallbackWrapper(loadCallback, adUnitId));
                adManager.loadAd(AdRequestMapper.INSTANCE.map(context, request.parcel));
            }
        } catch (RemoteException e) {
            AdsLog.error("#007 Could not call remote method.", e);
        }
    }
}
