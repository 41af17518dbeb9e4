// Stand-in for the ads SDK's ad size (shrunk name d.b.b.a.a.g_2): the adaptive banner size for a
// width in dp.
package d.b.b.a.a;

import android.content.Context;

public class g_2 {
    private final int widthDp;

    private g_2(int widthDp) {
        this.widthDp = widthDp;
    }

    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp);
    }
}
