// Stand-in for the ads SDK's preconditions (shrunk name d.b.b.a.d.a).
package d.b.b.a.d;

import android.os.Looper;

public class a {
    public static void f(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
