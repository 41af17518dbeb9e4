// Stand-in for the ads SDK's flag group holding the app-open background-load switch.
package com.google.android.gms.internal.ads;

public class AppOpenFlags {
    public static final Flag BACKGROUND_LOAD_ENABLED = new Flag();
}
