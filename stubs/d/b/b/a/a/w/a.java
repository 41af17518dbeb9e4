// Stand-in for the ads SDK's app-open ad (shrunk name d.b.b.a.a.w.a) and its load callback a_2
// (b loaded, a failed). Showing it shows nothing: it reports shown, then dismissed, at once.
package d.b.b.a.a.w;

import android.app.Activity;

import d.b.b.a.a.l;
import d.b.b.a.a.m;

public class a {
    private l callback;

    public void c(l callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.c();
        callback.a();
    }

    public abstract static class a_2 {
        public abstract void b(a ad);

        public abstract void a(m loadAdError);
    }
}
