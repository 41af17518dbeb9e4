// Stand-in for the ads SDK's client holder (shrunk name d.b.b.a.a.b0.a.v): its client api b.
package d.b.b.a.a.b0.a;

public class v {
    public static final v f = new v();
    public final t b = new t();
}
