// Stand-in for the ads SDK's ad size parcel; appOpen() gives the app-open size.
package com.google.android.gms.ads.internal.client;

public class AdSizeParcel {
    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
