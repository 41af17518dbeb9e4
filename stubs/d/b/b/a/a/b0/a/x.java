// Stand-in for the ads SDK's client holder (shrunk name d.b.b.a.a.b0.a.x): its flag reader c.
package d.b.b.a.a.b0.a;

import d.b.b.a.h.a.un;

public class x {
    public static final x d = new x();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(un flag) {
            return flag.e();
        }
    }
}
