// Stand-in for the ads SDK's full-screen content callback.
package com.google.android.gms.ads;

/**
 * These methods are abstract here; the SDK's are empty defaults.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    public abstract void onAdShowedFullScreenContent();
}
