// Stand-in for the ads SDK's flag set (shrunk name d.b.b.a.h.a.co): its set-up and the
// background-load flag K8.
package d.b.b.a.h.a;

import android.content.Context;

public class co {
    public static final un K8 = new un();

    public static void a(Context context) {
    }
}
