// Stand-in for the ads SDK's entry point: initialising does no network work and reports
// completion to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import d.b.b.a.a.a0.b_2;
import d.b.b.a.a.a0.c_2;

public class MobileAds {
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
