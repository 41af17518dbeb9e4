// Stand-in for the ads SDK's feature flag (shrunk name d.b.b.a.h.a.un): every flag reads false.
package d.b.b.a.h.a;

public class un {
    public Object e() {
        return Boolean.FALSE;
    }
}
