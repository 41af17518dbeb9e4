// Stand-in for the ads SDK's flag set: its set-up and the background-load flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlags {
    public static final Flag APP_OPEN_BACKGROUND_LOAD = new Flag();

    public static void initialize(Context context) {
    }
}
