// Stand-in for the ads SDK's request parcel.
package com.google.android.gms.ads.internal.client;

public class AdRequestParcel {
}
