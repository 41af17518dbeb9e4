// Stand-in for the ads SDK's app-open load callback wrapper (shrunk name d.b.b.a.h.a.li): it
// keeps the unit id and passes a loaded ad on to the app's load callback.
package d.b.b.a.h.a;

import d.b.b.a.a.w.a;

public class li {
    private final a.a_2 callback;
    private final String adUnitId;

    public li(a.a_2 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void b(a ad) {
        callback.b(ad);
    }
}
