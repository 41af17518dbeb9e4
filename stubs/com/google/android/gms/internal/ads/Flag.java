// Stand-in for the ads SDK's feature flag: every flag reads false.
package com.google.android.gms.internal.ads;

public class Flag {
    public Object get() {
        return Boolean.FALSE;
    }
}
