// Stand-in for the ads SDK's request mapper: it turns a request parcel into the one the ad manager
// takes.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class AdRequestMapper {
    public static final AdRequestMapper INSTANCE = new AdRequestMapper();

    public AdRequestParcel map(Context context, AdRequestParcel request) {
        return request;
    }
}
