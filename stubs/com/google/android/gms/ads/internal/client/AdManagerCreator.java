// Stand-in for the ads SDK's app-open ad manager creator: create() gives the ad manager, with no
// remote service.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

public class AdManagerCreator {
    public AdManagerCreator(ClientApi clientApi, Context context, AdSizeParcel adSize, String adUnitId,
            AdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new AdManager();
    }
}
