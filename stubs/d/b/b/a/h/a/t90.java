// Stand-in for the ads SDK's logger (shrunk name d.b.b.a.h.a.t90).
package d.b.b.a.h.a;

import android.util.Log;

public class t90 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
