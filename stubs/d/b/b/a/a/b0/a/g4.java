// Stand-in for the ads SDK's ad size parcel (shrunk name d.b.b.a.a.b0.a.g4); c() gives the
// app-open size.
package d.b.b.a.a.b0.a;

public class g4 {
    public static g4 c() {
        return new g4();
    }
}
