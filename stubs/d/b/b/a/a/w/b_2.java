// Stand-in for the ads SDK's background app-open loader (shrunk name d.b.b.a.a.w.b_2): when run,
// it loads the same way the main path does.
package d.b.b.a.a.w;

import android.content.Context;
import android.os.RemoteException;

import d.b.b.a.a.b0.a.f4;
import d.b.b.a.a.b0.a.g4;
import d.b.b.a.a.b0.a.j;
import d.b.b.a.a.b0.a.m4;
import d.b.b.a.a.b0.a.q0;
import d.b.b.a.h.a.ez;
import d.b.b.a.h.a.li;
import d.b.b.a.h.a.t90;

public class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final d.b.b.a.a.v.a request;
    private final int orientation;
    private final a.a_2 loadCallback;

    public b_2(Context context, String adUnitId, d.b.b.a.a.v.a request, int orientation, a.a_2 loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        try {
            q0 adManager = (q0) new j(d.b.b.a.a.b0.a.v.f.b, context, g4.c(), adUnitId, new ez()).d(context, false);
            if (adManager != null) {
                adManager.D1(new m4(orientation));
                adManager.d3(new li(loadCallback, adUnitId));
                adManager.E3(f4.a.a(context, request.a));
            }
        } catch (RemoteException e) {
            t90.i("#007 Could not call remote method.", e);
        }
    }
}
