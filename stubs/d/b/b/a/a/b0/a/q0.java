// Stand-in for the ads SDK's ad manager (shrunk name d.b.b.a.a.b0.a.q0): it answers a request by
// delivering a blank app-open ad to the load callback it was given.
package d.b.b.a.a.b0.a;

import android.os.RemoteException;

import d.b.b.a.h.a.li;

public class q0 {
    private li loadCallback;

    public void D1(m4 orientation) throws RemoteException {
    }

    public void d3(li loadCallback) throws RemoteException {
        this.loadCallback = loadCallback;
    }

    public void E3(o2 request) throws RemoteException {
        loadCallback.b(new d.b.b.a.a.w.a());
    }
}
