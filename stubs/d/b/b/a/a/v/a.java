// Stand-in for the ads SDK's ad-manager ad request (shrunk name d.b.b.a.a.v.a): its builder a_2
// and the request parcel a.
package d.b.b.a.a.v;

import d.b.b.a.a.b0.a.o2;

public class a {
    public final o2 a = new o2();

    public a(a_2 builder) {
    }

    public static class a_2 {
    }
}
