// Stand-in for the ads SDK's app-open orientation parcel.
package com.google.android.gms.ads.internal.client;

public class AppOpenOrientationParcel {
    public AppOpenOrientationParcel(int orientation) {
    }
}
