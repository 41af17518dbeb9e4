// Stand-in for the ads SDK's app-open ad manager creator (shrunk name d.b.b.a.a.b0.a.j): d()
// gives the ad manager, with no remote service.
package d.b.b.a.a.b0.a;

import android.content.Context;

import d.b.b.a.h.a.ez;

public class j {
    public j(t clientApi, Context context, g4 adSize, String adUnitId, ez adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new q0();
    }
}
