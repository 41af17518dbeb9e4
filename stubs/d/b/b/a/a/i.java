// Stand-in for the ads SDK's banner view (shrunk name d.b.b.a.a.i): a plain view that keeps its
// unit id and size; load, pause, resume and destroy do no network work.
package d.b.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    // Load.
    public void b(f_2 request) {
    }

    // Destroy.
    public void a() {
    }

    // Pause.
    public void c() {
    }

    // Resume.
    public void d() {
    }
}
