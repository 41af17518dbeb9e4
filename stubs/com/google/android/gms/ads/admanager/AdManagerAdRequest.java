// Stand-in for the ads SDK's ad-manager ad request: its builder and its request parcel.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.internal.client.AdRequestParcel;

public class AdManagerAdRequest {
    public final AdRequestParcel parcel = new AdRequestParcel();

    public AdManagerAdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
