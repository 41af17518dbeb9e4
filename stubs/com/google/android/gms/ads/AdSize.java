// Stand-in for the ads SDK's ad size: the adaptive banner size for a width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Keeps only the width; the SDK also works out a height for the device.
        return new AdSize(widthDp);
    }
}
