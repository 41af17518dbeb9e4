// Stand-in for the ads SDK's preconditions.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Preconditions {
    /**
     * Returns nothing; the library's checkNotNull returns the reference.
     */
    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
