// Stand-in for the ads SDK's ad manager: it answers a request by delivering a blank app-open ad to
// the load callback it was given.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.AppOpenLoadCallbackWrapper;

public class AdManager {
    private AppOpenLoadCallbackWrapper loadCallback;

    public void setOrientation(AppOpenOrientationParcel orientation) throws RemoteException {
    }

    public void setLoadCallback(AppOpenLoadCallbackWrapper loadCallback) throws RemoteException {
        this.loadCallback = loadCallback;
    }

    public void loadAd(AdRequestParcel request) throws RemoteException {
        loadCallback.onAdLoaded(new AppOpenAd());
    }
}
