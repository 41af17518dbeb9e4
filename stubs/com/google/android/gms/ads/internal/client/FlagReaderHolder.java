// Stand-in for the ads SDK's client holder: its flag reader.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Flag;

public class FlagReaderHolder {
    public static final FlagReaderHolder INSTANCE = new FlagReaderHolder();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object read(Flag flag) {
            return flag.get();
        }
    }
}
